package com.selsarel.xframe.arch.repository.dao

/**
 * Shared DAO contract; each method accepts either a List or any number of entities.
 */
interface BaseDao<T> {
    suspend fun insertBatch(beans: List<T>)
    suspend fun insertBatch(vararg beans: T)
    suspend fun insertOrReplace(beans: List<T>)
    suspend fun insertOrReplace(vararg beans: T)
    suspend fun update(vararg beans: T): Int
    suspend fun delete(vararg beans: T): Int
}
