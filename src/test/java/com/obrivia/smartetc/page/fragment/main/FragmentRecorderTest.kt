package com.obrivia.smartetc.page.fragment.main

import android.net.ConnectivityManager
import android.content.Intent
import android.content.pm.PackageManager
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.obrivia.smartetc.R
import com.obrivia.smartetc.page.activity.main.ActivityMainPage
import com.selsarel.etcsdk.EtcAppKeeper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWifiInfo

/** From the app's start: choose a camera model, connect, reconnect, disconnect. */
@RunWith(RobolectricTestRunner::class)
class FragmentRecorderTest {
    /**
     * The rule's before() runs after this class's fields are set and before each test; its after()
     * runs even when the test fails.
     */
    @get:Rule
    val cameraApp = CameraApp()
    private val app = cameraApp.app
    /**
     * A getter and not a val: camera is lateinit and only assigned in the rule's before(), so
     * reading it while the test object is built would throw.
     */
    private val camera get() = cameraApp.camera

    /**
     * Null when no toast was shown or its view has no android.R.id.message TextView.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun theRecorderTabOpensTheModelsAndShowsTheChosenOne() {
        val main = cameraApp.startApp()
        // Position 2 of the model list is the D-101 and position 1 is the ED-201, as the other
        // tests check.
        cameraApp.selectModel(main, 2)
        val tab = cameraApp.recorder(main.get())
        assertEquals("D-101", tab.findViewById<TextView>(R.id.textView_selected_recorder_name).text)
        assertTrue(cameraApp.shown(main.get(), R.id.button_selected_recorder_connect))
        assertFalse(cameraApp.shown(main.get(), R.id.layout_connect_init))
    }

    @Test
    fun connectsDisconnectsAndReconnectsOnTheNextStart() {
        val main = cameraApp.startApp()
        cameraApp.selectModel(main, 1)
        cameraApp.connect(main)
        cameraApp.until { cameraApp.shown(main.get(), R.id.layout_selected_recorder_controlPanel) }
        assertTrue(EtcAppKeeper.getInstance().isDeviceConnected)
        // The database is opened read-only on every poll and closed by use, so the app's own
        // writer is never held up; the poll ends once exactly one row is stored.
        cameraApp.until { // the camera is stored on an IO thread
            SQLiteDatabase.openDatabase(app.getDatabasePath("XFrame.db").path, null, SQLiteDatabase.OPEN_READONLY)
                .use { DatabaseUtils.queryNumEntries(it, "last_connected_device") } == 1L
        }

        cameraApp.recorder(main.get()).findViewById<View>(R.id.button_selected_recorder_disconnect).performClick()
        cameraApp.until { cameraApp.shown(main.get(), R.id.button_selected_recorder_connect) }
        assertFalse(EtcAppKeeper.getInstance().isDeviceConnected)
        // Destroying the first page leaves only the stored camera row to drive the second start.
        main.pause().stop().destroy()

        // The next start reads the stored camera and connects to it by itself. When the stored camera
        // comes before the page's first onResume, the request only registers the Wi-Fi receivers and
        // the connection waits for Wi-Fi's state, which a phone hands a new receiver (a sticky
        // broadcast) after onResume: sent here.
        val again = cameraApp.startApp()
        joinWifi()
        // Only once the page has asked for the service is there an intent for runStartedService to
        // build it from.
        cameraApp.until { shadowOf(app).peekNextStartedService() != null }
        cameraApp.runStartedService()
        cameraApp.until { cameraApp.shown(again.get(), R.id.layout_selected_recorder_controlPanel) }
        assertEquals("ED-201", again.get().findViewById<TextView>(R.id.textView_selected_recorder_name).text)
    }

    @Test
    fun aRefusedAccessShowsItsMessage() {
        // Set before the app starts, so the very first connection attempt is refused.
        camera.refuseAccess = true
        val main = cameraApp.startApp()
        cameraApp.selectModel(main, 1)
        cameraApp.connect(main)
        // ToastUtils shows its text in the toast's own view.
        cameraApp.until { toast() == app.getString(R.string.deviceConnect_accessNotAllowed) }
        assertFalse(cameraApp.shown(main.get(), R.id.layout_selected_recorder_controlPanel))
    }

    @Test
    fun aCameraThatStopsAnsweringTimesOutAndTheTabGoesBack() {
        // A short timeout keeps the timeout's toast well within until's ten-second wait.
        camera.keepAliveTimeout = 1200 // a keep-alive every 100 ms
        val main = cameraApp.startApp()
        cameraApp.selectModel(main, 1)
        cameraApp.connect(main)
        cameraApp.until { cameraApp.shown(main.get(), R.id.layout_selected_recorder_controlPanel) }
        // The connection is up first; only afterwards does the camera stop answering keep-alives,
        // so the test checks the loss of a live connection and not a failed connect.
        camera.ignoreKeepAlive = true
        cameraApp.until { toast() == app.getString(R.string.deviceConnect_connectTimeout) }
        assertTrue(cameraApp.shown(main.get(), R.id.button_selected_recorder_connect))
        assertFalse(EtcAppKeeper.getInstance().isDeviceConnected)
    }

    @Test
    fun withWifiOffConnectAsksToOpenTheWifiSettings() {
        // Set before the app starts, so the connect press finds Wi-Fi off and never gets to start
        // the service.
        app.getSystemService(WifiManager::class.java).isWifiEnabled = false
        val main = cameraApp.startApp()
        cameraApp.selectModel(main, 1)
        cameraApp.pressConnect(main)
        assertTheWifiSettingsAlertAndNoConnection()
    }

    @Test
    fun onAnotherWifiConnectAsksToJoinTheCameraWifi() {
        val wifi = app.getSystemService(WifiManager::class.java)
        // Replaces the ED201_StandIn SSID that the rule set, so the phone is on Wi-Fi, but not the
        // camera's.
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID("HomeWifi") })
        val main = cameraApp.startApp()
        cameraApp.selectModel(main, 1)
        cameraApp.pressConnect(main)
        assertTheWifiSettingsAlertAndNoConnection()
    }

    private fun assertTheWifiSettingsAlertAndNoConnection() {
        val alert = ShadowDialog.getLatestDialog()
        assertTrue(alert.isShowing)
        val tips = app.getString(R.string.deviceConnect_reqConfigWifiTips)
        // findViewsWithText matches each view whose text contains the tips string, ignoring case,
        // so a hit anywhere in the dialog's window counts.
        assertTrue(ArrayList<View>().also { alert.window!!.decorView.findViewsWithText(it, tips, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty())
        // A null here means nothing was started: the alert stopped the connection before the
        // service.
        assertEquals(null, shadowOf(app).nextStartedService)
    }

    @Test
    fun joiningTheCameraWifiAfterChoosingAModelConnectsOnce() {
        val main = cameraApp.startApp()
        cameraApp.selectModel(main, 1) // the main page is paused and resumed
        joinWifi()
        // Drains every started service until the shadow returns null; exactly one, with command 1,
        // shows the pause and resume in selectModel plus the join did not start a second
        // connection. -1 marks an intent without the extra.
        val started = generateSequence { shadowOf(app).nextStartedService }.toList()
        assertEquals(listOf(1), started.map { it.getIntExtra("service_command", -1) })
    }

    private fun joinWifi() {
        // A CONNECTED Wi-Fi NetworkInfo in NETWORK_STATE_CHANGED_ACTION is what a receiver sees
        // when the phone joins; idling the looper delivers the broadcast.
        val joined = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        app.sendBroadcast(Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, joined))
        cameraApp.idle()
    }

    @Test
    fun deniedPermissionsShowTheAlertWhoseConfirmAsksAgain() {
        val main = cameraApp.startApp()
        cameraApp.selectModel(main, 1)
        // Pressed without the grants that pressConnect gives, so the page asks for its
        // permissions.
        cameraApp.recorder(main.get()).findViewById<View>(R.id.button_selected_recorder_connect).performClick()
        cameraApp.idle()
        val asked = shadowOf(main.get()).lastRequestedPermission
        // On Android a denial while the rationale may still be shown is the plain denial, not
        // never-ask; the result is then delivered by hand as all denied.
        asked.requestedPermissions.forEach { shadowOf(main.get().packageManager).setShouldShowRequestPermissionRationale(it, true) }
        main.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        cameraApp.idle()

        val alert = ShadowDialog.getLatestDialog() as MaterialDialog
        val text = app.getString(R.string.deviceConnect_reqPermissionDescription)
        val says = { ArrayList<View>().also { alert.window!!.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }
        assertTrue(says())
        alert.getActionButton(WhichButton.POSITIVE).performClick()
        cameraApp.idle()
        assertFalse(alert.isShowing)
        // The identity check proves the confirm made a new request and not just left the old one
        // recorded.
        assertTrue(shadowOf(main.get()).lastRequestedPermission !== asked)
        assertEquals(null, shadowOf(app).nextStartedService)

        // The same alert once marked never-ask opens the app's settings; a later denial's alert has
        // its own text again, and its confirm only asks again.
        val recorder = main.get().supportFragmentManager.fragments.first { it is FragmentRecorder } as FragmentRecorder
        // Each call drains the started activities, so a later call sees only those started after
        // the previous one.
        val settingsOpened = { Settings.ACTION_APPLICATION_DETAILS_SETTINGS in generateSequence { shadowOf(main.get()).nextStartedActivity }.map { it.action } }
        // The fragment's callbacks are called directly and act on the same dialog object, whose
        // confirm now opens the app's details settings.
        recorder.onPermissionNeverAskAgain()
        alert.getActionButton(WhichButton.POSITIVE).performClick()
        assertTrue(settingsOpened())
        recorder.onPermissionDenied()
        assertTrue(says())
        val again = shadowOf(main.get()).lastRequestedPermission
        alert.getActionButton(WhichButton.POSITIVE).performClick()
        cameraApp.idle()
        assertFalse(settingsOpened())
        assertTrue(shadowOf(main.get()).lastRequestedPermission !== again)
    }

    @Test
    fun aMainPageFinishedBeforeItShowedIsDestroyed() {
        // Only created, then finished before it is ever shown; destroying must still complete.
        val main = Robolectric.buildActivity(ActivityMainPage::class.java).create()
        main.get().finish()
        main.destroy()
        assertTrue(main.get().isDestroyed)
    }
}
