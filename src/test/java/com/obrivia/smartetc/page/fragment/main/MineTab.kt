package com.obrivia.smartetc.page.fragment.main

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obrivia.smartetc.R
import com.obrivia.smartetc.page.activity.main.ActivityMainPage
import com.obrivia.smartetc.page.activity.splash.ActivitySplash
import java.time.Duration
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Starts the app from its launcher intent (as AppStartTest does) and shows the mine tab. */
fun openMineTab(): Triple<ActivityMainPage, FragmentMine, ActivityController<ActivityMainPage>> {
    val app = RuntimeEnvironment.getApplication()
    val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    val splash = Robolectric.buildActivity(ActivitySplash::class.java, launch).setup().get()
    // Three seconds on the main looper's clock let the splash start the main page, whose intent is
    // taken next.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
    val controller = Robolectric.buildActivity(ActivityMainPage::class.java, shadowOf(splash).nextStartedActivity).setup()
    val main = controller.get()
    // Runs what the new main page posted before the tab is switched.
    shadowOf(Looper.getMainLooper()).idle()
    main.requireViewBinding().bottomNavigation.selectedItemId = R.id.mainPageTab_mine
    // Lets the tab switch's fragment transaction run, so that FragmentMine is in the manager.
    shadowOf(Looper.getMainLooper()).idle()
    return Triple(main, main.supportFragmentManager.fragments.first { it is FragmentMine } as FragmentMine, controller)
}

/** Taps [view] and builds the activity it starts, which must be a [T]. */
inline fun <reified T : Activity> tapInto(from: Activity, view: View): T {
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
    val next = shadowOf(from).nextStartedActivity
    // Compares class names so a wrong page fails showing both. If the tap started nothing, next is
    // null and the test fails here.
    assertEquals(T::class.java.name, next.component!!.className)
    val page = Robolectric.buildActivity(T::class.java, next).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    return page
}

/** The text of the latest toast, also when it shows it in its own view (as ToastUtils does). */
fun latestToastText(): String? {
    shadowOf(Looper.getMainLooper()).idle()
    // Searches depth-first: the first TextView found in child order gives the text.
    fun text(v: View?): String? = when (v) {
        is TextView -> v.text.toString()
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { text(v.getChildAt(it)) }
        else -> null
    }
    // Plain toasts give their text directly; the view search handles toasts that carry their own
    // view.
    return ShadowToast.getTextOfLatestToast() ?: text(ShadowToast.getLatestToast()?.view)
}

/** Idles the main looper until [done] holds, while the app's IO work runs on its threads. */
fun idleUntil(done: () -> Boolean) {
    // Unlike CameraApp.until, this idles before each check and fails with IllegalStateException
    // "timed out" rather than an assertion.
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}
