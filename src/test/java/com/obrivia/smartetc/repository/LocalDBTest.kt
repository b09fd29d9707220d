package com.obrivia.smartetc.repository

import android.app.Application
import androidx.room.Room
import com.obrivia.smartetc.repository.db.LocalDB
import com.obrivia.smartetc.repository.db.bean.AbnormalMessageData
import com.obrivia.smartetc.repository.db.bean.DeviceGalleryData
import com.obrivia.smartetc.repository.db.bean.LocalGalleryData
import com.obrivia.smartetc.repository.db.bean.UserInfoRecord
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The DAO calls RepositoryGallery and RepositoryUserInfo make, on the schema LocalDB_Impl creates
 * (those two repositories need APP and etcsdk, not yet in the build).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalDBTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), LocalDB::class.java).build()

    @After
    fun close() = db.close()

    @Test
    fun localGalleryRowsArePagedByContentTypeAndDeletedById() = runBlocking {
        val dao = db.localGalleryDataDao()
        dao.insertBatch(*Array(3) { LocalGalleryData(0, 0, "p$it.jpg", "/photo/p$it.jpg", 100L + it) })
        dao.insertBatch(LocalGalleryData(1, 2, "u.mp4", "/urgency/u.mp4", 50))
        assertEquals(listOf("p2.jpg", "p1.jpg"), dao.getSpecContentTypeGalleryDataPage(0, 2, 0).map { it.fileName })
        val lastPage = dao.getSpecContentTypeGalleryDataPage(0, 2, 2)
        assertEquals(listOf("p0.jpg"), lastPage.map { it.fileName })
        dao.deleteGalleryDataById(listOf(lastPage[0].id!!))
        assertEquals(listOf("p2.jpg", "p1.jpg"), dao.getSpecContentTypeGalleryDataPage(0, 32, 0).map { it.fileName })
        assertEquals(listOf("u.mp4"), dao.getSpecContentTypeGalleryDataPage(2, 32, 0).map { it.fileName })
    }

    @Test
    fun cameraGalleryRowsArePagedAndACoverPathSet() = runBlocking {
        val dao = db.deviceGalleryDataDao()
        dao.insertOrReplace((1..3).map { DeviceGalleryData("id$it", 1, 1, "v$it.mp4", "/DCIM/v$it.mp4", 1000L * it, 30) })
        dao.insertOrReplace(DeviceGalleryData("id9", 0, 0, "p.jpg", "/DCIM/p.jpg", 9000, 0))
        assertEquals(listOf("id3", "id2"), dao.getSpecContentTypeGalleryDataPage(1, 2, 0).map { it.id })
        assertEquals(listOf("id1"), dao.getSpecContentTypeGalleryDataPage(1, 2, 2).map { it.id })
        dao.updateVideoFilesCoverPath("id2", "/cover/id2.jpg")
        assertEquals(listOf("", "/cover/id2.jpg", ""), dao.getAll().filter { it.contentType == 1 }.map { it.coverFilePath })
        dao.deleteGalleryDataByFilePath("/cover/id2")
        assertEquals(listOf("id3", "id1"), dao.getSpecContentTypeGalleryDataPage(1, 32, 0).map { it.id })
    }

    @Test
    fun urgentMessagesArePagedNewestFirst() = runBlocking {
        val dao = db.abnormalMessageDataDao()
        dao.insertOrReplace(*(1..3).map { AbnormalMessageData(it * 10L, "/u$it.mp4", "/u$it.mp4") }.toTypedArray())
        dao.insertOrReplace(AbnormalMessageData(40, "/u1.mp4", "/u1.mp4"))
        assertEquals(listOf("/u1.mp4", "/u3.mp4"), dao.getSpecContentTypeGalleryDataPage(2, 0).map { it.id })
        assertEquals(listOf("/u2.mp4"), dao.getSpecContentTypeGalleryDataPage(2, 2).map { it.id })
    }

    @Test
    fun userRecordIsMadeOnceAndUpdated() = runBlocking {
        val dao = db.userInfoRecordDao()
        assertEquals(0, dao.getAll().size)
        dao.insertBatch(UserInfoRecord("尊贵的用户").apply { auto_brand = "未知车型"; fileName = "" })
        val user = dao.getBySignName("尊贵的用户")
        user.nickname = "Li"
        user.auto_brand = "BYD"
        assertEquals(1, dao.update(user))
        assertNull(dao.getBySignName("尊贵的用户") as UserInfoRecord?)
        assertEquals("BYD", dao.getBySignName("Li").auto_brand)
        assertEquals(1, dao.getAll().size)
    }
}
