/*
 * Builds the privacy policy activity directly with Robolectric and checks its toolbar title, that
 * one policy string is on screen, and that the back view finishes it. A second test posts
 * WaitingHolder events on the activity's own scoped key through LiveEventBus. It expects the
 * waiting dialog to show with the posted text, then hide.
 */
package com.obrivia.smartetc.page.activity.privacy

import android.os.Looper
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obrivia.smartetc.R
import com.selsarel.xframe.arch.repository.livedata.holder.WaitingHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ActivityPrivacyPolicyTest {

    @Test
    fun showsThePolicyAndGoesBack() {
        val activity = Robolectric.buildActivity(ActivityPrivacyPolicy::class.java).setup().get()
        val toolbar = activity.viewBinding!!.toolbarAgreement
        val title = toolbar.findViewById<TextView>(com.selsarel.xframe.R.id.textView_XFToolbar_title)
        assertEquals(activity.getString(R.string.agreement_title), title.text.toString())
        assertTrue(activity.window.decorView.findViewsWithText(R.string.agreement_content_content_23))

        toolbar.backView.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun waitingEventsOnThePageKeyShowAndHideItsWaitingView() {
        val activity = Robolectric.buildActivity(ActivityPrivacyPolicy::class.java).setup().get()
        LiveEventBus.get(activity.scopedWaitEventKey, WaitingHolder::class.java).post(WaitingHolder(true, "请稍候"))
        // Idling the main looper lets the posted event be delivered and the dialog be shown before
        // the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("请稍候", dialog.findViewById<TextView>(com.selsarel.xframe.R.id.details_label).text.toString())

        LiveEventBus.get(activity.scopedWaitEventKey, WaitingHolder::class.java).post(WaitingHolder(false))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
    }

    /**
     * Resolves the string resource and searches this view's tree with FIND_VIEWS_WITH_TEXT, which
     * matches views whose text contains it. It reports whether at least one view matched.
     */
    private fun android.view.View.findViewsWithText(id: Int): Boolean =
        ArrayList<android.view.View>().also { findViewsWithText(it, context.getString(id), android.view.View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
}
