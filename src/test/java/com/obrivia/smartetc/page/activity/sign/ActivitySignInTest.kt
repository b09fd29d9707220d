package com.obrivia.smartetc.page.activity.sign

import android.os.Looper
import com.obrivia.smartetc.page.activity.main.ActivityMainPage
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActivitySignInTest {

    @Test
    fun signInOpensAndMovesOnToTheMainPageAfterThreeSeconds() {
        val signIn = Robolectric.buildActivity(ActivitySignIn::class.java).setup().get()
        assertTrue(signIn.viewBinding!!.buttonDoSignIn.isShown)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(ActivityMainPage::class.java.name, shadowOf(signIn).nextStartedActivity.component!!.className)
        assertTrue(signIn.isFinishing)
    }
}
