package com.flyco.tablayout

import android.os.Looper
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SlidingTabLayout2Test {

    @Test
    fun pagesTheFragmentsUnderTheirTitlesAndATabTapShowsItsPage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tabs = SlidingTabLayout2(activity)
        val pager = ViewPager2(activity)
        activity.setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(tabs)
            addView(pager, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        })
        val fragments = arrayListOf(Fragment(), Fragment(), Fragment())

        tabs.setViewPager(pager, arrayOf("photo", "video", "urgent"), activity, fragments)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf("photo", "video", "urgent"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        assertTrue(fragments[0].isResumed)

        tabs.getTabAt(2)!!.view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(2, pager.currentItem)
        assertTrue(fragments[2].isResumed)
    }
}
