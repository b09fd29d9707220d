/*
 * Drives the feedback page from the mine tab with the shared openMineTab and tapInto helpers.
 * Submitting with no text only raises a prompt toast. Submitting with text shows a waiting dialog
 * with its label. After two seconds of main-looper time the dialog is closed and a thank-you toast
 * is the latest one.
 */
package com.obrivia.smartetc.page.activity.feedback

import android.os.Looper
import android.widget.TextView
import com.obrivia.smartetc.page.fragment.main.latestToastText
import com.obrivia.smartetc.page.fragment.main.openMineTab
import com.obrivia.smartetc.page.fragment.main.tapInto
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ActivityFeedbackTest {

    @Test
    fun mineTabOpensFeedbackWhichAsksForTextThenSubmits() {
        val (main, mine) = openMineTab()
        val page = tapInto<ActivityFeedback>(main, mine.viewBinding!!.itemFeedback).viewBinding!!

        page.buttonFeedbackCommit.performClick()
        assertEquals("请输入反馈内容", latestToastText())

        page.etFeedback.setText("录像很清楚")
        page.buttonFeedbackCommit.performClick()
        // Idling the main looper runs the queued main-thread work, so the waiting dialog exists
        // before ShadowDialog is asked for the latest one.
        shadowOf(Looper.getMainLooper()).idle()
        val waiting = ShadowDialog.getLatestDialog()
        assertTrue(waiting.isShowing)
        assertEquals("正在提交反馈意见", waiting.findViewById<TextView>(com.selsarel.xframe.R.id.details_label).text.toString())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(waiting.isShowing)
        assertEquals("已收到您的意见，感谢反馈", latestToastText())
    }
}
