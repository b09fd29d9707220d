/*
 * Opens the live preview from the connected recorder tab and counts video frames through a second
 * listener on the stream, so the tests can wait for a running stream. The tests take a photo,
 * start and stop recording, act after a pause and resume, have recording refused while the SD card
 * is out, and check that back releases the stream and the player. The sdp function reads the
 * description served on local port 6789. The shutterPlayed function reaches SoundPoolHelper's
 * private pool by reflection to see whether the shutter resource was played.
 */
package com.obrivia.smartetc.page.activity.device.preview

import android.media.SoundPool
import android.view.View
import android.widget.TextView
import com.jieli.lib.dv.control.player.OnRealTimeListener
import com.obrivia.smartetc.R
import com.obrivia.smartetc.page.fragment.main.CameraApp
import com.obrivia.smartetc.page.fragment.main.latestToastText
import com.selsarel.etcsdk.util.LiveStreamManager
import com.selsarel.etcsdk.util.SoundPoolHelper
import com.shuyu.gsyvideoplayer.GSYVideoManager
import java.net.Socket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** From the app's start: live preview, take a photo, start and stop recording. */
@RunWith(RobolectricTestRunner::class)
class ActivityDeviceLivePreviewTest {
    @get:Rule
    val cameraApp = CameraApp()
    private val app = cameraApp.app
    /**
     * Counts onVideo calls. JUnit makes a new instance for each test, so the count starts at zero
     * every time.
     */
    private var frames = 0

    /** The connected recorder tab's live-preview button; a listener beside the page's counts the stream's frames. */
    private fun openPreview(): ActivityController<ActivityDeviceLivePreview> {
        val main = cameraApp.startConnected()
        cameraApp.recorder(main.get()).findViewById<View>(R.id.imageView_selected_recorder_livePreview).performClick()
        // The controller is built but not set up, so the listener below is registered before the
        // page starts.
        val preview = Robolectric.buildActivity(ActivityDeviceLivePreview::class.java, shadowOf(app).nextStartedActivity)
        // The main page is paused and stopped, as it would be once the preview covers it.
        main.pause().stop()
        // The page opens the stream of the camera's net mode (0), the one stream LiveStreamManager keeps.
        LiveStreamManager.release()
        LiveStreamManager.getInstance(0).registerStreamListener(object : OnRealTimeListener() {
            override fun onStateChanged(state: Int) {}
            override fun onVideo(type: Int, data: ByteArray) { frames++ }
        })
        return preview.setup()
    }

    private fun recordText(page: ActivityDeviceLivePreview) =
        page.findViewById<TextView>(R.id.textView_deviceLivePreview_recordState).text.toString()

    /** What the SDP server on the player's address hands out; its thread may still be binding. */
    private fun sdp() = runCatching { Socket("127.0.0.1", 6789).use { it.getInputStream().readBytes().decodeToString() } }.getOrDefault("")

    private fun shutterPlayed(): Boolean {
        // The pool is a private field read by reflection, so renaming it fails this at run time.
        val pool = SoundPoolHelper::class.java.getDeclaredField("soundPool").apply { isAccessible = true }
            .get(SoundPoolHelper.getInstance()) as SoundPool
        // Robolectric's shadow pool records which resources were played.
        return shadowOf(pool).wasResourcePlayed(R.raw.camera_click)
    }

    @Test
    fun previewsTakesAPhotoAndStartsAndStopsRecording() {
        val preview = openPreview()
        val page = preview.get()
        cameraApp.until { frames > 0 }
        assertTrue(GSYVideoManager.instance().player === page.getGSYVideoPlayer())
        // The player reads the stream's description from the SDP server that CommandHandler started.
        cameraApp.until { "m=video 6666" in sdp() }

        page.findViewById<View>(R.id.imageView_deviceLivePreview_takePhoto).performClick()
        cameraApp.until { latestToastText() == app.getString(R.string.deviceLivePreview_takePhotoSuccess) }
        assertTrue(shutterPlayed())

        val record = page.findViewById<View>(R.id.imageView_deviceLivePreview_recordState)
        record.performClick()
        cameraApp.until { recordText(page) == app.getString(R.string.deviceLivePreview_takeRecord_stop) }
        record.performClick()
        cameraApp.until { recordText(page) == app.getString(R.string.deviceLivePreview_takeRecord) }
    }

    @Test
    fun afterAPauseRepliesStillReachThePage() {
        val preview = openPreview()
        cameraApp.until { frames > 0 }
        // The pause and resume come after frames have started, so the replies below must reach the
        // page that resumed.
        preview.pause().resume()
        val page = preview.get()
        page.findViewById<View>(R.id.imageView_deviceLivePreview_recordState).performClick()
        cameraApp.until { recordText(page) == app.getString(R.string.deviceLivePreview_takeRecord_stop) }
        page.findViewById<View>(R.id.imageView_deviceLivePreview_takePhoto).performClick()
        cameraApp.until { latestToastText() == app.getString(R.string.deviceLivePreview_takePhotoSuccess) }
        assertTrue(shutterPlayed())
    }

    @Test
    fun recordingIsRefusedWhileTheSdCardIsOut() {
        val page = openPreview().get()
        val record = page.findViewById<View>(R.id.imageView_deviceLivePreview_recordState)
        cameraApp.camera.sdCard = false
        record.performClick()
        cameraApp.idle()
        // The refused start leaves the button's text at its start state.
        assertEquals(app.getString(R.string.deviceLivePreview_takeRecord), recordText(page))
        // The refusal left the page not recording, so with the card back the same button starts.
        cameraApp.camera.sdCard = true
        record.performClick()
        cameraApp.until { recordText(page) == app.getString(R.string.deviceLivePreview_takeRecord_stop) }
    }

    @Test
    fun backClosesTheStream() {
        val preview = openPreview()
        cameraApp.until { frames > 0 }
        preview.get().viewBinding!!.toolbarDeviceLivePreview.backView.performClick()
        assertTrue(preview.get().isFinishing)
        preview.pause().stop().destroy()
        // Destroying the page stops the stream from receiving and clears GSYVideoManager's player.
        assertFalse(LiveStreamManager.getInstance(0).isReceiving)
        assertNull(GSYVideoManager.instance().player)
    }
}
