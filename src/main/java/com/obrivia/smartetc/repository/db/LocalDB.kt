/*
 * Room database listing the seven entity tables the app stores and exposing one DAO per table.
 * RepositoryComponent builds it once as a singleton, and callers reach the tables through the
 * abstract accessors. Room generates the implementation at build time.
 */
package com.obrivia.smartetc.repository.db

import androidx.room.Database
import androidx.room.RoomDatabase

import com.obrivia.smartetc.repository.db.bean.AbnormalMessageData
import com.obrivia.smartetc.repository.db.bean.AppRecord
import com.obrivia.smartetc.repository.db.bean.DeviceGalleryData
import com.obrivia.smartetc.repository.db.bean.DeviceSettingRecord
import com.obrivia.smartetc.repository.db.bean.LastConnectedDevice
import com.obrivia.smartetc.repository.db.bean.LocalGalleryData
import com.obrivia.smartetc.repository.db.bean.UserInfoRecord
import com.obrivia.smartetc.repository.db.dao.AbnormalMessageDao
import com.obrivia.smartetc.repository.db.dao.AppRecordDao
import com.obrivia.smartetc.repository.db.dao.DeviceGalleryDataDao
import com.obrivia.smartetc.repository.db.dao.DeviceSettingRecordDao
import com.obrivia.smartetc.repository.db.dao.LastConnectedDeviceDao
import com.obrivia.smartetc.repository.db.dao.LocalGalleryDataDao
import com.obrivia.smartetc.repository.db.dao.UserInfoDao

/**
 * Any change to these entities' columns or tables needs this version raised. The builder adds no
 * migration or destructive fallback, so an existing database at an older version makes Room throw
 * when it opens.
 */
@Database(
    entities = [
        UserInfoRecord::class,
        DeviceSettingRecord::class,
        LastConnectedDevice::class,
        LocalGalleryData::class,
        DeviceGalleryData::class,
        AppRecord::class,
        AbnormalMessageData::class
    ],
    version = 12
)
abstract class LocalDB : RoomDatabase() {
    /**
     * Each accessor returns the generated DAO for its table. They all share this database's
     * connection.
     */
    abstract fun localGalleryDataDao(): LocalGalleryDataDao
    abstract fun userInfoRecordDao(): UserInfoDao
    abstract fun deviceSettingRecordDao(): DeviceSettingRecordDao
    abstract fun lastConnectedDeviceDao(): LastConnectedDeviceDao
    abstract fun deviceGalleryDataDao(): DeviceGalleryDataDao
    abstract fun appRecordDao(): AppRecordDao
    abstract fun abnormalMessageDataDao():AbnormalMessageDao
}
