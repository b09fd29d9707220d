/*
 * Checks the Room DAOs and the gallery and user repositories against a fresh in-memory LocalDB.
 * Rows go in through the DAOs or repositories, and the tests read them back in pages, newest
 * first, by content type, with their deletes and path updates. The camera-file test fills
 * JSonManager's static file list before initDeviceGalleryData reads it and empties it afterwards.
 * No app or rule is started: the config uses a plain Application.
 */
package com.obrivia.smartetc.repository

import android.app.Application
import android.os.Build
import androidx.room.Room
import com.obrivia.smartetc.repository.db.LocalDB
import com.obrivia.smartetc.repository.db.bean.AbnormalMessageData
import com.obrivia.smartetc.repository.db.bean.DeviceGalleryData
import com.obrivia.smartetc.repository.db.bean.LocalGalleryData
import com.google.gson.Gson
import com.selsarel.etcsdk.util.json.JSonManager
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/**
 * The gallery, message and user data the pages read, on the schema LocalDB_Impl creates.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalDBTest {
    /**
     * Each test instance gets its own empty in-memory database, closed after the test.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), LocalDB::class.java).build()

    @After
    fun close() = db.close()

    @Test
    fun localGalleryRowsArePagedByContentTypeAndDeletedById() = runBlocking {
        val dao = db.localGalleryDataDao()
        // Three photos with times 100 to 102; the page call takes content type, page size and
        // offset, and returns p2 then p1 (newest first), leaving p0 for offset 2.
        dao.insertBatch(*Array(3) { LocalGalleryData(0, 0, "p$it.jpg", "/photo/p$it.jpg", 100L + it) })
        dao.insertBatch(LocalGalleryData(1, 2, "u.mp4", "/urgency/u.mp4", 50))
        assertEquals(listOf("p2.jpg", "p1.jpg"), dao.getSpecContentTypeGalleryDataPage(0, 2, 0).map { it.fileName })
        val lastPage = dao.getSpecContentTypeGalleryDataPage(0, 2, 2)
        assertEquals(listOf("p0.jpg"), lastPage.map { it.fileName })
        // The row's id is only known once it is read back, hence the delete through the row from
        // the last page.
        dao.deleteGalleryDataById(listOf(lastPage[0].id!!))
        assertEquals(listOf("p2.jpg", "p1.jpg"), dao.getSpecContentTypeGalleryDataPage(0, 32, 0).map { it.fileName })
        assertEquals(listOf("u.mp4"), dao.getSpecContentTypeGalleryDataPage(2, 32, 0).map { it.fileName })
    }

    @Test
    fun cameraGalleryRowsArePagedAndACoverPathSet() = runBlocking {
        val dao = db.deviceGalleryDataDao()
        // Three videos with times 1000, 2000 and 3000 and one photo; the page of type 1 with size
        // 2 gives id3 and id2, and offset 2 gives id1.
        dao.insertOrReplace((1..3).map { DeviceGalleryData("id$it", 1, 1, "v$it.mp4", "/DCIM/v$it.mp4", 1000L * it, 30) })
        dao.insertOrReplace(DeviceGalleryData("id9", 0, 0, "p.jpg", "/DCIM/p.jpg", 9000, 0))
        assertEquals(listOf("id3", "id2"), dao.getSpecContentTypeGalleryDataPage(1, 2, 0).map { it.id })
        assertEquals(listOf("id1"), dao.getSpecContentTypeGalleryDataPage(1, 2, 2).map { it.id })
        dao.updateVideoFilesCoverPath("id2", "/cover/id2.jpg")
        // Only id2 gets a cover path; the other videos keep an empty string.
        assertEquals(listOf("", "/cover/id2.jpg", ""), dao.getAll().filter { it.contentType == 1 }.map { it.coverFilePath })
        // After the call with /cover/id2, id2 is gone from the video pages, while id3 and id1
        // stay.
        dao.deleteGalleryDataByFilePath("/cover/id2")
        assertEquals(listOf("id3", "id1"), dao.getSpecContentTypeGalleryDataPage(1, 32, 0).map { it.id })
    }

    @Test
    fun urgentMessagesArePagedNewestFirstThroughTheGalleryRepository() = runBlocking {
        // 33 messages with times 10 to 330; the page size shows as 32, so page 0 holds u33 to u2
        // and page 1 only u1.
        db.abnormalMessageDataDao().insertOrReplace(*(1..33).map { AbnormalMessageData(it * 10L, "/u$it.mp4", "/u$it.mp4") }.toTypedArray())
        val repository = RepositoryGallery(Gson(), db)
        // getAbnormalMessageList takes a page index, not an offset: index 1 gives the 33rd row.
        val first = repository.getAbnormalMessageList(0).single().data!!
        assertEquals(32, first.size)
        assertEquals("/u33.mp4", first[0].id)
        assertEquals(listOf("/u1.mp4"), repository.getAbnormalMessageList(1).single().data!!.map { it.id })
    }

    @Test
    fun cameraFilesKeepTheirNoonTimesAndANewOneJoinsTheGalleryAMessageOnlyIfUrgent() = runBlocking {
        val repository = RepositoryGallery(Gson(), db)
        fun file(name: String, time: String, type: Int) = JSonManager.parseFileInfo(
            "{\"name\":\"$name\",\"path\":\"FMedia/$name\",\"createTime\":\"$time\",\"duration\":10,\"type\":$type,\"video\":${type != 0}}"
        )
        // The camera's file list, which initDeviceGalleryData reads, now holds only p.jpg.
        JSonManager.convertJson(mutableListOf(file("p.jpg", "20261213120500", 0)))
        assertTrue(repository.initDeviceGalleryData().single().success)
        assertTrue(repository.addNewDeviceGalleryData(file("u.mp4", "20261213123000", 2)).single().success)
        assertTrue(repository.addNewDeviceGalleryData(file("v.mp4", "20261213124000", 1)).single().success)
        // Emptied again so the static list doesn't carry into later tests.
        JSonManager.convertJson(mutableListOf())
        // The times in the file names are read in the local zone: 12:05:00 gives noon + 300,000
        // ms, 12:30 gives noon + 1,800,000 and 12:40 gives noon + 2,400,000.
        val noon = Calendar.getInstance().apply { set(2026, 11, 13, 12, 0, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis
        assertEquals(
            listOf("v.mp4" to noon + 2_400_000, "u.mp4" to noon + 1_800_000, "p.jpg" to noon + 300_000),
            db.deviceGalleryDataDao().getAll().sortedByDescending { it.createTime }.map { it.fileName to it.createTime }
        )
        // Only the type 2 file became a message, with its camera path as id.
        assertEquals(listOf("FMedia/u.mp4"), db.abnormalMessageDataDao().getAll().map { it.id })
    }

    @Test
    fun belowAndroid10ASaveToTheAlbumOfAFileGoneFromDiskFails() = runBlocking {
        val sdk = Build.VERSION.SDK_INT
        // Forced to API 28 for the save; the finally block restores the real value even if the
        // assertion fails.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.P)
        try {
            // A path in the cache dir that was never written, so the file is missing from disk.
            val gone = LocalGalleryData(0, 0, "gone.jpg", File(RuntimeEnvironment.getApplication().cacheDir, "gone.jpg").path, 1)
            assertFalse(RepositoryGallery(Gson(), db).saveLocalFileToSharedAlbum(listOf(gone)).single().success)
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }

    @Test
    fun userRecordIsMadeOnFirstReadThenUpdatedThroughItsRepository() = runBlocking {
        val repository = RepositoryUserInfo(db)
        // The first read creates the record with its default nickname; updateNickname takes the
        // old and new names, and there is still one row.
        assertEquals("尊贵的用户", repository.getUserInfo()!!.nickname)
        assertTrue(repository.updateNickname("尊贵的用户", "Li").single().success)
        assertEquals("Li", repository.getUserInfo()!!.nickname)
        assertEquals(1, db.userInfoRecordDao().getAll().size)
    }
}
