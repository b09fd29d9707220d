package com.selsarel.xframe.arch.repository.dao

/**
 * Shared DAO contract; each method accepts either a List or an array of entities.
 */
interface BaseDao<T> {
    suspend fun insertBatch(beans: List<T>)
    suspend fun insertBatch(beans: Array<out T>)
    suspend fun insertOrReplace(beans: List<T>)
    suspend fun insertOrReplace(beans: Array<out T>)
    suspend fun update(beans: Array<out T>): Int
    suspend fun delete(beans: Array<out T>): Int
}
