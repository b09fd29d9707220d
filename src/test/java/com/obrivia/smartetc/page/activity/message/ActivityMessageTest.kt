package com.obrivia.smartetc.page.activity.message

import com.obrivia.smartetc.page.adapter.AdapterMessageData
import com.obrivia.smartetc.page.fragment.main.CameraApp
import com.obrivia.smartetc.page.fragment.main.FragmentMine
import com.obrivia.smartetc.page.fragment.main.tapInto
import com.obrivia.smartetc.R
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.selsarel.etcsdk.util.ClientManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** From the app's start: the mine tab's notification row lists the camera's urgent files. */
@RunWith(RobolectricTestRunner::class)
class ActivityMessageTest {
    @get:Rule
    val cameraApp = CameraApp()

    /**
     * The connected app makes the camera keep [urgent] more urgent videos (while recording, each
     * CYC_SAVE_VIDEO the app sends keeps one); then the mine tab opens the messages page.
     */
    private fun openMessages(urgent: Int): ActivityMessage {
        val main = cameraApp.startConnected().get()
        ClientManager.getClient().tryToRecordVideo(true) {}
        repeat(urgent) { ClientManager.getClient().tryToSaveCycVideo {} }
        // Idling lets the camera act on the record and save commands before the tab changes.
        cameraApp.idle()
        main.requireViewBinding().bottomNavigation.selectedItemId = R.id.mainPageTab_mine
        cameraApp.idle()
        // The mine fragment exists only after the tab selection has been idled through.
        val mine = main.supportFragmentManager.fragments.first { it is FragmentMine } as FragmentMine
        return tapInto(main, mine.viewBinding!!.itemNotification)
    }

    private fun rows(page: ActivityMessage) = (page.viewBinding!!.recyclerViewMessageContent.adapter as AdapterMessageData).data

    @Test
    fun theNotificationRowListsTheUrgentFilesNewestFirst() {
        val page = openMessages(2) // with the camera's own one, 3 urgent videos
        // The page opens before its rows arrive, so the count is awaited before the order is read.
        cameraApp.settle { rows(page).size == 3 }
        val times = rows(page).map { it.createTime }
        assertEquals(times.sortedDescending(), times)
    }

    @Test
    fun loadMoreBringsTheNextPageUntilTheLastAndRefreshGoesBackToTheFirst() {
        val page = openMessages(39) // 40 urgent videos: a page of 32, then the last page of 8
        val refresh = page.viewBinding!!.refreshLayoutMessageContent
        // None means no refresh or load-more is running. Every wait checks it, since a new auto
        // call only starts from None.
        val idle = { refresh.state == RefreshState.None }
        cameraApp.settle { rows(page).size == 32 && idle() }

        assertTrue(refresh.autoLoadMore())
        cameraApp.settle { rows(page).size == 40 && idle() }
        // There are 40 distinct ids, so the second page repeats none of the first.
        assertEquals(40, rows(page).map { it.id }.toSet().size)
        val times = rows(page).map { it.createTime }
        assertEquals(times.sortedDescending(), times)
        assertFalse(refresh.autoLoadMore()) // past the last page nothing more comes
        cameraApp.settle { idle() }
        assertEquals(40, rows(page).size)

        assertTrue(refresh.autoRefresh())
        cameraApp.settle { rows(page).size == 32 && idle() }
        // A refresh replaces the list with page one: the same 32 newest, in the same order.
        assertEquals(times.take(32), rows(page).map { it.createTime })
        assertTrue(refresh.autoLoadMore()) // open again, from the second page
        cameraApp.settle { rows(page).size == 40 && idle() }
    }
}
