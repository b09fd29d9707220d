/*
 * Shows one help question and answer passed in the launching intent as the "help_q" and "help_a"
 * extras, each prefixed with a Q or A label. The base class drives the hooks: start reads the
 * extras and fills the two text views, and initEvents makes the toolbar back view close the page.
 */
package com.obrivia.smartetc.page.activity.help

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.blankj.utilcode.util.StringUtils
import com.selsarel.xframe.ex.click
import com.obrivia.smartetc.databinding.ActivityHelpShowDetailBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ActivityHelpShowDetail : Hilt_ActivityHelpShowDetail<ViewModelHelpShowDetail,ActivityHelpShowDetailBinding>() {

    override fun initWindowFlag() {

    }

    override fun initViewModel(): Lazy<ViewModelHelpShowDetail> {
        return viewModels()
    }

    override fun initViewBinging(inflater: LayoutInflater): ActivityHelpShowDetailBinding {
        return ActivityHelpShowDetailBinding.inflate(layoutInflater)
    }

    override fun initEvents() {
        viewBinding?.toolbarHelp?.backView?.click {
            finish()
        }
    }

    override fun start() {

        val q = intent.getStringExtra("help_q") ?: ""
        val a = intent.getStringExtra("help_a") ?: ""
        // A blank or whitespace-only question or answer closes the page. finish only schedules the
        // close, so the method carries on and the two labels are still set.
        if (StringUtils.isTrimEmpty(q) || StringUtils.isTrimEmpty(a)) {
            finish()
        }
        viewBinding?.textViewHelpDetailQ?.text = "Q：${q}"
        viewBinding?.textViewHelpDetailA?.text = "A：${a}"
    }

    override fun dealWithOnCreateViewBond(
        savedInstanceState: Bundle?,
        viewBinding: ActivityHelpShowDetailBinding
    ) {
    }


}
