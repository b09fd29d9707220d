/*
 * Checks RepositoryDevice on a fresh in-memory LocalDB: the last connected camera and the offline
 * camera setting are each kept as a single row, which is saved, read back through the repository's
 * flows and replaced or cleared. Each test builds its own database and closes it afterwards.
 */
package com.obrivia.smartetc.repository

import android.app.Application
import androidx.room.Room
import com.obrivia.smartetc.repository.bean.pojo.DeviceInfo
import com.obrivia.smartetc.repository.db.LocalDB
import com.obrivia.smartetc.repository.db.bean.DeviceSettingRecord
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoryDeviceTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), LocalDB::class.java).build()
    private val repository = RepositoryDevice(db)

    @After
    fun close() = db.close()

    @Test
    fun lastConnectedCameraIsSavedAndReadBack() = runBlocking {
        // With nothing stored the read succeeds but carries null data.
        assertNull(repository.getLastConnectedDeviceInfo().first().data)
        repository.saveLastConnectedDeviceInfo(DeviceInfo("A", 1).apply { deviceWifiSSID = "cam-a" })
        repository.saveLastConnectedDeviceInfo(DeviceInfo("B", 2).apply { deviceWifiSSID = "cam-b" })
        // The save with a blank SSID of one space leaves camera B in place, as the reads below
        // show.
        repository.saveLastConnectedDeviceInfo(DeviceInfo("C", 3).apply { deviceWifiSSID = " " })
        val read = repository.getLastConnectedDeviceInfo().first()
        assertTrue(read.success)
        assertEquals("cam-b", read.data!!.deviceWifiSSID)
        // Equal although the expected object has no SSID set.
        assertEquals(DeviceInfo("B", 2), read.data)
        assertEquals(1, db.lastConnectedDeviceDao().getAll().size)
    }

    @Test
    fun offlineSettingIsStoredReadAndItsSyncCleared() = runBlocking {
        // Each update returns true; the second one replaces the first rather than adding a row, as
        // the raw count shows.
        assertTrue(repository.updateDeviceSetting(DeviceSettingRecord(1, 1, 2, 0, 3)))
        assertTrue(repository.updateDeviceSetting(DeviceSettingRecord(0, 1, 1, 2, 5)))
        val stored = repository.getDeviceSettingRecord().first().data!!
        assertEquals(DeviceSettingRecord(0, 1, 1, 2, 5), stored)
        assertTrue(stored.needSync)
        db.query("SELECT * FROM device_setting_record", null).use { assertEquals(1, it.count) }
        // After the offline setting is removed, the read carries null data again.
        repository.removeOfflineSetting()
        assertNull(repository.getDeviceSettingRecord().first().data)
    }
}
