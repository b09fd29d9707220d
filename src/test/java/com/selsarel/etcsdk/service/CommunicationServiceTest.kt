/*
 * Runs CommunicationService under Robolectric against the in-memory StandInCamera on the loopback
 * address, and checks what reaches the app: access, parsed settings, SD card state, the media
 * list, recordings, network-callback bookkeeping and the heartbeat timeout. Each test first gets a
 * fresh camera from powerOn. It then starts the service through connect, which also fires
 * onAvailable on every registered network callback, and polls the application's sent broadcasts
 * with await. Results are read from those broadcasts and from shared singletons such as
 * EtcAppKeeper, JSonManager and preferences. powerOff destroys the service and stops TaskEngine
 * and the camera.
 */
package com.selsarel.etcsdk.service

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import com.jieli.lib.dv.control.StandInCamera
import com.selsarel.etcsdk.EtcAppKeeper
import com.selsarel.etcsdk.task.TaskEngine
import com.selsarel.etcsdk.util.AppUtils
import com.selsarel.etcsdk.util.ClientManager
import com.selsarel.etcsdk.util.PreferencesHelper
import com.selsarel.etcsdk.util.json.JSonManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork

/** The service with CommandHandler, as the app starts them (command 1), against the stand-in camera. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CommunicationServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var camera: StandInCamera
    /**
     * This is null until connect or a test builds the service. Tests that destroy the service
     * themselves set it back to null, so powerOff does not destroy it a second time.
     */
    private var service: ServiceController<CommunicationService>? = null

    @Before
    fun powerOn() {
        EtcAppKeeper.getInstance().init(app)
        // start stops any camera still running before it binds port 8080 on the address, which
        // lets a test restart the camera mid-test.
        camera = StandInCamera.start("127.0.0.1")
    }

    @After
    fun powerOff() {
        service?.destroy()
        TaskEngine.stop()
        StandInCamera.stop()
    }

    private fun connect() {
        val intent = Intent().putExtra("service_command", 1).putExtra("device_ip", "127.0.0.1")
        // Calling create and then startCommand with flags 0 and start id 1 delivers the intent as
        // a started service would receive it.
        service = Robolectric.buildService(CommunicationService::class.java, intent).create().startCommand(0, 1)
        // The phone joins the camera's Wi-Fi.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).networkCallbacks.toList()
            .forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
    }

    /**
     * Returns the newest broadcast with that action among all those the application has sent so
     * far, or null if there is none.
     */
    private fun sent(action: String) = shadowOf(app).broadcastIntents.toList().lastOrNull { it.action == action }

    /**
     * Loops until millis have passed. Each round runs the main looper's queued tasks, where
     * DeviceClient delivers responses and notifications. It then looks for the prefixed action and
     * sleeps 20 ms so the camera's HTTP thread can progress. Returns null on timeout, so callers
     * use !! where the broadcast must arrive and assertNull where it must not.
     */
    private fun await(action: String, millis: Long = 5000): Intent? {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            sent("com.obrivia.smartetc_$action")?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun accessIsAllowedAndTheCameraSettingsAreParsed() {
        connect()
        // The false default makes a missing allow_access extra fail the assertion.
        assertTrue(await("dev_access")!!.getBooleanExtra("allow_access", false))
        assertEquals("ED201", EtcAppKeeper.getInstance().deviceDesc.product_type)
        with(EtcAppKeeper.getInstance().deviceSettingInfo) {
            // The camera's defaults are cyc 1 and gra 2. It reports recording status 0, which the
            // test expects the app to hold as recordState 2.
            assertEquals(listOf(1, 2, 2), listOf(videoLoop, gravitySensor, recordState))
            assertTrue(isVideoMic)
            assertFalse(isVideoParCar)
            // mic 1 reads as true, par 0 as false, and fps 30 as a frame rate of 30.
            assertEquals(30, frontRate)
        }
        assertEquals(0, AppUtils.getCameraLevel(0)) // 1920x1080
        // sdCard defaults to true, so the camera sends SD_STATUS online 1.
        assertTrue(EtcAppKeeper.getInstance().isSdcardExist)
        assertEquals("127.0.0.1", PreferencesHelper.getSharedPreferences(app).getString("current_ip", null))
    }

    @Test
    fun aRefusingCameraDeniesAccessAndAMissingCardIsReported() {
        // With refuseAccess set, the camera answers APP_ACCESS with error type 1 and sends nothing
        // more, so no tf_status broadcast may follow.
        camera.refuseAccess = true
        connect()
        assertFalse(await("dev_access")!!.getBooleanExtra("allow_access", true))
        assertNull(sent("com.obrivia.smartetc_tf_status"))

        service!!.destroy()
        service = null
        // The refusing camera is replaced by a fresh one whose card is taken out before the
        // service connects.
        camera = StandInCamera.start("127.0.0.1").apply { sdCard = false }
        connect()
        // SD_STATUS online 0 is expected to arrive as tf_status false. The true default makes a
        // missing extra fail.
        assertFalse(await("tf_status")!!.getBooleanExtra("tf_status", true))
        assertFalse(EtcAppKeeper.getInstance().isSdcardExist)
    }

    @Test
    fun theMediaListIsFetchedAndParsedAndRecordingsJoinIt() {
        connect()
        await("dev_access")
        // Camera type 0 sends FORWARD_MEDIA_FILES_LIST. The camera answers with the path
        // FMedia/list.json, which it serves over HTTP on port 8080.
        ClientManager.getClient().tryToRequestMediaFiles(0) {}
        assertTrue(await("device_file_json_updated")!!.getBooleanExtra("device_file_json_updated", false))
        val files = JSonManager.getInstance().infoList
        // On power-on the camera makes types 0, 1, 0, 2, 1, putting each new file at the front, so
        // the list reads 1, 2, 0, 1, 0.
        assertEquals(listOf(1, 2, 0, 1, 0), files.map { it.type }) // newest first
        assertTrue(files.all { it.path.startsWith("FMedia/") && it.isVideo == (it.type != 0) })

        // Starting and then stopping a recording makes the camera create one type 1 video and
        // notify VIDEO_FINISH with that video's JSON.
        ClientManager.getClient().tryToRecordVideo(true) {}
        ClientManager.getClient().tryToRecordVideo(false) {}
        val finished = await("device_file_updated")!!
        assertEquals("VIDEO_FINISH", finished.getStringExtra("command_topic"))
        // The five power-on files plus the finished recording give 6.
        assertEquals(6, JSonManager.getInstance().infoList.size)
        assertEquals(2, EtcAppKeeper.getInstance().deviceSettingInfo.recordState)
    }

    @Test
    fun aConnectRepeatedBeforeTheWifiComesWaitsWithOneRequestUntilTheServiceEnds() {
        val intent = Intent().putExtra("service_command", 1).putExtra("device_ip", "127.0.0.1")
        // The connect command is delivered twice, with start ids 1 and 2, before any network
        // becomes available.
        service = Robolectric.buildService(CommunicationService::class.java, intent).create().startCommand(0, 1).startCommand(0, 2)
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // The repeated connect must not register a second network callback.
        assertEquals(1, connectivity.networkCallbacks.size)
        service!!.destroy()
        service = null
        // Destroying the service is expected to unregister its callback.
        assertTrue(connectivity.networkCallbacks.isEmpty())
    }

    @Test
    fun theHeartbeatGivesUpAfterMissedKeepAlives() {
        camera.keepAliveTimeout = 1200 // a keep-alive every 100 ms, 12 may go unanswered
        connect()
        await("dev_access")
        // While keep-alives are answered, no heartbeat_timeout may appear within one second.
        assertNull(await("heartbeat_timeout", 1000))

        // From here the camera drops CTP_KEEP_ALIVE silently. The 5000 ms default of await leaves
        // room beyond the 1200 ms timeout.
        camera.ignoreKeepAlive = true
        assertTrue(await("heartbeat_timeout") != null)
    }
}
