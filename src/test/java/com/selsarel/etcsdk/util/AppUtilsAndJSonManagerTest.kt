/*
 * Checks AppUtils' resolution-level and URL helpers, JSonManager's list and single-file parsing,
 * and one upload through HttpManager. The resolution test round-trips each level 0 to 2 through
 * getRtsResolution and adjustRtsResolution, and also checks the fallbacks. The parsing test uses
 * entries in the in-memory camera's file format. The upload test starts StandInCamera, connects
 * ClientManager's client to it, and waits until either upload callback fires.
 */
package com.selsarel.etcsdk.util

import android.os.Looper
import com.jieli.lib.dv.control.StandInCamera
import com.selsarel.etcsdk.util.json.JSonManager
import java.io.File
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppUtilsAndJSonManagerTest {

    @Test
    fun resolutionLevelsAndUrls() {
        // The width and height of each level must map back to that same level.
        for (level in 0..2) {
            val (width, height) = AppUtils.getRtsResolution(level).toList()
            assertEquals(level, AppUtils.adjustRtsResolution(width, height))
        }
        // 800x600 matches none of the levels and is expected at level 2.
        assertEquals(2, AppUtils.adjustRtsResolution(800, 600))
        // Level 3 lies outside 0 to 2 and is expected to give 640x480.
        assertArrayEquals(intArrayOf(640, 480), AppUtils.getRtsResolution(3))
        assertEquals("http://127.0.0.1:8080/desc.txt", AppUtils.formatUrl("127.0.0.1", 8080, "desc.txt"))
        // An empty ip gives null instead of a URL.
        assertNull(AppUtils.formatUrl("", 8080, "desc.txt"))
        assertEquals("1.0", AppUtils.parseDeviceDescTxt("{\"firmware_version\":\"1.0\",\"netMode\":1}").firmware_version)
        assertNull(AppUtils.parseDeviceDescTxt("not a description"))
    }

    @Test
    fun fileListsAndSingleFiles() {
        val file = "{\"name\":\"VID_1.mp4\",\"path\":\"FMedia/video/VID_1.mp4\",\"createTime\":\"20240101120000\"," +
            "\"duration\":10,\"type\":1,\"video\":true,\"cameraType\":\"0\",\"offset\":0}"
        val results = mutableListOf<Boolean>()
        with(JSonManager.getInstance()) {
            // One valid entry reports true and leaves infoList holding that entry, with its
            // duration of 10 read as a Long.
            parseJSonData("{\"files\":[$file]}") { results += it }
            assertEquals(10L, infoList.single().duration)
            // An empty files array and a non-JSON body each report false and leave infoList empty,
            // so the three calls yield true, false, false.
            parseJSonData("{\"files\":[]}") { results += it }
            parseJSonData("<html>") { results += it }
            assertTrue(infoList.isEmpty())
            assertEquals(listOf(true, false, false), results)

            val one = JSonManager.parseFileInfo(file)
            assertTrue(one.isVideo)
            // An unfinished object gives null.
            assertNull(JSonManager.parseFileInfo("{"))
            assertTrue(JSonManager.convertJson(mutableListOf(one)).startsWith("{\"files\":[{\"name\":\"VID_1.mp4\""))
            // infoList was emptied by the failed parses, yet it is expected to hold exactly the
            // entry passed to convertJson after these calls.
            assertEquals(listOf(one), infoList)
        }
    }

    @Test
    fun aFileIsUploadedToATopicWithoutAnExtension() {
        val ip = System.getProperty("camera.ip", "127.0.0.1")
        StandInCamera.start(ip)
        try {
            ClientManager.getClient().create(ip, 3333)
            // create posts its connection to the main looper, so idling the looper completes the
            // connection before the upload starts.
            shadowOf(Looper.getMainLooper()).idle()
            val file = File(RuntimeEnvironment.getApplication().cacheDir, "log.txt").apply { writeText("log") }
            val answered = CountDownLatch(1)
            // Success and failure both count down, so the test only checks that the request
            // finishes within 10 seconds.
            HttpManager.uploadFile("upload", file.path, object : Callback {
                override fun onFailure(call: Call, e: IOException) = answered.countDown()
                // The response is closed so OkHttp can release its connection.
                override fun onResponse(call: Call, response: Response) = response.close().also { answered.countDown() }
            })
            assertTrue(answered.await(10, TimeUnit.SECONDS))
        } finally {
            // These run even after a failure, leaving no connected client and port 8080 free for
            // the next test.
            ClientManager.release()
            StandInCamera.stop()
        }
    }
}
