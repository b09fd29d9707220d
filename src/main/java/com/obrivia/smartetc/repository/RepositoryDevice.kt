/*
 * Stores and reads two kinds of device data in a local database: the most recently connected
 * device and a saved device setting record. The two reads go through dealWith and return a Flow of
 * LiveDataWrapper built from a RepositoryResult with code 200. When no row exists, that result
 * simply carries null data. The writes run directly on the IO dispatcher. Saving the last device
 * clears its table before inserting, so one row remains afterwards. Updating settings merges the
 * incoming values into the stored record and marks it for sync.
 */
package com.obrivia.smartetc.repository

import com.blankj.utilcode.util.StringUtils
import com.selsarel.xframe.arch.base.BaseRepository
import com.selsarel.xframe.arch.repository.RepositoryResult
import com.selsarel.xframe.arch.repository.livedata.LiveDataWrapper
import com.obrivia.smartetc.repository.bean.pojo.DeviceInfo
import com.obrivia.smartetc.repository.db.LocalDB
import com.obrivia.smartetc.repository.db.bean.DeviceSettingRecord
import com.obrivia.smartetc.repository.db.bean.LastConnectedDevice
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

@Singleton
class RepositoryDevice @Inject constructor(private val localDB: LocalDB): BaseRepository() {

    /** 获取上次连接过的设备信息 */
    suspend fun getLastConnectedDeviceInfo(): Flow<LiveDataWrapper<DeviceInfo>> {
        return dealWith {
            // A null row leaves deviceInfo null, so callers still get code 200 but with no data.
            val device = localDB.lastConnectedDeviceDao().getLastConnectedDevice()
            var deviceInfo: DeviceInfo? = null
            device?.let {
                deviceInfo = DeviceInfo(
                    deviceName = it.deviceName!!,
                    deviceImgUrl = it.deviceImgUrl!!
                ).apply { deviceWifiSSID = it.deviceWifiSSID }
            }
            RepositoryResult<DeviceInfo>(200).apply {
                data = deviceInfo
            }
        }
    }

    /** 保存最后一次连接过的设备信息 */
    suspend fun saveLastConnectedDeviceInfo(deviceInfo: DeviceInfo) {
        // A blank or whitespace-only SSID returns without touching the database, because the SSID
        // is the required constructor field below.
        if(StringUtils.isTrimEmpty(deviceInfo.deviceWifiSSID)) return
        withContext(Dispatchers.IO) {
            // Clearing first means only the new device remains, whatever SSID any earlier row had.
            localDB.lastConnectedDeviceDao().deleteAll()
            val device = LastConnectedDevice(
                deviceWifiSSID = deviceInfo.deviceWifiSSID!!
            ).apply {
                this.deviceName = deviceInfo.deviceName
                this.deviceImgUrl = deviceInfo.deviceImgUrl
                this.lastConnectedTime = System.currentTimeMillis()
            }
            localDB.lastConnectedDeviceDao().insertOrReplace(device)
        }
    }

    /** 获取保存的断线设置记录 */
    suspend fun getDeviceSettingRecord(): Flow<LiveDataWrapper<DeviceSettingRecord?>> {
        return dealWith {
            // A missing record yields null data with code 200 rather than an error.
            val record: DeviceSettingRecord? = localDB.deviceSettingRecordDao().getSettingRecord()
            RepositoryResult<DeviceSettingRecord?>(200).apply {
                data = record
            }
        }
    }

    /** 移除已保存的离线配置记录 */
    suspend fun removeOfflineSetting() {
        withContext(Dispatchers.IO) {
            localDB.deviceSettingRecordDao().deleteAll()
        }
    }

    /** 更新离线保存的配置信息 */
    suspend fun updateDeviceSetting(record: DeviceSettingRecord): Boolean {
        return withContext(Dispatchers.IO) {
            var selectRecord = localDB.deviceSettingRecordDao().getSettingRecord()
            // If nothing is stored yet, the incoming object itself is saved, and the copies below
            // reassign its own values.
            if(selectRecord == null) selectRecord = record
            selectRecord.needSync = true
            selectRecord.micEnable = record.micEnable
            selectRecord.recordEnable = record.recordEnable
            selectRecord.videoRecordLength = record.videoRecordLength
            selectRecord.gravitySensorLevel = record.gravitySensorLevel
            selectRecord.videoResolutionLevel = record.videoResolutionLevel
            // Any fields other than the five copied above keep the stored record's values.
            localDB.deviceSettingRecordDao().insertOrReplace(selectRecord)
            // The result is true whenever the write returns; an exception propagates instead of
            // producing false.
            true
        }
    }
}
