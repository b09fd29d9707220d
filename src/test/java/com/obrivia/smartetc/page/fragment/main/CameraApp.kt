package com.obrivia.smartetc.page.fragment.main

import android.Manifest
import android.net.ConnectivityManager
import android.net.DhcpInfo
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.core.LiveEventBusCore
import com.jieli.lib.dv.control.StandInCamera
import com.obrivia.smartetc.R
import com.obrivia.smartetc.page.activity.connect.ActivitySelectDevice
import com.obrivia.smartetc.page.activity.main.ActivityMainPage
import com.obrivia.smartetc.page.activity.splash.ActivitySplash
import com.luck.picture.lib.utils.DoubleUtils
import com.selsarel.etcsdk.EtcAppKeeper
import com.selsarel.etcsdk.device.cmd.CommandBus
import com.selsarel.etcsdk.service.CommunicationService
import com.selsarel.etcsdk.task.DeviceMediaListTask
import com.selsarel.etcsdk.task.TaskEngine
import com.selsarel.etcsdk.util.ClientManager
import com.selsarel.etcsdk.util.DeviceThumbHelper
import com.selsarel.etcsdk.util.LiveStreamManager
import com.selsarel.etcsdk.util.PlaybackManager
import com.selsarel.etcsdk.util.SoundPoolHelper
import com.selsarel.etcsdk.util.WifiHelper
import com.selsarel.etcsdk.util.json.JSonManager
import java.net.InetAddress
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowWifiInfo

/**
 * The phone on the Wi-Fi of the camera stand-in (SSID ED201_StandIn, gateway 127.0.0.1 or the
 * loopback address that -Dcamera.ip names, so that builds side by side don't share a port), and the
 * app started from its launcher beside it. Each test runs as in a new process: after it the camera is
 * off, the static buses (LiveEventBus, CommandBus) forget its pages and the device module's
 * singletons are gone (the cover thread stopped); PictureSelector's last click is set back, since
 * Robolectric's clock starts again in each test.
 */
class CameraApp : ExternalResource() {
    val app = RuntimeEnvironment.getApplication()
    lateinit var camera: StandInCamera
    private var service: ServiceController<CommunicationService>? = null

