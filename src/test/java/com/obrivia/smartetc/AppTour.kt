/*
 * Walks the app from the launcher intent through the splash and each of the three main-page tabs,
 * with no assertions. After each screen it calls write, which lays the window's root view out at a
 * fixed 1080 by 1920, draws it into a bitmap saved as a PNG, and saves the texts that texts
 * collects beside it. Each tab is selected through the bottom navigation, and the main looper is
 * idled before every capture so the switch has finished.
 */
package com.obrivia.smartetc

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obrivia.smartetc.page.activity.main.ActivityMainPage
import com.obrivia.smartetc.page.activity.splash.ActivitySplash
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as Android does (the launcher intent), runs it through the splash to the main page
 * and its tabs, and writes what each screen shows (its texts and a PNG) to the folder named by the
 * system property `screens` (README: `mvn -B test -Dtest=AppTour -Dscreens=target/screens`).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppTour {
    /**
     * Falls back to target/screens when the property is unset; mkdirs leaves an existing folder as
     * it is.
     */
    private val out = File(System.getProperty("screens") ?: "target/screens").apply { mkdirs() }

    @Test
    fun tour() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(ActivitySplash::class.java, launch).setup().get()
        // The splash is captured before the looper runs, so the file shows its first state rather
        // than the page it moves on to.
        write("1-splash", splash)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        val main = Robolectric.buildActivity(ActivityMainPage::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val tabs = listOf(R.id.mainPageTab_recorder to "2-recorder", R.id.mainPageTab_gallery to "3-gallery", R.id.mainPageTab_mine to "4-mine")
        for ((tab, name) in tabs) {
            main.requireViewBinding().bottomNavigation.selectedItemId = tab
            // Idling lets the fragment switch finish before write draws the window.
            shadowOf(Looper.getMainLooper()).idle()
            write(name, main)
        }
    }

    private fun write(name: String, activity: Activity) {
        val root = activity.window.decorView
        // Measuring and laying out the root at exactly the bitmap's size makes the drawing fill
        // the 1080 by 1920 bitmap, whatever size the test window had.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Writes one text per line with a trailing newline, so a screen with no texts gives a file
        // holding just one newline.
        File(out, "$name.txt").writeText(texts(root).joinToString("\n", postfix = "\n"))
    }

    /**
     * Depth-first in child order. A view that is not VISIBLE drops its whole subtree, and a
     * TextView adds at most one entry and none when its text is null or blank.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
