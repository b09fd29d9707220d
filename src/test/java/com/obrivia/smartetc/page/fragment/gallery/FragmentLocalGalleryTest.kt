/*
 * Exercises the gallery tab's local lists from app start under the CameraApp rule. Files are
 * written with chosen modification times into the app's photo, video and urgency folders. Each
 * tab's page is then selected and awaited through settle, which lays the main window out each step
 * so the pages bind their rows. Rows read as day headers followed by file names, newest first. The
 * tests cover previewing and playing, saving through a ContentProvider registered for the
 * MediaStore authority, deleting, paging with load more and a refresh event, and relisting after
 * recreation.
 */
package com.obrivia.smartetc.page.fragment.gallery

import android.content.ContentProvider
import android.content.ContentValues
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelectorTransparentActivity
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.SelectorProviders
import com.obrivia.smartetc.R
import com.obrivia.smartetc.event.DeviceProcessReqRefreshLocalGallery
import com.obrivia.smartetc.others.GlideImageSelectorEngine
import com.obrivia.smartetc.page.activity.main.ActivityMainPage
import com.obrivia.smartetc.page.activity.video.ActivityVideoPreview
import com.obrivia.smartetc.page.adapter.AdapterLocalGallery
import com.obrivia.smartetc.page.fragment.main.CameraApp
import com.obrivia.smartetc.page.fragment.main.FragmentGallery
import com.obrivia.smartetc.page.fragment.main.latestToastText
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.shuyu.gsyvideoplayer.GSYVideoManager
import java.io.File
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** From the app's start: the gallery tab lists the files in the app's photo, video and urgency folders. */
@RunWith(RobolectricTestRunner::class)
class FragmentLocalGalleryTest {
    /**
     * Supplies the application and the startApp, idle and settle helpers used here; app below is
     * read from it when the test instance is built.
     */
    @get:Rule
    val cameraApp = CameraApp()
    private val app = cameraApp.app
    /**
     * The main page that settle lays out on each step; it is set when a test starts or recreates
     * the main page, and stays null until then so settle skips layout.
     */
    private var shown: ActivityMainPage? = null

    /** The system album (MediaStore): keeps what the app writes into it, or refuses every insert. */
    class Album : ContentProvider() {
        /**
         * When true, insert returns null, which the save test expects to end in the failure toast.
         */
        var refuse = false
        val inserted = mutableListOf<ContentValues>()
        /**
         * Lazy because context is only available once the provider is attached; the files that
         * openFile opens live here, named by row number.
         */
        val dir: File by lazy { File(context!!.cacheDir, "album").apply { mkdirs() } }

        override fun insert(uri: Uri, values: ContentValues?): Uri? {
            if (refuse) return null
            inserted.add(values!!)
            // The returned URI ends in the insert count, so the first accepted insert is row 1 and
            // its bytes go to file 1 in dir.
            return Uri.withAppendedPath(uri, "${inserted.size}")
        }

        /**
         * Opens the file named by the URI's last segment with the caller's mode, so writes through
         * a returned URI land in dir.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(
            File(dir, uri.lastPathSegment!!), ParcelFileDescriptor.parseMode(mode)
        )

        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) = null
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    /**
     * Calendar months count from zero, so 11 is the twelfth month, which the asserted day headers
     * show; only day and hour vary between files.
     */
    private fun at(day: Int, hour: Int) = Calendar.getInstance().apply { set(2026, 11, day, hour, 0, 0) }.timeInMillis

    /**
     * Creates the folder if needed, writes 16 bytes and stamps the modification time, which the
     * gallery orders and groups files by.
     */
    private fun put(folder: String, name: String, time: Long = at(10, 10)) =
        File(File(app.getExternalFilesDir(null), folder).apply { mkdirs() }, name).apply {
            writeBytes(ByteArray(16) { it.toByte() })
            setLastModified(time)
        }

    /** The app from its launcher, on its gallery tab. */
    private fun startOnGallery(): ActivityMainPage {
        val main = cameraApp.startApp().get().also { shown = it }
        main.requireViewBinding().bottomNavigation.selectedItemId = R.id.mainPageTab_gallery
        cameraApp.idle()
        return main
    }

    /** The page of gallery tab [tab] (0 photo, 1 video, 2 urgent), shown and laid out. */
    private fun tab(main: ActivityMainPage, tab: Int): FragmentLocalGallery {
        val gallery = main.supportFragmentManager.fragments.first { it is FragmentGallery } as FragmentGallery
        gallery.viewBinding!!.tabLayoutGalleryType.getTabAt(tab)!!.select()
        // Selecting the tab makes its page be created. The page is found under the tag f plus its
        // index and returned once it has a view.
        settle { main.supportFragmentManager.findFragmentByTag("f$tab")?.view != null }
        return main.supportFragmentManager.findFragmentByTag("f$tab") as FragmentLocalGallery
    }

    private fun layout(main: ActivityMainPage) {
        val root = main.window.decorView
        // Measures and lays out the whole window at exactly 1080 by 1920, so the RecyclerView
        // creates view holders for its visible rows.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
    }

