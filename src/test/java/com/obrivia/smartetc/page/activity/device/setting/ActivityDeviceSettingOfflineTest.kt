/*
 * Tests the offline camera settings, reached from the mine tab's settings while no camera is
 * connected. A second Room instance opened on the app's own database file reads what the app
 * stores. Changes are stored as a DeviceSettingRecord flagged needSync. The syncOnConnecting
 * function then connects, opens the camera settings, waits for the sync prompt and confirms it.
 * The tests check the values the camera took, the toast, and whether the record is deleted after a
 * sync or kept after a broken one.
 */
package com.obrivia.smartetc.page.activity.device.setting

import androidx.room.Room
import com.afollestad.materialdialogs.MaterialDialog
import com.obrivia.smartetc.R
import com.obrivia.smartetc.page.activity.setting.ActivitySetting
import com.obrivia.smartetc.page.fragment.main.CameraApp
import com.obrivia.smartetc.page.fragment.main.idleUntil
import com.obrivia.smartetc.page.fragment.main.latestToastText
import com.obrivia.smartetc.page.fragment.main.openMineTab
import com.obrivia.smartetc.page.fragment.main.tapInto
import com.obrivia.smartetc.repository.db.LocalDB
import com.obrivia.smartetc.repository.db.bean.DeviceSettingRecord
import com.selsarel.etcsdk.EtcAppKeeper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Settings changed with no camera connected are stored, then synced on the next connection. */
@RunWith(RobolectricTestRunner::class)
class ActivityDeviceSettingOfflineTest {
    @get:Rule
    val cameraApp = CameraApp()
    private val app = cameraApp.app
    /**
     * A getter, so each read fetches the keeper's current setting info after the sync has changed
     * it.
     */
    private val info get() = EtcAppKeeper.getInstance().deviceSettingInfo

    // The app's own database file, opened beside the app's.
    private val db = Room.databaseBuilder(cameraApp.app, LocalDB::class.java, "XFrame.db").build()
    /**
     * Null when no record is stored.
     */
    private fun stored() = runBlocking { db.deviceSettingRecordDao().getSettingRecord() }

    @After
    fun close() = db.close()

    /** Connects, opens the camera settings and answers their sync prompt with sync. */
    private fun syncOnConnecting(): ActivitySettingVehicleRecord {
        val page = openSettings(cameraApp)
        // The safe cast skips dialogs of other kinds until the MaterialDialog sync prompt is
        // showing.
        idleUntil { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.isShowing == true }
        confirm()
        return page
    }

    @Test
    fun offlineChangesAreStoredAndSyncedOnTheNextConnection() {
        val (main, mine, controller) = openMineTab()
        val setting = tapInto<ActivitySetting>(main, mine.viewBinding!!.itemSetting)
        val view = tapInto<ActivityDeviceSettingOffline>(setting, setting.viewBinding!!.layoutSettingDeviceSetting).viewBinding!!
        // Choice 2 of the loop-length list is stored as videoRecordLength 3, and choice 3 of the
        // sensitivity list as gravitySensorLevel 3.
        answers("设置已保存") { choose(view.layoutSetVideoLength, 2) }
        answers("设置已保存") { choose(view.layoutCrashSensitivity, 3) }
        assertEquals("3分钟", view.tvVideoLength.text.toString())
        assertEquals("高", view.tvCrashSensitivity.text.toString())
        // The record has no parking guard: the switch leaves the microphone alone.
        answers("设置已保存") { view.switchEnableParkingGuard.isChecked = true }
        val record = stored()!!
        assertTrue(record.needSync)
        // micEnable and recordEnable stay 0 because neither was switched on offline.
        assertEquals(DeviceSettingRecord(micEnable = 0, recordEnable = 0, gravitySensorLevel = 3, videoResolutionLevel = 0, videoRecordLength = 3), record)
        // The offline main page is destroyed before syncOnConnecting starts a connected one.
        controller.pause().stop().destroy()

        val page = syncOnConnecting()
        idleUntil { latestToastText() == app.getString(R.string.setting_offlineSetting_sync_alert_success) }
        assertEquals(3, info.videoLoop)
        assertEquals(3, info.gravitySensor)
        // The stored micEnable of 0 was sent, so the camera's microphone is off.
        assertFalse(info.isVideoMic)
        assertEquals("3分钟", page.viewBinding!!.tvVideoLength.text.toString())
        // A successful sync deletes the stored record.
        idleUntil { stored() == null }
    }

    @Test
    fun aSyncTheCameraStopsHalfWayKeepsTheRecordAndTheRowsWorkAgain() {
        // The same values, given by position, as the record the first test built offline.
        runBlocking { db.deviceSettingRecordDao().insertOrReplace(DeviceSettingRecord(0, 0, 3, 0, 3).apply { needSync = true }) }
        // The camera refuses the loop length, which breaks the sync partway through.
        cameraApp.camera.refuse = "VIDEO_LOOP"
        val page = syncOnConnecting()
        idleUntil { latestToastText() == app.getString(R.string.setting_offlineSetting_sync_alert_failed) }
        assertFalse(info.isVideoMic) // sent before the refusal
        assertEquals(2, info.gravitySensor) // never sent
        // The record is kept with needSync set, so a later connection can sync it again.
        assertTrue(stored()!!.needSync)

        cameraApp.camera.refuse = null
        // After the failed sync the rows still work: choice 1 sets gravitySensor to 1.
        answers(app.getString(R.string.deviceSetting_alert_applySuccess)) { choose(page.viewBinding!!.layoutCrashSensitivity, 1) }
        assertEquals(1, info.gravitySensor)
    }
}
