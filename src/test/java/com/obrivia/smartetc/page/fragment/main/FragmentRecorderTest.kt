package com.obrivia.smartetc.page.fragment.main

import android.Manifest
import android.net.ConnectivityManager
import android.content.Intent
import android.net.DhcpInfo
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jieli.lib.dv.control.StandInCamera
import com.obrivia.smartetc.R
import com.obrivia.smartetc.page.activity.connect.ActivitySelectDevice
import com.obrivia.smartetc.page.activity.main.ActivityMainPage
import com.obrivia.smartetc.page.activity.splash.ActivitySplash
import com.selsarel.etcsdk.EtcAppKeeper
import com.selsarel.etcsdk.service.CommunicationService
import com.selsarel.etcsdk.task.TaskEngine
import com.selsarel.etcsdk.util.WifiHelper
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWifiInfo

/** Jobs 2 and 3 from the app's start: choose a camera model, connect, reconnect, disconnect. */
@RunWith(RobolectricTestRunner::class)
class FragmentRecorderTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var camera: StandInCamera
    private var service: ServiceController<CommunicationService>? = null

    @Before
    fun joinCameraWifi() {
        // WifiHelper keeps the WifiManager of the first application; each test has a new one.
        WifiHelper::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val wifi = app.getSystemService(WifiManager::class.java)
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID("ED201_StandIn") })
        shadowOf(wifi).setDhcpInfo(DhcpInfo().apply { gateway = 0x0100007f }) // 127.0.0.1
        camera = StandInCamera.start("127.0.0.1")
    }

    @After
    fun powerOff() {
        service?.destroy()
        TaskEngine.stop()
        StandInCamera.stop()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun startApp(): ActivityController<ActivityMainPage> {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(ActivitySplash::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return Robolectric.buildActivity(ActivityMainPage::class.java, shadowOf(splash).nextStartedActivity).setup()
    }

    private fun recorder(main: ActivityMainPage) =
        main.supportFragmentManager.fragments.first { it is FragmentRecorder }.view!!

    private fun selectModel(main: ActivityController<ActivityMainPage>, position: Int) {
        recorder(main.get()).findViewById<View>(R.id.button_connectRecorder).performClick()
        val select = Robolectric.buildActivity(ActivitySelectDevice::class.java, shadowOf(app).nextStartedActivity)
        main.pause().stop()
        select.setup()
        idle()
        val list = select.get().findViewById<RecyclerView>(R.id.recyclerView_devices)
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.layout_itemDevice_root).performClick()
        assertTrue(select.get().isFinishing)
        main.restart().resume()
        idle()
    }

    private fun until(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!what() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
        assertTrue(what())
    }

    /** The service Android would start for the page's command 1, on the camera's Wi-Fi. */
    private fun runStartedService() {
        service?.destroy()
        service = Robolectric.buildService(CommunicationService::class.java, shadowOf(app).nextStartedService)
            .create().startCommand(0, 1)
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).networkCallbacks.toList()
            .forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
    }

    private fun connect(main: ActivityController<ActivityMainPage>) {
        pressConnect(main)
        runStartedService()
    }

    private fun pressConnect(main: ActivityController<ActivityMainPage>) {
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.CHANGE_NETWORK_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        recorder(main.get()).findViewById<View>(R.id.button_selected_recorder_connect).performClick()
        idle()
    }

    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun shown(main: ActivityMainPage, id: Int) = recorder(main).findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun job2_theRecorderTabOpensTheModelsAndShowsTheChosenOne() {
        val main = startApp()
        selectModel(main, 2)
        val tab = recorder(main.get())
        assertEquals("D-101", tab.findViewById<TextView>(R.id.textView_selected_recorder_name).text)
        assertTrue(shown(main.get(), R.id.button_selected_recorder_connect))
        assertFalse(shown(main.get(), R.id.layout_connect_init))
    }

    @Test
    fun job3_connectsDisconnectsAndReconnectsOnTheNextStart() {
        val main = startApp()
        selectModel(main, 1)
        connect(main)
        until { shown(main.get(), R.id.layout_selected_recorder_controlPanel) }
        assertTrue(EtcAppKeeper.getInstance().isDeviceConnected)

        recorder(main.get()).findViewById<View>(R.id.button_selected_recorder_disconnect).performClick()
        until { shown(main.get(), R.id.button_selected_recorder_connect) }
        assertFalse(EtcAppKeeper.getInstance().isDeviceConnected)
        main.pause().stop().destroy()

        // The next start reads the stored camera and connects to it by itself.
        val again = startApp()
        until { shadowOf(app).peekNextStartedService() != null }
        runStartedService()
        until { shown(again.get(), R.id.layout_selected_recorder_controlPanel) }
        assertEquals("ED-201", again.get().findViewById<TextView>(R.id.textView_selected_recorder_name).text)
    }

    @Test
    fun aRefusedAccessShowsItsMessage() {
        camera.refuseAccess = true
        val main = startApp()
        selectModel(main, 1)
        connect(main)
        // ToastUtils shows its text in the toast's own view.
        until { toast() == app.getString(R.string.deviceConnect_accessNotAllowed) }
        assertFalse(shown(main.get(), R.id.layout_selected_recorder_controlPanel))
    }

    @Test
    fun aCameraThatStopsAnsweringTimesOutAndTheTabGoesBack() {
        camera.keepAliveTimeout = 1200 // a keep-alive every 100 ms
        val main = startApp()
        selectModel(main, 1)
        connect(main)
        until { shown(main.get(), R.id.layout_selected_recorder_controlPanel) }
        camera.ignoreKeepAlive = true
        until { toast() == app.getString(R.string.deviceConnect_connectTimeout) }
        assertTrue(shown(main.get(), R.id.button_selected_recorder_connect))
        assertFalse(EtcAppKeeper.getInstance().isDeviceConnected)
    }

    @Test
    fun withWifiOffConnectAsksToOpenTheWifiSettings() {
        app.getSystemService(WifiManager::class.java).isWifiEnabled = false
        val main = startApp()
        selectModel(main, 1)
        pressConnect(main)
        assertTheWifiSettingsAlertAndNoConnection()
    }

    private fun assertTheWifiSettingsAlertAndNoConnection() {
        val alert = ShadowDialog.getLatestDialog()
        assertTrue(alert.isShowing)
        val tips = app.getString(R.string.deviceConnect_reqConfigWifiTips)
        assertTrue(ArrayList<View>().also { alert.window!!.decorView.findViewsWithText(it, tips, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty())
        assertEquals(null, shadowOf(app).nextStartedService)
    }

    @Test
    fun joiningTheCameraWifiAfterChoosingAModelConnectsOnce() {
        val main = startApp()
        selectModel(main, 1) // the main page is paused and resumed
        val joined = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        app.sendBroadcast(Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, joined))
        idle()
        val started = generateSequence { shadowOf(app).nextStartedService }.toList()
        assertEquals(listOf(1), started.map { it.getIntExtra("service_command", -1) })
    }
}