    /** [CameraApp.settle], laying the shown main page out each step (Robolectric leaves the pager's pages unlaid here). */
    private fun settle(done: () -> Boolean) = cameraApp.settle({ shown?.let { layout(it) } }, done)

    private fun adapter(page: FragmentLocalGallery) = page.viewBinding!!.recyclerViewGalleryContent.adapter as AdapterLocalGallery

    /** The list as it reads: a day's date, then the names of that day's files. */
    private fun rows(page: FragmentLocalGallery) = adapter(page).data.map { if (it.isHeader) it.sectionTime else it.galleryData!!.fileName }

    /**
     * Lays the window out so rows are bound, then finds the name's adapter position and the view
     * with id inside that row. An absent name gives -1, and the non-null assertion then fails.
     */
    private fun item(main: ActivityMainPage, page: FragmentLocalGallery, name: String, id: Int): View {
        layout(main)
        val position = rows(page).indexOf(name)
        return page.viewBinding!!.recyclerViewGalleryContent.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)
    }

    @Test
    fun theGalleryTabListsItsFilesByDayPreviewsAPhotoAndPlaysAVideo() {
        put("photo", "a.jpg", at(10, 10))
        put("photo", "b.png", at(10, 11))
        put("photo", "c.jpg", at(9, 10))
        put("photo", "notes.txt")
        put("video", "v.mp4", at(8, 10))
        put("urgency", "u.mp4", at(7, 10))
        put("urgency", "u.jpg", at(7, 9))
        val main = startOnGallery()
        val photos = tab(main, 0)
        // Five rows: two day headers and three images. notes.txt is not listed, and the video and
        // urgency files belong to the other tabs.
        settle { rows(photos).size == 5 }
        // Later days come first, and within a day later files do: b.png at hour 11 precedes a.jpg
        // at hour 10.
        assertEquals(listOf("2026年12月10日", "b.png", "a.jpg", "2026年12月09日", "c.jpg"), rows(photos))

        // Tapping a.jpg previews that day's photos, where a.jpg sits at index 1 after b.png.
        item(main, photos, "a.jpg", R.id.layout_itemGalleryData_root).performClick()
        cameraApp.idle()
        val preview = shadowOf(main).nextStartedActivity
        assertEquals(PictureSelectorTransparentActivity::class.java.name, preview.component!!.className)
        val config = SelectorProviders.getInstance().selectorConfig
        assertTrue(config.imageEngine === GlideImageSelectorEngine.createGlideEngine())
        // That day's photos, from the one tapped.
        assertEquals(listOf("b.png", "a.jpg"), config.selectedPreviewResult.map { File(it.path).name })
        assertEquals(1, preview.getIntExtra(PictureConfig.EXTRA_PREVIEW_CURRENT_POSITION, -1))

        val videos = tab(main, 1)
        settle { rows(videos) == listOf("2026年12月08日", "v.mp4") }
        val urgent = tab(main, 2)
        settle { rows(urgent) == listOf("2026年12月07日", "u.mp4", "u.jpg") }

        item(main, videos, "v.mp4", R.id.layout_itemGalleryData_root).performClick()
        cameraApp.idle()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(ActivityVideoPreview::class.java.name, started.component!!.className)
        // Robolectric only records started activities, so the intent is built into an activity by
        // hand. Its player must then be GSYVideoManager's current player, titled with the file
        // name.
        val player = Robolectric.buildActivity(ActivityVideoPreview::class.java, started).setup().get().viewBinding!!.videoPlayer
        cameraApp.idle()
        assertTrue(GSYVideoManager.instance().player === player)
        assertEquals("v.mp4", player.titleTextView.text.toString())
    }

    @Test
    fun saveToTheAlbumStoresCopiesAndASaveThatFailsSaysSo() {
        // Registering Album under MediaStore.AUTHORITY sends the app's MediaStore inserts and file
        // opens to it.
        val album = Robolectric.setupContentProvider(Album::class.java, MediaStore.AUTHORITY)
        val a = put("photo", "a.jpg", at(10, 10))
        val b = put("photo", "b.jpg", at(10, 11))
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val main = startOnGallery()
        val photos = tab(main, 0)
        settle { rows(photos).size == 3 }

        // A long press starts select mode with that file chosen.
        item(main, photos, "a.jpg", R.id.layout_itemGalleryData_root).performLongClick()
        cameraApp.idle()
        assertEquals(View.VISIBLE, photos.viewBinding!!.layoutGalleryContentOperationBar.visibility)
        photos.viewBinding!!.buttonGalleryContentDownload.performClick()
        settle { latestToastText() == "文件已保存" }
        // Only the long-pressed a.jpg is saved, under its own display name and the photo folder's
        // relative path. Its bytes land in file 1 because it is the first insert.
        assertEquals(listOf("a.jpg"), album.inserted.map { it.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) })
        assertEquals("DCIM/SmartEtc/photo", album.inserted[0].getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        assertTrue(File(album.dir, "1").readBytes().contentEquals(a.readBytes()))
        assertFalse(adapter(photos).selectMode)

        album.refuse = true
        // A second long press starts select mode with b.jpg chosen, now against a provider that
        // refuses inserts; the refused row is not recorded.
        item(main, photos, "b.jpg", R.id.layout_itemGalleryData_root).performLongClick()
        cameraApp.idle()
        photos.viewBinding!!.buttonGalleryContentDownload.performClick()
        settle { latestToastText() == "文件保存失败" }
        assertEquals(1, album.inserted.size)

        // Nor is a file gone from disk by then, whose copy cannot be written.
        album.refuse = false
        // b.jpg is still chosen. With its file deleted, the next save must report failure even
        // though the provider accepts inserts again.
        b.delete()
        // Clearing recorded toasts makes the wait below see a new failure toast, not the earlier
        // one.
        ShadowToast.reset()
        photos.viewBinding!!.buttonGalleryContentDownload.performClick()
        settle { latestToastText() == "文件保存失败" }
    }

