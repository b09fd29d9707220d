/*
 * Drives the app from its launcher intent the way Android starts it. The test checks the
 * application class and that the launch intent targets the splash, then lets the main looper run
 * so the splash starts the main page and finishes. It builds the main page from that started
 * intent and checks that the recorder tab is selected with its fragment alone visible. It then
 * switches the bottom navigation to the mine tab and taps the recorder button, which must bring
 * the recorder fragment back and hide the mine one.
 */
package com.obrivia.smartetc

import android.content.Intent
import android.os.Looper
import android.view.View
import com.obrivia.smartetc.page.activity.main.ActivityMainPage
import com.obrivia.smartetc.page.activity.splash.ActivitySplash
import com.obrivia.smartetc.page.fragment.main.FragmentGallery
import com.obrivia.smartetc.page.fragment.main.FragmentMine
import com.obrivia.smartetc.page.fragment.main.FragmentRecorder
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherOpensSplashThenMainPageWithItsTabs() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is APP)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(ActivitySplash::class.java.name, launch.component!!.className)

        val splash = Robolectric.buildActivity(ActivitySplash::class.java, launch).setup().get()
        // Advances the main looper's clock by three seconds so that delayed tasks the splash
        // posted within that time run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val next: Intent = shadowOf(splash).nextStartedActivity
        assertEquals(ActivityMainPage::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(ActivityMainPage::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragments = main.supportFragmentManager.fragments
        val recorder = fragments.first { it is FragmentRecorder }
        val gallery = fragments.first { it is FragmentGallery }
        val mine = fragments.first { it is FragmentMine }
        // The recorder tab is selected without any tap, so its fragment is the only one shown.
        assertEquals(R.id.mainPageTab_recorder, main.requireViewBinding().bottomNavigation.selectedItemId)
        assertFalse(recorder.isHidden)
        assertTrue(gallery.isHidden && mine.isHidden)

        main.requireViewBinding().bottomNavigation.selectedItemId = R.id.mainPageTab_mine
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(mine.isHidden)
        assertTrue(recorder.isHidden)
        // The recorder button stays visible on the mine tab, because tapping it is how the test
        // gets back.
        assertEquals(View.VISIBLE, main.requireViewBinding().recorderFab.visibility)

        main.requireViewBinding().recorderFab.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(recorder.isHidden)
        assertTrue(mine.isHidden)
    }
}
