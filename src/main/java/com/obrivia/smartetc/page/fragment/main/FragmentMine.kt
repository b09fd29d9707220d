/*
 * Shows the user's profile header and a menu whose rows open other screens.
 * dealWithOnCreateViewBond binds each tap to one activity launch. Every onResume asks
 * ViewModelFragmentMine to reload the user record. The observer set up in initEvents then writes
 * the name, code line and avatar into the binding. onVisible styles the status bar with
 * ImmersionBar.
 */
package com.obrivia.smartetc.page.fragment.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.gyf.immersionbar.ImmersionBar
import com.selsarel.xframe.ex.click
import com.obrivia.smartetc.databinding.FragmentMineBinding
import com.obrivia.smartetc.others.GlideApp
import com.obrivia.smartetc.page.activity.about.ActivityAbout
import com.obrivia.smartetc.page.activity.feedback.ActivityFeedback
import com.obrivia.smartetc.page.activity.help.ActivityHelp
import com.obrivia.smartetc.page.activity.main.ViewModelMainShare
import com.obrivia.smartetc.page.activity.message.ActivityMessage
import com.obrivia.smartetc.page.activity.personalInformation.ActivityPersonalInformation
import com.obrivia.smartetc.page.activity.setting.ActivitySetting
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragmentMine :
    Hilt_FragmentMine<ViewModelFragmentMine, ViewModelMainShare, FragmentMineBinding>() {
    companion object {
        /**
         * Creates the fragment with no arguments bundle, since all shown data comes from the view
         * model.
         */
        fun newInstance() = FragmentMine()
    }

    /**
     * Sets no window flags here; status bar styling is done in onVisible instead.
     */
    override fun initWindowFlag() {

    }


    override fun initViewModel() = viewModels<ViewModelFragmentMine>()
    /**
     * Scoped to the host activity, so this ViewModelMainShare instance is shared with that
     * activity and any of its other fragments.
     */
    override fun initSharedViewModel() = activityViewModels<ViewModelMainShare>()
    /**
     * attachToParent is false because the fragment framework adds the returned root view to the
     * container itself.
     */
    override fun initViewBinging(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentMineBinding.inflate(inflater, container, false)


    override fun start() {
    }

    override fun dealWithOnCreateViewBond(
        savedInstanceState: Bundle?,
        viewBinding: FragmentMineBinding
    ) {
        // Each tap target starts exactly one activity, using the host activity as the Intent
        // context.
        viewBinding.ivBg.click {
            startActivity(Intent(activity,ActivityPersonalInformation::class.java))
        }
        viewBinding.itemNotification.click {
            startActivity(Intent(activity,ActivityMessage::class.java))
        }
        viewBinding.itemHelp.click {
            startActivity(Intent(activity,ActivityHelp::class.java))
        }
        viewBinding.itemFeedback.click {
            startActivity(Intent(activity,ActivityFeedback::class.java))
        }
        viewBinding.itemSetting.click {
            startActivity(Intent(activity,ActivitySetting::class.java))
        }
        viewBinding.itemAbout.click {
            startActivity(Intent(activity,ActivityAbout::class.java))
        }

    }


    override fun initEvents() {

        // Every emitted record, including null, rewrites all header views, so stale values from a
        // previous load never remain.
        viewModel.userInfoLiveData.observe(this@FragmentMine){
            // A null record or a null nickname falls back to a fixed default name.
            val name: String = it?.nickname?:"尊贵的用户"
            val userId: String = it?.lastUseDevice?:""
            viewBinding?.tvNameDesc?.text = name
            viewBinding?.tvUserCode?.text = userId
            // For example, a lastUseDevice of "  " counts as empty and hides the code line, while
            // any non-blank value shows it.
            if (StringUtils.isTrimEmpty(userId)){
                viewBinding?.tvUserCode?.visibility = View.GONE
            }else{
                viewBinding?.tvUserCode?.visibility = View.VISIBLE
            }
            // A null record or filePath becomes an empty path, and the placeholder avatar is shown
            // while loading.
            GlideApp.with(this@FragmentMine)
                .load(it?.filePath?:"")
                .placeholder(com.obrivia.smartetc.R.drawable.icon_default_user_avator_w)
                .circleCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(viewBinding?.profileImage!!)
        }

    }



    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from any screen launched here refreshes the
        // header.
        viewModel.getUserInfo()
    }


    override fun  onVisible() {
        super.onVisible()
        // Runs only when the binding and its top padding view exist; that view is handed to
        // ImmersionBar as the status bar spacer.
        viewBinding?.viewXFToolbarCompatTopPadding?.let {
            ImmersionBar.with(this@FragmentMine,false).run {
                statusBarView(it)
                keyboardEnable(true)
                autoNavigationBarDarkModeEnable(true)
                statusBarDarkFont(false,0.99f)
                init()
            }
        }
    }
}
