/*
 * Shows an about screen whose taps close the page, open the phone dialer with a fixed service
 * number, show a toast for the version row, or open the privacy policy activity. The base class
 * obtains the view model lazily through viewModels, inflates the binding, and calls initEvents to
 * attach these handlers, while start and the other hooks do nothing here.
 */
package com.obrivia.smartetc.page.activity.about

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.ToastUtils
import com.selsarel.xframe.arch.base.BaseActivity
import com.selsarel.xframe.ex.click
import com.obrivia.smartetc.databinding.ActivityAboutBinding
import com.obrivia.smartetc.page.activity.privacy.ActivityPrivacyPolicy

class ActivityAbout : BaseActivity<ViewModelAbout, ActivityAboutBinding>() {
    override fun initViewModel(): Lazy<ViewModelAbout> {
        return viewModels<ViewModelAbout>()
    }

    override fun initViewBinging(inflater: LayoutInflater): ActivityAboutBinding =
        ActivityAboutBinding.inflate(layoutInflater)

    override fun initWindowFlag() {

    }

    override fun initEvents() {
        // The binding is nullable here, so if it is absent no handler is attached and every row
        // stays inert.
        viewBinding?.apply {
            toolbarContactUs.backView?.click {
                finish()
            }

            // 跳转到联系客服
            layoutContactUs.click {
                val intent = IntentUtils.getDialIntent("4000000000")
                // The new-task flag lets the dialer open as a separate task instead of stacking
                // inside this app's task.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }

            // 软件更新
            layoutSysVersion.click {
                // No version check happens here; the row always answers with the same up-to-date
                // toast.
                ToastUtils.showShort("已是最新版本")
            }

            // 隐私政策
            textViewAboutUsAgreement.click {
                ActivityUtils.startActivity(ActivityPrivacyPolicy::class.java)
            }
        }
    }

    override fun start() {

    }

    override fun dealWithOnCreateViewBond(savedInstanceState: Bundle?, viewBinding: ActivityAboutBinding) {

    }
}
