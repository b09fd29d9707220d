/*
 * Aliases androidx.room.Room so RepositoryComponent can call Room.databaseBuilder without
 * importing it.
 */
package com.obrivia.smartetc.repository.component

typealias Room = androidx.room.Room