    override fun before() {
        // WifiHelper keeps the WifiManager of the first application; each test has a new one.
        WifiHelper::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // -60_000 puts the last click a minute before the restarted clock's zero, so a test's
        // first tap is not taken as a quick second tap after one from an earlier test.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -60_000L)
        forgetEarlierPages() // also those of tests without this rule
        val wifi = app.getSystemService(WifiManager::class.java)
        // Any other SSID makes the connect tap ask to join the camera's Wi-Fi instead, as the
        // HomeWifi case in FragmentRecorderTest shows.
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID("ED201_StandIn") })
        val ip = System.getProperty("camera.ip", "127.0.0.1")
        val bytes = InetAddress.getByName(ip).address
        shadowOf(wifi).setDhcpInfo(DhcpInfo().apply { gateway = (3 downTo 0).fold(0) { n, i -> n shl 8 or (bytes[i].toInt() and 0xff) } })
        // The camera starts only after the phone's Wi-Fi points at its address.
        camera = StandInCamera.start(ip)
    }

    /**
     * The service and task engine stop before the camera they talk to. The singletons are dropped
     * last, after the calls that still go through them.
     */
    override fun after() {
        service?.destroy()
        TaskEngine.stop()
        StandInCamera.stop()
        forgetEarlierPages()
        ClientManager.release()
        LiveStreamManager.release()
        PlaybackManager.release()
        DeviceThumbHelper.getInstance().destroy() // its cover thread spins until stopped, as a page's onDestroy does
        // Nulling these makes the next test's getInstance build fresh ones instead of keeping this
        // test's application and state.
        listOf(EtcAppKeeper::class.java, JSonManager::class.java, DeviceMediaListTask::class.java, DeviceThumbHelper::class.java, SoundPoolHelper::class.java)
            .forEach { it.getDeclaredField("instance").apply { isAccessible = true }.set(null, null) }
    }

    private fun forgetEarlierPages() {
        (field(LiveEventBusCore.get(), "bus") as MutableMap<*, *>).clear()
        (field(CommandBus.getInstance(), "observers") as MutableList<*>).clear()
    }

    /**
     * This throws if [name] is not declared on the owner's own runtime class; superclass fields
     * are not searched.
     */
    private fun field(owner: Any, name: String) = owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)

    /**
     * Runs the main looper's due tasks without moving its clock.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun startApp(): ActivityController<ActivityMainPage> {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(ActivitySplash::class.java, launch).setup().get()
        // Three seconds on the main looper's clock let the splash start the main page, whose
        // intent is taken next.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return Robolectric.buildActivity(ActivityMainPage::class.java, shadowOf(splash).nextStartedActivity).setup()
    }

    fun recorder(main: ActivityMainPage): View =
        main.supportFragmentManager.fragments.first { it is FragmentRecorder }.view!!

    fun shown(main: ActivityMainPage, id: Int) = recorder(main).findViewById<View>(id).visibility == View.VISIBLE

    /** The recorder tab's model list, and a tap on the model at [position]; the main page is paused and resumed. */
    fun selectModel(main: ActivityController<ActivityMainPage>, position: Int) {
        recorder(main.get()).findViewById<View>(R.id.button_connectRecorder).performClick()
        // The intent is taken as the started activity of the tap, before the main page pauses.
        val select = Robolectric.buildActivity(ActivitySelectDevice::class.java, shadowOf(app).nextStartedActivity)
        // The main page stops before the select page starts, the order Android gives when a new
        // page covers the main one.
        main.pause().stop()
        select.setup()
        idle()
        val list = select.get().findViewById<RecyclerView>(R.id.recyclerView_devices)
        // The view holder exists only once idle() above has laid out the list; otherwise the !!
        // fails the test.
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.layout_itemDevice_root).performClick()
        // A tap on a model finishes the select page, and the main page is then brought back.
        assertTrue(select.get().isFinishing)
        main.restart().resume()
        idle()
    }

    fun until(step: () -> Unit = { idle() }, what: () -> Boolean) {
        // Polls for up to ten seconds of real time, since the camera and the app's IO threads
        // don't follow the looper's clock. The last check fails the test if time ran out.
        val end = System.currentTimeMillis() + 10_000
        while (!what() && System.currentTimeMillis() < end) {
            step()
            Thread.sleep(20)
        }
        assertTrue(what())
    }

    /**
     * As [until], with the main looper's clock moving (refresh layouts animate) and [each] run
     * before each step, then a second more: a refresh or load that starts before a list's pending
     * finishRefresh(500), or while the header or footer closes after the state is None, is lost.
     */
    fun settle(each: () -> Unit = {}, done: () -> Boolean) {
        until({ each(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }, done)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** The service Android would start for the page's command 1, on the camera's Wi-Fi. */
    fun runStartedService() {
        service?.destroy()
        // startCommand(0, 1) means no flags and start id 1.
        service = Robolectric.buildService(CommunicationService::class.java, shadowOf(app).nextStartedService)
            .create().startCommand(0, 1)
        // Each network callback registered so far hears that a Wi-Fi network came up, as the phone
        // would tell it. The list is copied before the calls.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).networkCallbacks.toList()
            .forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
    }

    fun pressConnect(main: ActivityController<ActivityMainPage>) {
        // Granted beforehand so the tap goes straight on to connecting instead of asking.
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

    fun connect(main: ActivityController<ActivityMainPage>) {
        pressConnect(main)
        runStartedService()
    }

    /** Starts the app, chooses the ED-201 and connects to the camera: the recorder tab shows its control panel. */
    fun startConnected(): ActivityController<ActivityMainPage> {
        val main = startApp()
        // Position 1 in the model list is the ED-201; position 2 is the D-101.
        selectModel(main, 1)
        connect(main)
        until { shown(main.get(), R.id.layout_selected_recorder_controlPanel) }
        return main
    }
}
