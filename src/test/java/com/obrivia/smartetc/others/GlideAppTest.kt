/*
 * Loads a 10 by 10 bitmap into an ImageView through GlideApp, with a bare FragmentActivity as
 * host. It then polls the main looper until a drawable appears or five seconds pass, and checks
 * that the drawable's width is 10.
 */
package com.obrivia.smartetc.others

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GlideAppTest {

    @After
    fun tearDown() = Glide.tearDown()

    @Test
    fun loadsIntoAnImageViewThroughTheAppsRequests() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val imageView = ImageView(activity)

        GlideApp.with(activity).load(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)).override(10, 10).into(imageView)
        val deadline = System.currentTimeMillis() + 5000
        // The result reaches the view through the main looper, so each pass sleeps briefly and
        // drains it. If the deadline passes with no drawable, the cast below fails the test.
        while (imageView.drawable == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(10, (imageView.drawable as BitmapDrawable).bitmap.width)
    }
}
