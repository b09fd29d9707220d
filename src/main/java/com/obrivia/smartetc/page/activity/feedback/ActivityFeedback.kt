/*
 * Lets the user type feedback and submit it. The back control closes the screen. The commit button
 * rejects empty input with a toast and otherwise hands off to fakeCommit, whose coroutine is tied
 * to the activity lifecycle.
 */
package com.obrivia.smartetc.page.activity.feedback

import android.os.Bundle
import android.view.LayoutInflater

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.selsarel.xframe.arch.base.BaseActivity
import com.selsarel.xframe.ex.click
import com.obrivia.smartetc.databinding.ActivityFeedbackBinding

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ActivityFeedback : BaseActivity<ViewModelFeedback, ActivityFeedbackBinding>() {

    override fun initViewModel(): Lazy<ViewModelFeedback> = viewModels()

    override fun initViewBinging(inflater: LayoutInflater): ActivityFeedbackBinding = ActivityFeedbackBinding.inflate(layoutInflater)
    override fun initEvents() {

        viewBinding?.toolbarFeedback?.backView?.apply {

            click {

                finish()
            }
        }


        viewBinding?.buttonFeedbackCommit?.apply {
            click {

                // Null text and zero-length text both count as empty. Text made only of spaces
                // passes this check, because isEmpty does not trim.
                if(viewBinding?.etFeedback?.text == null || StringUtils.isEmpty(viewBinding?.etFeedback?.text)){

                    ToastUtils.showShort("请输入反馈内容")
                }else{

                    fakeCommit()
                }
            }
        }




    }

    // Simulates submitting feedback: shows progress for two seconds, nothing is sent
    private fun fakeCommit() {

        // This runs in lifecycleScope, so if the activity is destroyed during the delay, the
        // coroutine is cancelled before the thank-you toast appears.
        lifecycleScope.launch {

            waitingView.setDetailLabel("正在提交反馈意见").show()

            delay(2000)

            waitingView.dismiss()

            ToastUtils.showShort("已收到您的意见，感谢反馈")
        }


    }

    override fun initWindowFlag() {
    }

    override fun start() {
    }

    override fun dealWithOnCreateViewBond(savedInstanceState: Bundle?, viewBinding: ActivityFeedbackBinding) {
    }

}
