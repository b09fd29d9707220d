/*
 * Shows a user's avatar, nickname and car model from the view model's userInfoLiveData and lets
 * the user change each one. initEvents wires the click handlers and registers the observer that
 * fills the views, and start asks the view model to load the info. A new avatar is chosen through
 * PictureSelector. Text edits go through reusable MaterialDialog input dialogs, and the confirmed
 * text is passed to the view model's update methods, so the screen only changes when the LiveData
 * emits again.
 */
package com.obrivia.smartetc.page.activity.personalInformation

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.input
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.input.getInputLayout
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.selsarel.xframe.ex.click
import com.obrivia.smartetc.R
import com.obrivia.smartetc.databinding.ActivityPersonalInfomationBinding
import com.obrivia.smartetc.others.GlideApp
import com.obrivia.smartetc.others.GlideEngine
import dagger.hilt.android.AndroidEntryPoint

/**
 * @description 个人信息界面
 */
@AndroidEntryPoint
class ActivityPersonalInformation : Hilt_ActivityPersonalInformation<ViewModelPersonalInformation, ActivityPersonalInfomationBinding>() {

    /**
     * viewModels returns a lazy delegate, so the activity-scoped view model is created on first
     * access and survives configuration changes.
     */
    override fun initViewModel(): Lazy<ViewModelPersonalInformation> = viewModels<ViewModelPersonalInformation>()

    override fun initViewBinging(inflater: LayoutInflater): ActivityPersonalInfomationBinding {
        return ActivityPersonalInfomationBinding.inflate(inflater)
    }

    override fun dealWithOnCreateViewBond(
        savedInstanceState: Bundle?,
        viewBinding: ActivityPersonalInfomationBinding
    ) {
    }

    override fun initEvents() {
        viewBinding?.toolbarUserInfo?.backView?.click { finish() }
        viewBinding?.layoutProfilePhoto?.click {
            // Opens the gallery for exactly one image, with Glide rendering the thumbnails.
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                            Log.i(
                                    ActivityPersonalInformation::class.java.name,
                                    result?.get(0)?.availablePath ?: ""
                            )
                            // The first picked item's path, or an empty string if the result is
                            // null, goes to the view model; the avatar view refreshes only through
                            // the observer.
                            viewModel.updateHeadImage(result?.get(0)?.availablePath ?: "")
                        }

                        // Cancelling leaves the current avatar untouched.
                        override fun onCancel() {

                        }
                    })
        }
        viewBinding?.layoutNickname?.click {
            // Pre-fills the dialog with the current nickname, or an empty string if the info has
            // not loaded yet.
            val lastInfo = viewModel.userInfoLiveData.value?.nickname ?: ""
            showInputDialog("昵称", lastInfo) {
                viewModel.updateNickname(it)
            }
        }
        viewBinding?.layoutModels?.click {
            val lastInfo = viewModel.userInfoLiveData.value?.auto_brand ?: ""
            showChangeCarNameDialog("车型", lastInfo) {
                viewModel.updateAutoBrand(it)
            }
        }
        setupLiveEvent()
    }

    private fun setupLiveEvent() {
        // The observer is tied to the activity's lifecycle, and each emission overwrites both
        // texts and reloads the avatar as a circle with a cross-fade, showing the placeholder
        // until an image loads.
        viewModel.userInfoLiveData.observe(this) {
            viewBinding?.tvAutoBrand?.text = it?.auto_brand
            viewBinding?.tvNickname?.text = it?.nickname
            GlideApp.with(this).load(it?.filePath ?: "").placeholder(R.drawable.icon_default_user_avator_b).circleCrop().transition(
                DrawableTransitionOptions.withCrossFade()).into(viewBinding!!.ivProfile)
        }
    }

    override fun start() {
        // Only triggers the load; the views are filled later by the observer set up in
        // setupLiveEvent.
        viewModel.getUserInfo()
    }

    override fun initWindowFlag() {

    }

    /**
     * Kept as a field so one dialog is reused across clicks, and lifecycleOwner ties it to this
     * activity.
     */
    private var changeNickNameDialog: MaterialDialog? = null

    private fun showInputDialog(title: String, lastInfo: String = "", onConfirm: (String) -> Unit) {
        // The dialog is built only when the field is null, so its input callback keeps the
        // onConfirm passed on the first call and later lambdas are not used.
        changeNickNameDialog?.dismiss()
        changeNickNameDialog = changeNickNameDialog ?: MaterialDialog(this)
                .lifecycleOwner(this)
                .input(
                        callback = { _, charSequence ->
                            onConfirm(charSequence.toString())
                        }
                ).title(text = title)
                .negativeButton(R.string.cancel) {
                    it.dismiss()
                }.positiveButton(com.selsarel.xframe.R.string.confirm) {
                    it.dismiss()
                }
        // The title is set again because the builder chain runs only once.
        changeNickNameDialog?.title(text = title)
        changeNickNameDialog?.getInputLayout()?.boxBackgroundColor = Color.TRANSPARENT
        changeNickNameDialog?.getInputField()?.setText(lastInfo)
        // Puts the cursor after the pre-filled text; for "abc" the selection is 3.
        changeNickNameDialog?.getInputField()?.setSelection(lastInfo.length)
        changeNickNameDialog?.show()
    }


    /**
     * Separate from the nickname dialog, so each keeps its own instance and callback.
     */
    private var changeMyCarNameDialog: MaterialDialog? = null

    /**
     * 修改车辆名称
     */
    private fun showChangeCarNameDialog(title: String, lastInfo: String = "", onConfirm: (String) -> Unit) {
        changeMyCarNameDialog?.dismiss()
        // Same reuse as showInputDialog: it is built once, and later calls only refresh the title
        // and text before showing it.
        changeMyCarNameDialog = changeMyCarNameDialog ?: MaterialDialog(this)
                .lifecycleOwner(this)
                .input(
                        callback = { _, charSequence ->
                            onConfirm(charSequence.toString())
                        }
                ).title(text = title)
                .negativeButton(R.string.cancel) {
                    it.dismiss()
                }.positiveButton(com.selsarel.xframe.R.string.confirm) {
                    it.dismiss()
                }
        changeMyCarNameDialog?.title(text = title)
        changeMyCarNameDialog?.getInputLayout()?.boxBackgroundColor = Color.TRANSPARENT
        changeMyCarNameDialog?.getInputField()?.setText(lastInfo)
        changeMyCarNameDialog?.getInputField()?.setSelection(lastInfo.length)
        changeMyCarNameDialog?.show()
    }

}
