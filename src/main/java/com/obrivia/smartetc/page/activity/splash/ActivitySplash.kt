/*
 * Shows a full-screen splash with the navigation bar hidden, then after three seconds opens the
 * main page and finishes itself. As it attaches to the window, it asks for a 32-bit pixel format
 * with dithering. The base activity's other hooks only supply the view model and binding.
 */
package com.obrivia.smartetc.page.activity.splash

import android.content.Intent
import android.graphics.PixelFormat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.selsarel.xframe.arch.base.BaseActivity
import com.obrivia.smartetc.databinding.ActivitySplashBinding
import com.obrivia.smartetc.page.activity.main.ActivityMainPage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ActivitySplash :
    Hilt_ActivitySplash<ViewModelSplash, ActivitySplashBinding>() {

    override fun initViewModel(): Lazy<ViewModelSplash> {
        return viewModels()
    }

    override fun initViewBinging(inflater: LayoutInflater): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(inflater)
    }

    override fun initWindowFlag() {
        ImmersionBar.with(this, false)
            .fullScreen(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
    }

    override fun dealWithOnCreateViewBond(
        savedInstanceState: Bundle?,
        viewBinding: ActivitySplashBinding
    ) {

    }

    override fun initEvents() {

    }

    override fun onAttachedToWindow() {
        // RGBA_8888 gives eight bits per channel, which reduces banding in gradients, and
        // FLAG_DITHER smooths them further.
        window.setFormat(PixelFormat.RGBA_8888)
        window.addFlags(WindowManager.LayoutParams.FLAG_DITHER)

        // The format and flags are set before calling super, so they are already in place when the
        // base handling runs.
        super.onAttachedToWindow()
    }

    override fun start() {
        // Show the splash for three seconds, then move on to the main page
        lifecycleScope.launch {
            // If the activity is destroyed during this delay, lifecycleScope cancels the coroutine
            // and no navigation happens.
            delay(3000)
            startActivity(Intent(this@ActivitySplash, ActivityMainPage::class.java))
            finish()
        }
    }
}
