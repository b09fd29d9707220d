/*
 * Room DAO queries over AppRecord rows that return all rows, or the rows matching a signName or a
 * userId.
 */
package com.obrivia.smartetc.repository.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.selsarel.xframe.arch.repository.dao.BaseDao
import com.obrivia.smartetc.repository.db.bean.AppRecord

@Dao
interface AppRecordDao : BaseDao<AppRecord> {
    @Query("SELECT * FROM AppRecord")
    suspend fun getAll(): List<AppRecord>

    @Query("SELECT * FROM AppRecord where signName = :signName")
    suspend fun getBySignName(signName: String): AppRecord

    @Query("SELECT * FROM AppRecord where signName = :signName")
    suspend fun getListBySignName(signName: String): List<AppRecord>

    @Query("SELECT * FROM AppRecord where userId = :userId")
    suspend fun getListByUserId(userId: String): List<AppRecord>
}
