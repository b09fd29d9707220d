/*
 * Shows the device settings screen while the device is offline. The info, Wi-Fi, SD formatting,
 * restart and factory reset rows only show a toast, and the recording options still go through the
 * view model. start asks the view model to load the current setting, and getSettingRecordLiveData
 * then fills the switches and labels from viewModel.setting. Each switch toggle shows the waiting
 * view and sends one change, and updateResultLiveData redraws the screen, shows a toast and hides
 * the waiting view. The three picker dialogs are built once per activity, take their preselected
 * row from EtcAppKeeper or AppUtils, and pass the confirmed row to the view model.
 */
package com.obrivia.smartetc.page.activity.device.setting

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.blankj.utilcode.util.ToastUtils
import com.selsarel.etcsdk.EtcAppKeeper
import com.selsarel.etcsdk.util.AppUtils
import com.selsarel.xframe.ex.click
import com.obrivia.smartetc.R
import com.obrivia.smartetc.databinding.ActivityDeviceSettingOfflineBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ActivityDeviceSettingOffline :
    Hilt_ActivityDeviceSettingOffline<ViewModelDeviceSettingOffline, ActivityDeviceSettingOfflineBinding>() {
    /**
     * The view model comes from the activity-scoped viewModels delegate, so the same instance
     * outlives configuration changes and keeps the loaded setting.
     */
    override fun initViewModel(): Lazy<ViewModelDeviceSettingOffline> = viewModels()

    override fun initViewBinging(inflater: LayoutInflater): ActivityDeviceSettingOfflineBinding {
        return ActivityDeviceSettingOfflineBinding.inflate(layoutInflater)
    }

    override fun dealWithOnCreateViewBond(
        savedInstanceState: Bundle?,
        viewBinding: ActivityDeviceSettingOfflineBinding
    ) {

    }

    override fun initWindowFlag() {

    }

    override fun initEvents() {
        this.viewBinding?.toolbar?.backView?.click {
            this@ActivityDeviceSettingOffline.finish()
        }

        this.viewBinding?.layoutDeviceInfo?.click {
            // Each of these rows shows the same fixed toast message and does nothing else.
            ToastUtils.showShort("离线状态暂不可用")
        }
        this.viewBinding?.layoutChangeWifi?.click {
            ToastUtils.showShort("离线状态暂不可用")
        }
        this.viewBinding?.layoutFormattingSd?.click {
            ToastUtils.showShort("离线状态暂不可用")
        }
        this.viewBinding?.layoutDeviceRestart?.click {
            ToastUtils.showShort("离线状态暂不可用")
        }
        this.viewBinding?.layoutRecoverFactory?.click {
            ToastUtils.showShort("离线状态暂不可用")
        }

        // Fires after start has loaded the setting; the payload is ignored and the page is rebuilt
        // from viewModel.setting.
        this.viewModel.getSettingRecordLiveData.observe(this@ActivityDeviceSettingOffline) {
            // 初始化页面
            this.initSettingInfo()
        }
        // Fires after every change, so the switches and labels follow the value now held in
        // viewModel.setting. isSuccess is not read, and this observer is the one that hides the
        // waiting view shown by the switch listeners.
        this.viewModel.updateResultLiveData.observe(this@ActivityDeviceSettingOffline) { isSuccess ->
            this.initSettingInfo()
            ToastUtils.showShort("设置已保存")

            this.waitingView.dismiss()
        }

        // 录制开关
        this.viewBinding?.switchEnableRecord?.setOnCheckedChangeListener { buttonView, isChecked ->
            this.waitingView.show()
            // The waiting view stays up until updateResultLiveData emits.
            this.viewModel.changeDeviceSettingRecordEnable(isChecked)
        }
        // 麦克风
        this.viewBinding?.switchMicrophone?.setOnCheckedChangeListener { buttonView, isChecked ->
            this.waitingView.show()
            this.viewModel.changeDeviceSettingMicEnable(isChecked)
        }
        // 停车监视
        this.viewBinding?.switchEnableParkingGuard?.setOnCheckedChangeListener { buttonView, isChecked ->
            this.waitingView.show()
            this.viewModel.changeDeviceSettingParkingGuard(isChecked)
        }

        // 设置录像切割
        this.viewBinding?.layoutSetVideoLength?.click {
            this.showSelectVideoRecordLengthAlert()
        }
        // 设置录像分辨率
        this.viewBinding?.layoutSetVideoResolution?.click {
            this.showSelectVideoRecordResolutionAlert()
        }
        // 设置碰撞敏感度
        this.viewBinding?.layoutCrashSensitivity?.click {
            this.showSelectCrashSensitivityLevelAlert()
        }
    }

    override fun start() {
        // Starts the load whose result arrives through getSettingRecordLiveData.
        this.viewModel.initCurrentDeviceSetting()
    }

    /**
     * micEnable and recordEnable count as on only when they equal 1, and the two level fields are
     * used directly as indexes into SDK string arrays.
     */
    private fun initSettingInfo() {
        val setting = this.viewModel.setting
        this.viewBinding?.switchMicrophone?.setCheckedImmediatelyNoEvent(setting.micEnable == 1)
        this.viewBinding?.switchEnableRecord?.setCheckedImmediatelyNoEvent(setting.recordEnable == 1)

        this.viewBinding?.tvVideoResolution?.text =
            this.getResolutionByArray(setting.videoResolutionLevel)

        this.viewBinding?.tvCrashSensitivity?.text =
            this.getCrashSensitivityByArray(setting.gravitySensorLevel)

        // Shows the stored length followed by a minutes suffix, so 3 becomes "3分钟".
        this.viewBinding?.tvVideoLength?.text = "${setting.videoRecordLength}分钟"
    }

    /**
     * 获取分辨率
     */
    private fun getResolutionByArray(currentLevel: Int): String {
        val videoResolution =
            this.resources.getStringArray(com.selsarel.etcsdk.R.array.video_resolution)
        // A level outside the array bounds throws ArrayIndexOutOfBoundsException, so the level
        // must be a valid index of video_resolution.
        return videoResolution[currentLevel]
    }


    /**
     * 获取碰撞敏感度
     */
    private fun getCrashSensitivityByArray(currentLevel: Int): String {
        val gravityLevel =
            this.resources.getStringArray(com.selsarel.etcsdk.R.array.gravity_level)
        // The same rule applies here: gravitySensorLevel must be a valid index of gravity_level.
        return gravityLevel[currentLevel]
    }


    // 切割时长
    private var selectVideoRecordLengthAlert: MaterialDialog? = null

    /**
     * 显示视频时长
     */
    private fun showSelectVideoRecordLengthAlert() {
        // Hides a dialog still open from an earlier click before that dialog is set up again.
        this.selectVideoRecordLengthAlert?.dismiss()

        // 查询数据
        var currentLevel =
            EtcAppKeeper.getInstance().deviceSettingInfo.videoLoop
        // A stored value of 0 is treated as the first loop option, 1.
        if (currentLevel == 0) {
            currentLevel = 1
        }

        // Turns the stored 1-based loop value into the 0-based list row, so videoLoop 3 gives row
        // 2. Unknown values fall back to row 0.
        val realLevel: Int = when (currentLevel) {
            1 -> 0
            2 -> 1
            3 -> 2
            else -> 0
        }

        // The elvis operator binds before the builder chain, so the dialog with its title, buttons
        // and lifecycle owner is built only on the first call and reused after that.
        this.selectVideoRecordLengthAlert =
            this.selectVideoRecordLengthAlert ?: MaterialDialog(this)
                .lifecycleOwner(this)
                .title(res = R.string.deviceSetting_setRecordLoop2)
                .negativeButton(res = R.string.cancel) {
                    it.dismiss()
                }
                .positiveButton(res = com.selsarel.xframe.R.string.confirm) {
                    it.dismiss()
                }

        // The list is set again on every call so the preselected row matches the latest stored
        // value. Because of waitForPositiveButton, the callback runs only when confirm is pressed.
        this.selectVideoRecordLengthAlert?.listItemsSingleChoice(
            res = com.selsarel.etcsdk.R.array.video_loop,
            initialSelection = realLevel,
            waitForPositiveButton = true
        ) { materialDialog, index, charSequence ->
            val level = when (index) {
                // Maps the chosen row back to the 1-based value, so row 1 becomes 2, the reverse
                // of the earlier mapping.
                0 -> 1
                1 -> 2
                2 -> 3
                else -> 1
            }

            // The result comes back through updateResultLiveData, which redraws tvVideoLength.
            this.viewModel.changeDeviceSettingVideoRecordLength(level)
        }

        this.selectVideoRecordLengthAlert?.show()
    }


    // 分辨率
    private var selectVideoRecordResolutionAlert: MaterialDialog? = null

    /**
     * 显示视频分辨率
     */
    private fun showSelectVideoRecordResolutionAlert() {
        this.selectVideoRecordResolutionAlert?.dismiss()
        // 查询数据
        val currentLevel = AppUtils.getCameraLevel(0)

        // Built once like the loop dialog. Its preselected row is read fresh from
        // AppUtils.getCameraLevel(0) on each call.
        this.selectVideoRecordResolutionAlert =
            this.selectVideoRecordResolutionAlert ?: MaterialDialog(this)
                .lifecycleOwner(this)
                .title(res = R.string.deviceSetting_setRecordVideoResolution2)
                .negativeButton(res = R.string.cancel) {
                    it.dismiss()
                }
                .positiveButton(res = com.selsarel.xframe.R.string.confirm) {
                    it.dismiss()
                }

        // The chosen row index is sent unchanged as the resolution level, which matches how
        // getResolutionByArray indexes the same array.
        this.selectVideoRecordResolutionAlert?.listItemsSingleChoice(
            res = com.selsarel.etcsdk.R.array.video_resolution,
            initialSelection = currentLevel,
            waitForPositiveButton = true
        ) { materialDialog, index, charSequence ->

            this.viewModel.changeDeviceSettingVideoResolutionLevel(index)
        }

        this.selectVideoRecordResolutionAlert?.show()
    }


    // 碰撞敏感度
    private var selectCrashSensitivityLevelAlert: MaterialDialog? = null

    /***
     * 碰撞敏感度
     */
    private fun showSelectCrashSensitivityLevelAlert() {
        this.selectCrashSensitivityLevelAlert?.dismiss()

        // 查询数据
        val currentLevel =
            EtcAppKeeper.getInstance().deviceSettingInfo.gravitySensor

        this.selectCrashSensitivityLevelAlert =
            this.selectCrashSensitivityLevelAlert ?: MaterialDialog(this)
                .lifecycleOwner(this)
                .title(res = R.string.deviceSetting_setCrashSensitivity2)
                .negativeButton(res = R.string.cancel) {
                    it.dismiss()
                }
                .positiveButton(res = com.selsarel.xframe.R.string.confirm) {
                    it.dismiss()
                }

        // The stored gravitySensor value is used directly as the preselected row, and the
        // confirmed row index is sent unchanged as the new level.
        this.selectCrashSensitivityLevelAlert?.listItemsSingleChoice(
            res = com.selsarel.etcsdk.R.array.gravity_level,
            initialSelection = currentLevel,
            waitForPositiveButton = true
        ) { materialDialog, index, charSequence ->
            this.viewModel.changeDeviceSettingGravitySensorLevel(index)
        }

        // Shows the reused dialog; because it was bound with lifecycleOwner, it is dismissed when
        // the activity is destroyed.
        this.selectCrashSensitivityLevelAlert?.show()
    }
}
