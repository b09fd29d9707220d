/*
 * Tests the device gallery opened from the connected recorder tab, against StandInCamera on the
 * camera address. The helpers share one path: tab selects a tab and waits for its page fragment,
 * tagged "f" plus the index, to have a view and rows. Page, list and rows reach that fragment's
 * RecyclerView and adapter data, where header rows start each day. Item idles before looking up a
 * bound row, so select and press act on laid-out rows. The tests cover listing, paging, saving to
 * the phone, deleting, an emptied card, recreation, stopping or breaking off a video download, and
 * a list request that cannot be sent.
 */
package com.obrivia.smartetc.page.activity.device.gallery

import android.os.Looper
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jieli.lib.dv.control.StandInCamera
import com.obrivia.smartetc.R
import com.obrivia.smartetc.event.DeviceProcessReqRefreshLocalGallery
import com.obrivia.smartetc.page.activity.device.download.ActivityDeviceFileDownload
import com.obrivia.smartetc.page.activity.device.preview.ActivityDevicePlayback
import com.obrivia.smartetc.page.activity.device.setting.confirm
import com.obrivia.smartetc.page.activity.device.setting.waiting
import com.obrivia.smartetc.page.adapter.AdapterDeviceGallery
import com.obrivia.smartetc.page.fragment.main.CameraApp
import com.obrivia.smartetc.page.fragment.main.latestToastText
import com.obrivia.smartetc.page.fragment.main.tapInto
import com.obrivia.smartetc.repository.db.LocalDB
import com.selsarel.etcsdk.util.ClientManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.shuyu.gsyvideoplayer.GSYVideoManager
import java.io.File
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * From the app's start: the recorder tab's gallery button opens the camera's files
 * (the stand-in makes two photos, two videos and an urgent video, all of today).
 */
@RunWith(RobolectricTestRunner::class)
class ActivityDeviceGalleryTest {
    @get:Rule
    val cameraApp = CameraApp()
    private val app = cameraApp.app
    private val camera = "http://${System.getProperty("camera.ip", "127.0.0.1")}:8080/"

    private fun openGallery(): ActivityDeviceGallery {
        val main = cameraApp.startConnected()
        // The gallery button sits in the recorder fragment of the connected main page; tapInto
        // returns the gallery that the tap starts.
        return tapInto(main.get(), cameraApp.recorder(main.get()).findViewById(R.id.imageView_selected_recorder_innerGallery))
    }

    /** Taps the tab and waits for its list; the file rows' names, newest first. */
    private fun ActivityDeviceGallery.tab(index: Int): List<String> {
        findViewById<TabLayout>(R.id.tabLayout_galleryType).getTabAt(index)!!.select()
        // Waits for both conditions, because the page's fragment can have a view before its list
        // has rows.
        cameraApp.until { supportFragmentManager.findFragmentByTag("f$index")?.view != null && rows(index).isNotEmpty() }
        // Header rows carry no galleryData, so they are dropped before file names are read.
        return rows(index).filter { !it.isHeader }.map { it.galleryData!!.fileName }
    }

