/*
 * Goes from the mine tab to the about page, taps its version row and expects the toast text shown.
 * It then opens the privacy policy from the agreement text and checks that the policy's toolbar
 * back button finishes it.
 */
package com.obrivia.smartetc.page.activity.about

import com.obrivia.smartetc.page.activity.privacy.ActivityPrivacyPolicy
import com.obrivia.smartetc.page.fragment.main.latestToastText
import com.obrivia.smartetc.page.fragment.main.openMineTab
import com.obrivia.smartetc.page.fragment.main.tapInto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityAboutTest {

    @Test
    fun mineTabOpensAboutWhichOpensThePrivacyPolicy() {
        val (main, mine) = openMineTab()
        val about = tapInto<ActivityAbout>(main, mine.viewBinding!!.itemAbout)
        val page = about.viewBinding!!

        page.layoutSysVersion.performClick()
        assertEquals("已是最新版本", latestToastText())

        val policy = tapInto<ActivityPrivacyPolicy>(about, page.textViewAboutUsAgreement)
        policy.viewBinding!!.toolbarAgreement.backView.performClick()
        assertTrue(policy.isFinishing)
    }
}
