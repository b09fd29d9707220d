/*
 * Hosts a screen built from ActivityPrivacyPolicyBinding whose only behaviour is closing itself
 * when the toolbar's back view is tapped. Its view model, ViewModelPrivacyAgreement, holds no
 * state of its own.
 */
package com.obrivia.smartetc.page.activity.privacy

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.selsarel.xframe.arch.base.BaseActivity
import com.selsarel.xframe.ex.click
import com.obrivia.smartetc.databinding.ActivityPrivacyPolicyBinding

class ActivityPrivacyPolicy :
    BaseActivity<ViewModelPrivacyAgreement, ActivityPrivacyPolicyBinding>() {
    override fun initViewModel(): Lazy<ViewModelPrivacyAgreement> = viewModels()

    override fun initViewBinging(inflater: LayoutInflater): ActivityPrivacyPolicyBinding {
        return ActivityPrivacyPolicyBinding.inflate(layoutInflater)
    }

    /**
     * Left empty, so the window keeps whatever flags the base activity sets.
     */
    override fun initWindowFlag() {
    }

    override fun initEvents() {

        // The safe calls mean no listener is attached if the binding or toolbar is null.
        viewBinding?.toolbarAgreement?.backView?.click {
            finish()
        }
    }

    override fun start() {
    }

    override fun dealWithOnCreateViewBond(
        savedInstanceState: Bundle?,
        viewBinding: ActivityPrivacyPolicyBinding
    ) {
    }


}