    @Test
    fun deleteRemovesTheChosenFilesAndTheirRowsAlsoOneAlreadyGoneFromDisk() {
        val a = put("photo", "a.jpg", at(10, 10))
        val b = put("photo", "b.jpg", at(10, 11))
        val c = put("photo", "c.jpg", at(9, 11))
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val main = startOnGallery()
        val photos = tab(main, 0)
        settle { rows(photos).size == 5 }
        // b.jpg leaves the disk after the list was loaded, so its row is still shown and can be
        // chosen.
        b.delete()

        item(main, photos, "a.jpg", R.id.layout_itemGalleryData_root).performLongClick()
        cameraApp.idle()
        // In select mode, tapping another row's select icon adds b.jpg to the choice alongside
        // a.jpg.
        item(main, photos, "b.jpg", R.id.imageView_itemGalleryData_select).performClick()
        cameraApp.idle()
        photos.viewBinding!!.buttonGalleryContentDelete.performClick()
        settle { latestToastText() == "文件已删除" }
        // The chosen a.jpg is deleted while the unchosen c.jpg stays, and the already missing
        // b.jpg does not stop the success toast.
        assertFalse(a.exists())
        assertTrue(c.exists())
        // The list reloads from the folder.
        settle { rows(photos) == listOf("2026年12月09日", "c.jpg") }
    }

    @Test
    fun anEmptyFolderListsNothingAndADownloadsRefreshRequestReloadsPageByPage() {
        put("photo", "p0.jpg")
        val main = startOnGallery()
        val videos = tab(main, 1)
        // The video folder is empty, so a non-null LiveData value together with an idle refresh
        // layout is the sign that loading has finished.
        settle { videos.viewModel.galleryDataLiveData.value != null && videos.viewBinding!!.refreshLayoutGalleryContent.state == RefreshState.None }
        assertEquals(emptyList<String>(), rows(videos))
        assertFalse(videos.viewBinding!!.refreshLayoutGalleryContent.autoLoadMore()) // no more to load

        val photos = tab(main, 0)
        val refresh = photos.viewBinding!!.refreshLayoutGalleryContent
        settle { rows(photos) == listOf("2026年12月10日", "p0.jpg") && refresh.state == RefreshState.None }
        // Forty more photos on the same day, each a second later than the last, so p40.jpg is
        // newest and all 41 files share one header.
        for (i in 1..40) put("photo", "p$i.jpg", at(10, 10) + i * 1000L)
        LiveEventBus.get(DeviceProcessReqRefreshLocalGallery::class.java).post(DeviceProcessReqRefreshLocalGallery())
        // 33 rows are one header plus a first page of 32 files, newest first, so p40.jpg follows
        // the header.
        settle { rows(photos).size == 33 && refresh.state == RefreshState.None } // the day, then a page of 32
        assertEquals("p40.jpg", rows(photos)[1])
        assertTrue(refresh.autoLoadMore())
        // Load more adds the remaining 41 - 32 = 9 files under the existing header, giving 1 + 41
        // = 42 rows.
        settle { rows(photos).size == 42 && refresh.state == RefreshState.None } // the last 9, under the same day
        // Without the header there are 41 distinct names, so no file appears on both pages.
        assertEquals(41, rows(photos).drop(1).toSet().size)
        assertFalse(refresh.autoLoadMore())
    }

    @Test
    fun aRecreatedGalleryTabListsItsOwnFolderAgain() {
        put("photo", "a.jpg", at(10, 10))
        put("video", "v.mp4", at(8, 10))
        val main = cameraApp.startApp()
        main.get().requireViewBinding().bottomNavigation.selectedItemId = R.id.mainPageTab_gallery
        cameraApp.idle()
        tab(main.get().also { shown = it }, 1)
        // As after a turn of the phone: Android builds the tab's pages again from their saved state.
        main.recreate()
        // After recreate, the controller holds a new activity. shown is reset to it for settle,
        // and the rebuilt video page must again list only the video folder.
        val videos = tab(main.get().also { shown = it }, 1)
        settle { rows(videos) == listOf("2026年12月08日", "v.mp4") }
    }
}
