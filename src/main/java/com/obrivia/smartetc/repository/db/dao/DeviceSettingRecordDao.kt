/*
 * Room DAO that treats DeviceSettingRecord as a single settings row: getSettingRecord returns any
 * one row, or null when the table is empty, and deleteAll clears the table.
 */
package com.obrivia.smartetc.repository.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.selsarel.xframe.arch.repository.dao.BaseDao
import com.obrivia.smartetc.repository.db.bean.DeviceSettingRecord

@Dao
interface DeviceSettingRecordDao : BaseDao<DeviceSettingRecord> {
    @Query("DELETE FROM DeviceSettingRecord")
    suspend fun deleteAll()

    @Query("SELECT * FROM DeviceSettingRecord LIMIT 1")
    suspend fun getSettingRecord(): DeviceSettingRecord?
}