    private fun ActivityDeviceGallery.page(index: Int) = supportFragmentManager.findFragmentByTag("f$index")!!.requireView()
    private fun ActivityDeviceGallery.list(index: Int) = page(index).findViewById<RecyclerView>(R.id.recyclerView_galleryContent)
    private fun ActivityDeviceGallery.rows(index: Int) = (list(index).adapter as AdapterDeviceGallery).data
    /**
     * Positions count headers too. With rows [header, IMG_b, IMG_a], position 1 is IMG_b, the
     * newest file. The looper is idled first because findViewHolderForAdapterPosition finds only
     * bound rows.
     */
    private fun ActivityDeviceGallery.item(index: Int, position: Int, id: Int = R.id.layout_itemGalleryData_root): View {
        cameraApp.idle()
        return list(index).findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)
    }

    /** A long press on the first row starts select mode with it; a tap on another row's box adds that row. */
    private fun ActivityDeviceGallery.select(index: Int, vararg positions: Int) {
        // positions must hold at least one entry; positions[0] throws otherwise.
        item(index, positions[0]).performLongClick()
        positions.drop(1).forEach { item(index, it, R.id.imageView_itemGalleryData_select).performClick() }
        cameraApp.idle()
    }

    private fun ActivityDeviceGallery.press(index: Int, button: Int) {
        // The download and delete buttons belong to the tab's page, so they are looked up there
        // rather than on the activity.
        page(index).findViewById<View>(button).performClick()
        cameraApp.idle()
    }

    @Test
    fun eachTabListsItsFilesByDay_aPhotoPreviews_aVideoPlays() {
        val gallery = openGallery()
        val photos = gallery.tab(0)
        assertEquals(2, photos.size)
        // Both file names start with IMG_, and the list must already be in descending name order.
        assertTrue(photos.all { it.startsWith("IMG_") } && photos == photos.sortedDescending())
        assertTrue(gallery.rows(0)[0].isHeader)
        // Once the list has loaded, no dialog may still be showing.
        assertFalse(waiting())

        val videos = gallery.tab(1)
        assertEquals(2, videos.size)
        // Covers arrive after the list, so this waits until every video row points at an existing
        // cover file.
        cameraApp.until { gallery.rows(1).all { it.isHeader || File(it.galleryData!!.coverFilePath ?: "").isFile } }
        // Tab 2 shows the single urgent video.
        assertEquals(1, gallery.tab(2).size)

        gallery.tab(0)
        gallery.item(0, 1).performClick()
        // A photo tap starts an activity from the com.luck.picture.lib package, which is read from
        // the application's started activities.
        assertTrue(shadowOf(app).nextStartedActivity.component!!.className.startsWith("com.luck.picture.lib."))

        gallery.tab(1)
        val playback = tapInto<ActivityDevicePlayback>(gallery, gallery.item(1, 1))
        // videos[0] is the newest video, the row at position 1, and its URL is the camera base
        // plus its path.
        assertEquals(camera + "FMedia/video/" + videos[0], playback.intent.getStringExtra("video_url"))
        val player = playback.getViewBinding()!!.playerDevicePlayback
        assertEquals(videos[0], player.titleTextView.text)
        // The page's player has become GSYVideoManager's current one, so the video was handed to
        // it.
        assertTrue(GSYVideoManager.instance().player === player)
    }

    @Test
    fun aTabShowsThirtyTwoFilesAPage_loadMoreBringsTheRest() {
        val main = cameraApp.startConnected()
        // With the camera's two, 33 photos: a full page of 32, then one more.
        repeat(31) { ClientManager.getClient().tryToTakePhoto { } }
        // Idling makes the 31 photos exist on the camera before the gallery asks for its list.
        cameraApp.idle()
        val gallery = tapInto<ActivityDeviceGallery>(main.get(), cameraApp.recorder(main.get()).findViewById(R.id.imageView_selected_recorder_innerGallery))
        assertEquals(32, gallery.tab(0).size)
        // autoLoadMore starts the refresh layout's load-more in the same way as a user's pull.
        gallery.page(0).findViewById<SmartRefreshLayout>(R.id.refreshLayout_galleryContent).autoLoadMore()
        cameraApp.settle { gallery.rows(0).count { !it.isHeader } >= 33 }
        // The count must be exactly 33, so the second page adds only the one remaining photo and
        // repeats none.
        assertEquals(33, gallery.rows(0).count { !it.isHeader })
    }

    @Test
    fun photosAreSavedToThePhone_aVideoThroughTheDownloadPage() {
        var refreshes = 0
        val refresh = Observer<DeviceProcessReqRefreshLocalGallery> { refreshes++ }
        // observeForever receives events with no lifecycle owner, so the observer is removed at
        // the end of the test.
        LiveEventBus.get(DeviceProcessReqRefreshLocalGallery::class.java).observeForever(refresh)
        val gallery = openGallery()
        val photos = gallery.tab(0)
        // Positions 1 and 2 are both photos under the one day header.
        gallery.select(0, 1, 2)
        gallery.press(0, R.id.button_galleryContent_download)
        cameraApp.until { latestToastText() == "文件已保存" }
        val photoDir = File(app.getExternalFilesDir(null), "photo")
        // Each photo is saved under its camera name in the external "photo" folder, and set
        // equality rules out extra files.
        assertEquals(photos.toSet(), photoDir.list()!!.toSet())
        // A second Room instance on the app's own "XFrame.db" file reads what the app stored. The
        // rows with contentType 0 must be exactly the saved photos' paths.
        val db = Room.databaseBuilder(app, LocalDB::class.java, "XFrame.db").build()
        val rows = runBlocking { db.localGalleryDataDao().getAll() }
        db.close()
        assertEquals(photos.map { File(photoDir, it).path }.toSet(), rows.filter { it.contentType == 0 }.map { it.filePath }.toSet())
        // The two-photo save posts one refresh event, not one per photo.
        assertEquals(1, refreshes)

        val video = gallery.tab(1)[0]
        gallery.select(1, 1)
        // For a video, the download button opens the download page instead of saving the file
        // directly.
        val download = tapInto<ActivityDeviceFileDownload>(gallery, gallery.page(1).findViewById(R.id.button_galleryContent_download))
        cameraApp.until { latestToastText() == "保存视频文件完成" }
        val saved = File(File(app.getExternalFilesDir(null), "video"), video)
        // The saved bytes must equal what the camera serves at the video's URL.
        assertArrayEquals(URL(camera + "FMedia/video/" + video).readBytes(), saved.readBytes())
        // The cache maps the saved path to the name stripped of its prefix and suffix;
        // "VID_0001.mp4", for example, is stored as "0001".
        assertEquals(video.removePrefix("VID_").removeSuffix(".mp4"),
            app.getSharedPreferences("file_download_info_cache", 0).getString(saved.path, null))
        // The video save posts the second refresh event.
        assertEquals(2, refreshes)
        assertEquals(video, download.getViewBinding()!!.textViewDeviceFileDownloadFileName.text)
        LiveEventBus.get(DeviceProcessReqRefreshLocalGallery::class.java).removeObserver(refresh)
    }

    @Test
    fun selectedFilesAreDeletedOnTheCameraAndLeaveTheList() {
        val gallery = openGallery()
        val photos = gallery.tab(0)
        // Position 2 is the older photo, photos[1].
        gallery.select(0, 2)
        gallery.press(0, R.id.button_galleryContent_delete)
        cameraApp.until { gallery.rows(0).count { !it.isHeader } == 1 }
        // Row 0 is the header, so row 1 is the photo that is left, photos[0].
        assertEquals(photos[0], gallery.rows(0)[1].galleryData!!.fileName)
        // The camera's own list no longer names the deleted photo.
        assertFalse(URL(camera + "FMedia/list.json").readText().contains(photos[1]))
        assertFalse(waiting())
    }

    @Test
    fun filesGoneFromTheCamera_theirDownloadFails_theirDeleteIsRefused_andTheGalleryOpensEmpty() {
        val main = cameraApp.startConnected()
        val gallery = tapInto<ActivityDeviceGallery>(main.get(), cameraApp.recorder(main.get()).findViewById(R.id.imageView_selected_recorder_innerGallery))
        val photos = gallery.tab(0)
        // Formatting empties the camera's card after the list is shown, so every listed file is
        // now gone from the camera.
        ClientManager.getClient().tryToFormatTFCard { }
        cameraApp.idle()

        gallery.select(0, 1)
        gallery.press(0, R.id.button_galleryContent_download)
        cameraApp.until { latestToastText() == "文件保存失败" }
        // A failed save leaves no file behind.
        assertFalse(File(File(app.getExternalFilesDir(null), "photo"), photos[0]).exists())

        // The selection made for the download still stands, so delete acts on the same photo.
        gallery.press(0, R.id.button_galleryContent_delete)
        cameraApp.until { latestToastText() == app.getString(R.string.deviceGallery_reqDeleteFileFailed) }
        // A refused delete leaves the list unchanged.
        assertEquals(photos, gallery.rows(0).filter { !it.isHeader }.map { it.galleryData!!.fileName })
        assertFalse(waiting())

        // Opened again, the empty camera's gallery shows no files and does not stay waiting.
        gallery.getViewBinding()!!.toolbarDeviceGallery.backView.performClick()
        assertTrue(gallery.isFinishing)
        val again = tapInto<ActivityDeviceGallery>(main.get(), cameraApp.recorder(main.get()).findViewById(R.id.imageView_selected_recorder_innerGallery))
        cameraApp.until { !waiting() }
        cameraApp.idle()
        // After the format the first tab holds no rows at all, not even a header.
        assertTrue(again.rows(0).isEmpty())
    }

    @Test
    fun aRecreatedGalleryShowsEachTabsOwnFilesAgain() {
        // The gallery is built by hand from the started intent, unlike with tapInto, so the test
        // holds its ActivityController and can call recreate.
        val main = cameraApp.startConnected().get()
        cameraApp.recorder(main).findViewById<View>(R.id.imageView_selected_recorder_innerGallery).performClick()
        cameraApp.idle()
        val gallery = Robolectric.buildActivity(ActivityDeviceGallery::class.java, shadowOf(main).nextStartedActivity).setup()
        cameraApp.idle()
        // Tab 1 is read before recreation so its videos can be compared afterwards.
        val videos = gallery.get().tab(1)
        // As after a turn of the phone: Android builds the tabs' pages again from their saved state.
        gallery.recreate()
        cameraApp.idle()
        // After recreation, tab 1 must show the same videos again rather than another tab's files
        // or nothing.
        assertEquals(videos, gallery.get().tab(1))
    }

    /**
     * The download page of the newest video, stepped one main-looper task at a time until its
     * file has frames; the video's name and the file it is saved to.
     */
    private fun downloading(): Triple<ActivityController<ActivityDeviceFileDownload>, String, File> {
        val gallery = openGallery()
        val video = gallery.tab(1)[0]
        gallery.select(1, 1)
        gallery.press(1, R.id.button_galleryContent_download)
        // The controller is only created, started and resumed, so the test drives the rest of its
        // lifecycle itself.
        val page = Robolectric.buildActivity(ActivityDeviceFileDownload::class.java, shadowOf(gallery).nextStartedActivity).create().start().resume()
        val saved = File(File(app.getExternalFilesDir(null), "video"), video)
        // Each wait step runs just one main-looper task, so the file is caught as soon as it has
        // bytes and before the download finishes.
        cameraApp.until({ shadowOf(Looper.getMainLooper()).runOneTask() }) { saved.length() > 0 }
        return Triple(page, video, saved)
    }

    @Test
    fun aVideoLeftWhileDownloadingIsStoppedAndLeavesNoFile() {
        val (page, _, saved) = downloading()
        page.get().getViewBinding()!!.toolbarDeviceFileDownload.backView.performClick()
        // Leaving mid-download asks first; confirming ends the download.
        confirm()
        page.pause().stop().destroy()
        // The cancelled download's partial file is removed.
        cameraApp.until { !saved.exists() }
        assertEquals("任务已取消", latestToastText())
    }

    @Test
    fun aDownloadTheCameraBreaksOffIsNotSaved_andIsRetried() {
        val (page, video, saved) = downloading()
        // Taking the SD card out breaks off the running download.
        cameraApp.camera.sdCard = false
        cameraApp.until { latestToastText() == "保存视频文件失败:SD card out" && !saved.exists() }
        // A failed download leaves no cache entry for its path.
        assertEquals(null, app.getSharedPreferences("file_download_info_cache", 0).getString(saved.path, null))

        // The result icon retries it.
        cameraApp.camera.sdCard = true
        page.get().getViewBinding()!!.imageViewDeviceFileDownloadResult.performClick()
        cameraApp.until { latestToastText() == "保存视频文件完成" }
        // The retry saves the full file, byte for byte the same as the camera's.
        assertArrayEquals(URL(camera + "FMedia/video/" + video).readBytes(), saved.readBytes())
    }

    @Test
    fun aFileListRequestThatCannotBeSentEndsTheWaitWithItsMessage() {
        val main = cameraApp.startConnected()
        StandInCamera.stop() // the camera goes away before the gallery asks it for its files
        tapInto<ActivityDeviceGallery>(main.get(), cameraApp.recorder(main.get()).findViewById(R.id.imageView_selected_recorder_innerGallery))
        // The failed-list toast is shown and no waiting dialog is left.
        cameraApp.until { latestToastText() == app.getString(R.string.deviceGallery_getDeviceFileFailed) }
        assertFalse(waiting())
    }
}
