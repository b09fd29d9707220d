package com.obrivia.smartetc.repository.db.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "t_device_setting_record")
data class DeviceSettingRecord(
    var micEnable: Int,
    var recordEnable: Int,
    var gravitySensorLevel: Int,
    var videoResolutionLevel: Int,
    var videoRecordLength: Int
) {
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null
    /**
     * Starts false and is not a constructor parameter, so callers set it after construction.
     */
    var needSync:Boolean=false
}
