/*
 * Shows a full-screen sign-in screen and, once started, waits three seconds before opening the
 * main page and closing itself. The generic base activity gets the view model and binding through
 * these hooks. The view-setup and event hooks are left empty.
 */
package com.obrivia.smartetc.page.activity.sign

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.selsarel.xframe.arch.base.BaseActivity
import com.obrivia.smartetc.databinding.ActivitySignInBinding
import com.obrivia.smartetc.page.activity.main.ActivityMainPage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ActivitySignIn :
    Hilt_ActivitySignIn<ViewModelSignIn, ActivitySignInBinding>() {

    override fun initViewModel(): Lazy<ViewModelSignIn> {
        // viewModels() creates the view model lazily, scoped to this activity, so it survives
        // configuration changes.
        return viewModels()
    }

    override fun initViewBinging(inflater: LayoutInflater): ActivitySignInBinding {
        return ActivitySignInBinding.inflate(inflater)
    }

    override fun initWindowFlag() {
        // fullScreen(true) lets the content draw under the system bars, and nothing is applied
        // until init() is called.
        ImmersionBar.with(this, false)
            .fullScreen(true)
            .init()
    }

    override fun dealWithOnCreateViewBond(
        savedInstanceState: Bundle?,
        viewBinding: ActivitySignInBinding
    ) {

    }

    override fun initEvents() {

    }

    override fun start() {
        // Show this screen for three seconds, then move on to the main page
        lifecycleScope.launch {
            // lifecycleScope cancels this coroutine when the activity is destroyed, so a user who
            // leaves within the three seconds never reaches the main page.
            delay(3000)
            startActivity(Intent(this@ActivitySignIn, ActivityMainPage::class.java))
            // Finishing removes this screen from the back stack, so Back from the main page does
            // not return here.
            finish()
        }
    }
}
