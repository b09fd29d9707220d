/*
 * Top-level helpers shared by the settings tests drive MaterialDialog prompts found through
 * ShadowDialog. The dialog helper takes the latest one, confirm presses its positive button,
 * choose opens a row's list and confirms one item, and answers checks that an action ends in the
 * expected next toast. The test class opens the camera settings from the connected recorder tab
 * and checks each row against the camera, refused and unsent commands, and the password dialog
 * opened twice. Commands going out are watched through CommandBus observers that record each
 * topic.
 */
package com.obrivia.smartetc.page.activity.device.setting

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.list.checkItem
import com.jieli.lib.dv.control.json.bean.CmdInfo
import com.obrivia.smartetc.R
import com.obrivia.smartetc.page.fragment.main.CameraApp
import com.obrivia.smartetc.page.fragment.main.idleUntil
import com.obrivia.smartetc.page.fragment.main.latestToastText
import com.obrivia.smartetc.page.fragment.main.tapInto
import com.selsarel.etcsdk.EtcAppKeeper
import com.selsarel.etcsdk.device.cmd.CommandBus
import com.selsarel.etcsdk.device.cmd.IObserver
import com.selsarel.etcsdk.util.PreferencesHelper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The cast throws when no dialog has been shown or the latest one is not a MaterialDialog.
 */
fun dialog() = ShadowDialog.getLatestDialog() as MaterialDialog

fun confirm() = dialog().getActionButton(WhichButton.POSITIVE).performClick()

/** Whether a dialog, such as the waiting view, is still showing. */
fun waiting() = ShadowDialog.getShownDialogs().any { it.isShowing }

/** Taps [row] and confirms item [index] of the list it shows. */
fun choose(row: View, index: Int) {
    row.performClick()
    // Idling lets the row's list dialog show before it is read.
    shadowOf(Looper.getMainLooper()).idle()
    dialog().checkItem(index)
    confirm()
}

/** Does [action], then waits for the next toast, which must be [answer]. */
fun answers(answer: String, action: () -> Unit) {
    // The count is taken before the action, so an earlier toast with the same text is not mistaken
    // for the answer.
    val shown = ShadowToast.shownToastCount()
    action()
    // Any new toast ends the wait; the assertion then requires it to be the expected one.
    idleUntil { ShadowToast.shownToastCount() > shown }
    assertEquals(answer, latestToastText())
}

/** The page waits 1.5 s before it starts the recording again or disconnects. */
fun afterDelay() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))

/** The connected app's recorder tab opens the camera settings. */
fun openSettings(cameraApp: CameraApp): ActivitySettingVehicleRecord {
    val main = cameraApp.startConnected()
    return tapInto(main.get(), cameraApp.recorder(main.get()).findViewById(R.id.imageView_selected_recorder_setting))
}

/** The connected camera's settings, from the recorder tab's settings button. */
@RunWith(RobolectricTestRunner::class)
class ActivitySettingVehicleRecordTest {
    @get:Rule
    val cameraApp = CameraApp()
    private val app = cameraApp.app
    private val info get() = EtcAppKeeper.getInstance().deviceSettingInfo

