/*
 * Declares an empty class that has no members, state or behavior.
 */
package com.obrivia.smartetc.repository

class AccountKeeper