    @Test
    fun eachRowWorksAgainstTheCameraAndShowsItsAnswer() {
        val page = openSettings(cameraApp)
        val view = page.viewBinding!!
        val ok = app.getString(R.string.deviceSetting_alert_applySuccess)

        view.layoutDeviceInfo.performClick()
        cameraApp.idle()
        // The info text is the device_info string formatted with the model and version the camera
        // reports.
        val infoText = app.getString(R.string.device_info, "ED-201", "1.0.0")
        // Searches the dialog's whole view tree for a view showing exactly that formatted text.
        assertTrue(ArrayList<View>().also { dialog().window!!.decorView.findViewsWithText(it, infoText, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty())
        confirm()

        answers(ok) {
            view.layoutChangeWifi.performClick()
            cameraApp.idle()
            listOf(R.id.pwd_setting_et, R.id.pwd_setting_confirm_et).forEach { dialog().getCustomView().findViewById<EditText>(it).setText("12345678") }
            confirm()
        }
        val ssid = EtcAppKeeper.getInstance().wifiSSID
        // The new password is saved in preferences under the camera's SSID.
        assertEquals("12345678", PreferencesHelper.getSharedPreferences(app).getString(ssid, null))

        // Choice 2 gives videoLoop 3, choice 1 of resolution gives frontLevel 1, and choice 3 of
        // sensitivity gives gravitySensor 3.
        answers(ok) { choose(view.layoutSetVideoLength, 2) }
        assertEquals(3, info.videoLoop)
        assertEquals("3分钟", view.tvVideoLength.text.toString())
        answers(ok) { choose(view.layoutSetVideoResolution, 1) }
        assertEquals(1, info.frontLevel)
        assertEquals("720P", view.tvVideoResolution.text.toString())
        answers(ok) { choose(view.layoutCrashSensitivity, 3) }
        assertEquals(3, info.gravitySensor)
        assertEquals("高", view.tvCrashSensitivity.text.toString())
        answers(ok) { view.switchEnableParkingGuard.isChecked = true }
        assertTrue(info.isVideoParCar)
        answers(ok) { view.switchMicrophone.isChecked = false }
        assertFalse(info.isVideoMic)
        answers(ok) { view.switchEnableRecord.isChecked = true }
        assertEquals(1, info.recordState)

        // Formatting while recording: the recording stops first and starts again after.
        val seen = ArrayList<String>()
        // Each entry is the topic plus any status parameter, so a recording stop reads VIDEO_CTRL0
        // and a start VIDEO_CTRL1.
        CommandBus.getInstance().register(IObserver<CmdInfo> { seen += it.topic + (it.params?.get("status") ?: "") })
        answers(ok) {
            view.layoutFormattingSd.performClick()
            cameraApp.idle()
            confirm()
            // The format command must go out, and the page's delay must pass, before the recording
            // starts again and the success toast comes.
            cameraApp.until { "FORMAT" in seen }
            afterDelay()
        }
        // The order is stop, then format, then start.
        assertEquals(listOf("VIDEO_CTRL0", "FORMAT", "VIDEO_CTRL1"), seen.filter { it.startsWith("VIDEO_CTRL") || it == "FORMAT" })
        assertTrue(view.switchEnableRecord.isChecked)

        answers(ok) {
            view.layoutRecoverFactory.performClick()
            cameraApp.idle()
            confirm()
        }

        // Restart: the camera goes down, so the app disconnects and the page closes.
        view.layoutDeviceRestart.performClick()
        cameraApp.idle()
        confirm()
        afterDelay()
        // The page closes once the app has disconnected.
        cameraApp.until { page.isFinishing }
        assertFalse(EtcAppKeeper.getInstance().isDeviceConnected)
    }

    @Test
    fun aSettingTheCameraRefusesShowsTheFailureAndTheCameraState() {
        val page = openSettings(cameraApp)
        val view = page.viewBinding!!
        answers(app.getString(R.string.deviceSetting_alert_applySuccess)) { view.switchEnableRecord.isChecked = true }

        // The loop length needs the recording stopped; the camera refuses the length, and the
        // recording starts again.
        cameraApp.camera.refuse = "VIDEO_LOOP"
        answers(app.getString(R.string.deviceSetting_alert_applyFailed)) { choose(view.layoutSetVideoLength, 1) }
        // The row still shows choice 1's text after the refusal.
        assertEquals("1分钟", view.tvVideoLength.text.toString())
        afterDelay()
        // The recording starts again after the page's delay.
        cameraApp.until { info.recordState == 1 }

        cameraApp.camera.refuse = "VIDEO_CTRL"
        answers(app.getString(R.string.deviceSetting_alert_applyFailed)) { view.switchEnableRecord.isChecked = false }
        // A refused stop flips the switch back on, and recordState stays 1.
        assertTrue(view.switchEnableRecord.isChecked)
        assertEquals(1, info.recordState)
    }

    @Test
    fun aChangeThatFailsToSendOrIsRefusedEndsTheWaitAndLeavesNothingPending() {
        val page = openSettings(cameraApp)
        val view = page.viewBinding!!
        val ok = app.getString(R.string.deviceSetting_alert_applySuccess)
        val failed = app.getString(R.string.common_operateFailed)
        // The format steps, reused for both unsent cases.
        val format: () -> Unit = {
            view.layoutFormattingSd.performClick()
            cameraApp.idle()
            confirm()
        }
        val seen = ArrayList<String>()
        CommandBus.getInstance().register(IObserver<CmdInfo> { seen += it.topic })
        answers(ok) { view.switchEnableRecord.isChecked = true }

        // The stop before a format does not go out: a later stop does not format the card.
        cameraApp.camera.unsent = "VIDEO_CTRL"
        answers(failed, format)
        cameraApp.camera.unsent = null
        answers(ok) { view.switchEnableRecord.isChecked = false }
        // FORMAT never went out, neither after the unsent stop nor with the later stop.
        assertFalse("FORMAT" in seen)

        // With the recording off, a refused resolution ends the wait.
        cameraApp.camera.refuse = "VIDEO_PARAM"
        answers(app.getString(R.string.deviceSetting_alert_applyFailed)) { choose(view.layoutSetVideoResolution, 1) }
        // After the refusal no dialog is left showing.
        assertFalse(waiting())
        cameraApp.camera.refuse = null

        // The format or the loop length does not go out after the stop: the recording starts again.
        answers(ok) { view.switchEnableRecord.isChecked = true }
        cameraApp.camera.unsent = "FORMAT"
        answers(failed, format)
        afterDelay()
        // When the format is not sent after the stop, recording still starts again after the
        // delay.
        cameraApp.until { info.recordState == 1 }
        cameraApp.camera.unsent = "VIDEO_LOOP"
        answers(failed) { choose(view.layoutSetVideoLength, 2) }
        afterDelay()
        // The same holds for an unsent loop length, and no dialog may remain.
        cameraApp.until { info.recordState == 1 && !waiting() }
    }

    @Test
    fun thePasswordDialogOpenedAgainSendsThePasswordOnce() {
        val view = openSettings(cameraApp).viewBinding!!
        view.layoutChangeWifi.performClick()
        cameraApp.idle()
        // The first password dialog is cancelled and sends nothing.
        dialog().getActionButton(WhichButton.NEGATIVE).performClick()
        val sent = ArrayList<CmdInfo>()
        CommandBus.getInstance().register(IObserver<CmdInfo> { if (it.topic == "AP_SSID_INFO") sent += it })
        answers(app.getString(R.string.deviceSetting_alert_applySuccess)) {
            view.layoutChangeWifi.performClick()
            cameraApp.idle()
            listOf(R.id.pwd_setting_et, R.id.pwd_setting_confirm_et).forEach { dialog().getCustomView().findViewById<EditText>(it).setText("12345678") }
            confirm()
        }
        cameraApp.idle()
        // Only the confirmed second dialog's AP_SSID_INFO command goes out.
        assertEquals(1, sent.size)
    }
}
