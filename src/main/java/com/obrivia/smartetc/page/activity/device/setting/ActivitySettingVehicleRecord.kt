/*
 * Drives a settings screen for a connected video recorder: it shows recording, microphone, parking
 * guard, loop length, resolution and crash sensitivity read from EtcAppKeeper, and sends each
 * change through ClientManager's client. A send callback only reports whether the command went
 * out; the device's answer arrives later as a CmdInfo on CommandBus and is handled by one of two
 * observers registered here. After start the view model is asked for a stored offline setting; if
 * one needs syncing and the user agrees, the sync observer replays it as a chain in which each
 * reply triggers the next send, and the common observer is registered only once that chain ends or
 * is declined. Loop length, resolution and SD card formatting first stop an active recording,
 * resume the chosen operation when the stop is confirmed, and then restart recording, all
 * coordinated through shared flag fields. Both observers are unregistered in onDestroy.
 */
package com.obrivia.smartetc.page.activity.device.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jieli.lib.dv.control.json.bean.CmdInfo
import com.jieli.lib.dv.control.json.bean.SettingCmd
import com.orhanobut.logger.Logger
import com.selsarel.etcsdk.EtcAppKeeper
import com.selsarel.etcsdk.bean.DeviceDesc
import com.selsarel.etcsdk.device.cmd.CommandBus
import com.selsarel.etcsdk.device.cmd.IObserver
import com.selsarel.etcsdk.util.AppUtils
import com.selsarel.etcsdk.util.ClientManager
import com.selsarel.etcsdk.util.Dbug
import com.selsarel.etcsdk.util.PreferencesHelper
import com.selsarel.xframe.arch.base.AppResources
import com.selsarel.xframe.ex.click
import com.obrivia.smartetc.R
import com.obrivia.smartetc.databinding.ActivitySettingVehicleRecordBinding
import com.obrivia.smartetc.event.DeviceProcessReqDisconnectEvent
import com.obrivia.smartetc.repository.db.bean.DeviceSettingRecord
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * viewModel, viewBinding and waitingView are inherited from the base class; viewBinding is always
 * read with ?. so every UI update is skipped while it is null.
 */
@AndroidEntryPoint
class ActivitySettingVehicleRecord :
    Hilt_ActivitySettingVehicleRecord<ViewModelSettingVehicleRecord, ActivitySettingVehicleRecordBinding>() {
    /**
     * Log tag passed to Dbug.e in every send-failure branch.
     */
    val tag: String = "ActivitySettingVehicleRecord"

    /**
     * Assigned only in start when both the descriptor and the setting info exist;
     * showDeviceInfoAlert reads it, so it must not run before a successful start.
     */
    private lateinit var deviceDesc: DeviceDesc
    /**
     * Each dialog is built on first use and cached here; every show* method dismisses the cached
     * one and shows it again instead of creating a new dialog.
     */
    private var selectVideoRecordLengthAlert: MaterialDialog? = null
    private var selectVideoRecordResolutionAlert: MaterialDialog? = null
    private var selectCrashSensitivityLevelAlert: MaterialDialog? = null
    private var recoverFactoryAlert: MaterialDialog? = null
    private var restartDeviceAlert: MaterialDialog? = null
    private var formatSDCardAlert: MaterialDialog? = null
    private var changeWifiPwdAlert: MaterialDialog? = null
    private var deviceInfoAlert: MaterialDialog? = null

    /**
     * Password accepted for sending, kept until the AP_SSID_INFO reply; it is the fallback when
     * the reply carries no password and is cleared on both success and error.
     */
    private var setNewDeviceWifiPwd: String = ""
    /**
     * Loop length kept while recording is being stopped; it is set only when the stop command was
     * sent and is replayed by the VIDEO_CTRL handler for target operation 2.
     */
    private var setNewVideoRecordLength: Int = 1
    /**
     * Resolution level kept while recording is being stopped, replayed by the VIDEO_CTRL handler
     * for target operation 3.
     */
    private var setNewVideoRecordResolutionLevel: Int = 0
    /**
     * True from the moment recording is stopped for a setting until that setting's reply; it makes
     * the reply handlers restart recording instead of finishing, and makes VIDEO_CTRL dispatch the
     * pending operation.
     */
    private var setNeedStopRecordFirstFlag = false
    /**
     * True while the restart command sent by doEnableVideoRecordForSettingOpRecovery is
     * outstanding, so the next VIDEO_CTRL reply is treated as the answer to that restart and not
     * as a user toggle.
     */
    private var setNeedStopRecordFirstRecoveryFlag = false
    private var setNeedStopRecordFirstTargetOperate = 0     // 1: 格式化SD卡 | 2:视频时长 | 3:视频分辨率

    /**
     * Stays null until setupCommonCmdObserver runs; the non-null check there keeps it from being
     * registered twice.
     */
    private var commonCmdObserver: IObserver<CmdInfo>? = null

    /**
     * Stored offline setting, kept only when it needs syncing; the sync chain reads it for every
     * value it sends, and it is cleared after a successful sync.
     */
    private var offlineSetting: DeviceSettingRecord? = null
    private var offlineSettingAlertDialog: MaterialDialog? = null
    /**
     * Registered only when the user accepts the sync alert; like the common observer, it is
     * created at most once.
     */
    private var settingSyncCmdObserver: IObserver<CmdInfo>? = null
    /**
     * Set by the offline alert buttons and read in its onDismiss to pick which observer to
     * register; while false, the sync observer ignores every reply.
     */
    private var offlineSettingSyncing = false
    private var settingNeedStopRecord = false                   // 同步前录像开启
    private var settingNeedRecoveryRecord = false                // 同步后录像恢复
    private var syncSettingNeedRecoveryRecord = false           // 同步后录像恢复
    private var syncSettingNeedStopRecord = false               // 同步前录像开启


    override fun initWindowFlag() {
    }

    override fun initViewBinging(inflater: LayoutInflater): ActivitySettingVehicleRecordBinding {
        return ActivitySettingVehicleRecordBinding.inflate(layoutInflater)
    }

    /**
     * Activity-scoped view model obtained through the androidx viewModels() delegate.
     */
    override fun initViewModel(): Lazy<ViewModelSettingVehicleRecord> {
        return viewModels()
    }

    /**
     * Registers the offline-setting LiveData observer and wires the row clicks and switch
     * listeners; each handler only sends a command and shows the waiting view, and the result is
     * shown by the CommandBus observers.
     */
    override fun initEvents() {
        setupOfflineSettingLivedata()

        viewBinding?.toolbar?.backView?.click {
            finish()
        }

        viewBinding?.layoutDeviceInfo?.click {
            showDeviceInfoAlert()
        }

        viewBinding?.layoutChangeWifi?.click {
            showChangeDeviceWifiPwdAlert()
        }

        viewBinding?.layoutFormattingSd?.click {
            showFormatSDCardAlert()
        }

        viewBinding?.layoutDeviceRestart?.click {
            showRestartDeviceAlert()
        }

        viewBinding?.layoutRecoverFactory?.click {
            showRecoverFactoryAlert()
        }

        viewBinding?.layoutSetVideoLength?.click {
            showSelectVideoRecordLengthAlert()
        }

        viewBinding?.layoutSetVideoResolution?.click {
            showSelectVideoRecordResolutionAlert()
        }

        viewBinding?.layoutCrashSensitivity?.click {
            showSelectCrashSensitivityLevelAlert()
        }

        // Only a send failure is handled here by closing the waiting view; whether the device
        // accepted the change is reported by the VIDEO_PAR_CAR branch of the common observer.
        viewBinding?.switchEnableParkingGuard?.setOnCheckedChangeListener { _, isChecked ->
            waitingView.setDetailLabel(
                getString(R.string.deviceSetting_alert_doing),
            ).show()

            // Parking guard is sent as 1 for on and 0 for off.
            ClientManager.getClient().tryToSetVideoParkCar(if (isChecked) 1 else 0) { result ->
                if (result != 1) {
                    hideWaitingView()
                    Dbug.e(
                        tag,
                        "switchEnableParkingGuard.setOnCheckedChangeListener-tryToSetVideoParkCar Send failed!!!"
                    )
                    ToastUtils.showShort(R.string.common_operateFailed)
                }

            }
        }

        // Recording and microphone toggles go through helpers that flip the switch back if the
        // send fails.
        viewBinding?.switchEnableRecord?.setOnCheckedChangeListener { _, isChecked ->
            doChangeVideoRecordEnable(isChecked)
        }


        viewBinding?.switchMicrophone?.setOnCheckedChangeListener { _, isChecked ->
            doChangeMicrophoneEnable(isChecked)
        }
    }

    /**
     * Reads the shared descriptor and setting info; if either is null a blocking alert finishes
     * the screen, and no offline lookup is made, so no CommandBus observer is registered in that
     * case.
     */
    override fun start() {
        val deviceDesc = EtcAppKeeper.getInstance().deviceDesc
        val deviceSettingInfo = EtcAppKeeper.getInstance().deviceSettingInfo
        if (deviceDesc == null || deviceSettingInfo == null) {
            showGetDeviceInfoFailedAlert()
            return
        }
        this.deviceDesc = deviceDesc
        initDeviceShowInfo()

        // The answer arrives through offlineSettingLiveData, handled in
        // setupOfflineSettingLivedata, which decides which observer to register.
        viewModel.getOfflineSetting()
    }

    override fun dealWithOnCreateViewBond(
        savedInstanceState: Bundle?,
        viewBinding: ActivitySettingVehicleRecordBinding
    ) {
    }


    /**
     * Fills the switches and value labels from EtcAppKeeper's setting info; recordState 1 means
     * recording.
     */
    private fun initDeviceShowInfo() {
        viewBinding?.switchEnableRecord?.setCheckedImmediatelyNoEvent(
            EtcAppKeeper.getInstance().deviceSettingInfo.recordState == 1 // 1: 开始录制 | 2: 停止录制
        )

        viewBinding?.switchMicrophone?.setCheckedImmediatelyNoEvent(
            EtcAppKeeper.getInstance().deviceSettingInfo.isVideoMic
        )

        viewBinding?.switchEnableParkingGuard?.setCheckedImmediatelyNoEvent(
            EtcAppKeeper.getInstance().deviceSettingInfo.isVideoParCar
        )

        // A stored loop of 0 is shown as 1; for example 0 gives the label for 1 and 3 stays 3. The
        // same rule is used in the VIDEO_LOOP handlers.
        var videoLoop = EtcAppKeeper.getInstance().deviceSettingInfo.videoLoop
        if (videoLoop == 0) {
            videoLoop = 1
        }
        viewBinding?.tvVideoLength?.text = resources.getString(R.string.deviceSetting_recordLoopString, videoLoop)

        // The camera level is used as the index into the video_resolution array, the same index
        // the resolution dialog preselects.
        val cameraLevel = AppUtils.getCameraLevel(0)
        viewBinding?.tvVideoResolution?.text = getVideoResolutionByArray(cameraLevel)

        // The gravity sensor value is used directly as the index into the gravity_level array.
        val gravitySensor = EtcAppKeeper.getInstance().deviceSettingInfo.gravitySensor
        viewBinding?.tvCrashSensitivity?.text = getCrashSensitivityByArray(gravitySensor)

    }

    /**
     * Only a successful answer with a record whose needSync is true leads to the sync alert; a
     * null record, one that needs no sync, or an error registers the common observer at once.
     */
    private fun setupOfflineSettingLivedata() {
        viewModel.offlineSettingLiveData.observe(this) { resp ->
            if (resp.success) {
                val offlineSettingObj = resp.data
                // Returning here skips storing the record, so offlineSetting stays null.
                if (offlineSettingObj == null || !offlineSettingObj.needSync) {
                    setupCommonCmdObserver()
                    return@observe
                }

                this.offlineSetting = offlineSettingObj
                showOfflineSettingAlert()
            } else {
                resp.error?.errorCode
                resp.error?.errorMessage ?: AppResources.getString(com.selsarel.xframe.R.string.errorStr_unknown)
                setupCommonCmdObserver()
            }
        }
    }


    // region 业务处理
    private fun doChangeDeviceWifiPwd(newPwd: String) {
        // Without a non-blank SSID nothing is sent and the waiting view is never shown.
        val wifiSSID = EtcAppKeeper.getInstance().wifiSSID
        if (StringUtils.isTrimEmpty(wifiSSID)) {
            ToastUtils.showShort(R.string.deviceSetting_alert_changeDevicePwd_getWifiInfoFailed)
            return
        }
        waitingView.setDetailLabel(
            getString(R.string.deviceSetting_alert_doing),
        ).show()

        // The new password is remembered only after a successful send; the waiting view is closed
        // by the AP_SSID_INFO reply.
        ClientManager.getClient().tryToSetApAccount(wifiSSID, newPwd, true) { result ->
            if (result != 1) {
                Dbug.e(tag, "tryToSetApAccount Send failed!!!")
                hideWaitingView()
                ToastUtils.showShort(R.string.common_operateFailed)
            } else {
                setNewDeviceWifiPwd = newPwd
            }
        }
    }

    /**
     * If recording is on, it is stopped first and target operation 1 is recorded, so the
     * VIDEO_CTRL reply calls doReformatDeviceSDCardReal; if the stop cannot be sent, both flags
     * are cleared and nothing is formatted.
     */
    private fun doReformatDeviceSDCard() {
        waitingView.setDetailLabel(
            getString(R.string.deviceSetting_alert_doing),
        ).show()

        if (EtcAppKeeper.getInstance().deviceSettingInfo.recordState == 1) {
            setNeedStopRecordFirstFlag = true
            setNeedStopRecordFirstTargetOperate = 1
            ClientManager.getClient().tryToRecordVideo(false) { result ->
                if (result != 1) {
                    Dbug.e(tag, "doReformatDeviceSDCard-tryToRecordVideo Send failed!!!")
                    hideWaitingView()
                    ToastUtils.showShort(R.string.common_operateFailed)
                    setNeedStopRecordFirstFlag = false
                    setNeedStopRecordFirstTargetOperate = 0
                }
            }
        } else {
            doReformatDeviceSDCardReal()
        }
    }

    /**
     * On a send failure after recording was stopped for this operation, the flags are cleared and
     * recording is restarted; a success is reported by the FORMAT reply.
     */
    private fun doReformatDeviceSDCardReal() {
        ClientManager.getClient().tryToFormatTFCard { result ->
            if (result != 1) {
                Dbug.e(tag, "doReformatDeviceSDCardReal-tryToFormatTFCard Send failed!!!")
                ToastUtils.showShort(R.string.common_operateFailed)
                hideWaitingView()
                if (setNeedStopRecordFirstFlag) {
                    setNeedStopRecordFirstFlag = false
                    setNeedStopRecordFirstTargetOperate = 0
                    doEnableVideoRecordForSettingOpRecovery()
                }
            }
        }
    }

    /**
     * Reboot request; on a successful send it waits 1.5 s inside lifecycleScope, then shows
     * success and posts DeviceProcessReqDisconnectEvent on LiveEventBus.
     */
    private fun doRestartDevice() {
        waitingView.setDetailLabel(
            getString(R.string.deviceSetting_alert_doing),
        ).show()

        ClientManager.getClient().tryToResetDev { result ->
            if (result != 1) {
                hideWaitingView()
                Dbug.e(tag, "doReformatDeviceSDCardReal-doRestartDevice Send failed!!!")
                ToastUtils.showShort(R.string.common_operateFailed)
            } else {
                lifecycleScope.launch {
                    delay(1500)
                    ToastUtils.showShort(R.string.deviceSetting_alert_applySuccess)
                    LiveEventBus
                        .get(DeviceProcessReqDisconnectEvent::class.java)
                        .post(DeviceProcessReqDisconnectEvent())
                }
            }
        }
    }

    /**
     * The waiting view is closed as soon as the send result is known; the SYSTEM_DEFAULT reply
     * shows its own toast later.
     */
    private fun doRecoverFactory() {
        waitingView.setDetailLabel(
            getString(R.string.deviceSetting_alert_doing),
        ).show()

        ClientManager.getClient().tryToResetSystem { result ->
            hideWaitingView()
            if (result != 1) {
                Dbug.e(tag, "doRecoverFactory-tryToResetSystem Send failed!!!")
                ToastUtils.showShort(R.string.common_operateFailed)
            } else {
                ToastUtils.showShort(R.string.deviceSetting_alert_applySuccess)
            }
        }
    }

    /**
     * Example while recording: the user picks 3, a stop is sent, 3 is kept in
     * setNewVideoRecordLength and target is 2; the VIDEO_CTRL reply calls
     * doChangeVideoRecordLengthReal(3), and the VIDEO_LOOP reply restarts recording.
     */
    private fun doChangeVideoRecordLength(length: Int) {
        waitingView.setDetailLabel(
            getString(R.string.deviceSetting_alert_doing),
        ).show()

        if (EtcAppKeeper.getInstance().deviceSettingInfo.recordState == 1) {
            setNeedStopRecordFirstFlag = true
            setNeedStopRecordFirstTargetOperate = 2
            ClientManager.getClient().tryToRecordVideo(false) { result ->
                if (result != 1) {
                    Dbug.e(tag, "doReformatDeviceSDCard-tryToRecordVideo Send failed!!!")
                    hideWaitingView()
                    ToastUtils.showShort(R.string.common_operateFailed)
                    setNeedStopRecordFirstFlag = false
                    setNeedStopRecordFirstTargetOperate = 0
                } else {
                    setNewVideoRecordLength = length
                }
            }
        } else {
            doChangeVideoRecordLengthReal(length)
        }
    }

    /**
     * Builds a VIDEO_LOOP PUT command whose "cyc" parameter is the length as text, e.g. 2 becomes
     * "2", and logs it as JSON before sending.
     */
    private fun doChangeVideoRecordLengthReal(length: Int) {
        val settingCmd = SettingCmd().apply {
            errorType = 0
            topic = "VIDEO_LOOP"
            operation = "PUT"
            setParams("cyc", length.toString())
        }

        Logger.json(
            GsonUtils.toJson(
                settingCmd
            )
        )
        // Failure handling mirrors doReformatDeviceSDCardReal: clear the flags and restart
        // recording if it had been stopped for this change.
        ClientManager.getClient().tryToPut(settingCmd) { result ->
            if (result != 1) {
                Dbug.e(tag, "doChangeVideoRecordLength-tryToPut Send failed!!!")
                ToastUtils.showShort(R.string.common_operateFailed)
                hideWaitingView()
                if (setNeedStopRecordFirstFlag) {
                    setNeedStopRecordFirstFlag = false
                    setNeedStopRecordFirstTargetOperate = 0
                    doEnableVideoRecordForSettingOpRecovery()
                }
            }
        }
    }

    /**
     * Same stop-first pattern as the loop length, with target operation 3 and the level kept in
     * setNewVideoRecordResolutionLevel.
     */
    private fun doChangeVideoRecordResolution(level: Int) {
        waitingView.setDetailLabel(
            getString(R.string.deviceSetting_alert_doing),
        ).show()

        if (EtcAppKeeper.getInstance().deviceSettingInfo.recordState == 1) {
            setNeedStopRecordFirstFlag = true
            setNeedStopRecordFirstTargetOperate = 3
            ClientManager.getClient().tryToRecordVideo(false) { result ->
                if (result != 1) {
                    Dbug.e(tag, "doReformatDeviceSDCard-tryToRecordVideo Send failed!!!")
                    hideWaitingView()
                    ToastUtils.showShort(R.string.common_operateFailed)
                    setNeedStopRecordFirstFlag = false
                    setNeedStopRecordFirstTargetOperate = 0
                } else {
                    setNewVideoRecordResolutionLevel = level
                }
            }
        } else {
            doChangeVideoRecordResolutionReal(level)
        }
    }

    /**
     * Only width and height change: they come from getRtsResolution(level) as elements 0 and 1,
     * while the current front frame rate and format are sent back unchanged.
     */
    private fun doChangeVideoRecordResolutionReal(level: Int) {
        val currentFrameRate = EtcAppKeeper.getInstance().deviceSettingInfo.frontRate
        val frontVideoFormat = EtcAppKeeper.getInstance().deviceSettingInfo.frontFormat
        val rts = AppUtils.getRtsResolution(level)
        val targetWidth = rts[0]
        val targetHeight = rts[1]
        ClientManager.getClient().tryToSetFrontVideoParams(
            targetWidth,
            targetHeight,
            frontVideoFormat,
            currentFrameRate
        ) { result ->
            if (result != 1) {
                hideWaitingView()
                Dbug.e(tag, "doChangeVideoRecordResolutionReal-tryToSetFrontVideoParams Send failed!!!")
                ToastUtils.showShort(R.string.common_operateFailed)
                if (setNeedStopRecordFirstFlag) {
                    setNeedStopRecordFirstFlag = false
                    setNeedStopRecordFirstTargetOperate = 0
                    doEnableVideoRecordForSettingOpRecovery()
                }
            }
        }
    }

    /**
     * The selected list index is sent as the level; the GRA_SEN reply closes the waiting view and
     * refreshes the label.
     */
    private fun doChangeCrashSensitivityLevel(level: Int) {
        waitingView.setDetailLabel(
            getString(R.string.deviceSetting_alert_doing),
        ).show()

        ClientManager.getClient().tryToSetGravitySenor(level) { result ->
            if (result != 1) {
                hideWaitingView()
                Dbug.e(tag, "doChangeCrashSensitivityLevel-tryToSetGravitySenor Send failed!!!")
                ToastUtils.showShort(R.string.common_operateFailed)
            }

        }
    }

    /**
     * On a send failure the switch is set back to !enable with setCheckedImmediatelyNoEvent, so
     * the checked listener does not send again.
     */
    private fun doChangeMicrophoneEnable(enable: Boolean) {
        waitingView.setDetailLabel(
            getString(R.string.deviceSetting_alert_doing),
        ).show()

        ClientManager.getClient().tryToSetVideoMic(enable) { result ->
            if (result != 1) {
                Dbug.e(tag, "doChangeMicrophoneEnable-tryToSetVideoMic Send failed!!!")
                hideWaitingView()
                ToastUtils.showShort(R.string.common_operateFailed)
                viewBinding?.switchMicrophone?.setCheckedImmediatelyNoEvent(!enable)
            }
        }
    }

    /**
     * Same revert-on-failure as the microphone; a reply to this command lands in the plain-toggle
     * branch of VIDEO_CTRL because neither stop-first flag is set.
     */
    private fun doChangeVideoRecordEnable(enable: Boolean) {
        waitingView.setDetailLabel(
            getString(R.string.deviceSetting_alert_doing),
        ).show()


        ClientManager.getClient().tryToRecordVideo(enable) { result ->
            if (result != 1) {
                Dbug.e(tag, "doReformatDeviceSDCard-tryToRecordVideo Send failed!!!")
                hideWaitingView()
                ToastUtils.showShort(R.string.common_operateFailed)
                viewBinding?.switchEnableRecord?.setCheckedImmediatelyNoEvent(!enable)
            }
        }

    }

    /**
     * Restarts recording after a stop-first operation; the 1.5 s delay runs in lifecycleScope, so
     * it is cancelled if the activity is destroyed first.
     */
    private fun doEnableVideoRecordForSettingOpRecovery() {
        lifecycleScope.launch {
            delay(1500)

            // Set before sending so the VIDEO_CTRL reply is handled by the recovery branch; it is
            // cleared again if the send fails.
            setNeedStopRecordFirstRecoveryFlag = true

            ClientManager
                .getClient()
                .tryToRecordVideo(true) { result ->
                    if (result != 1) {
                        Dbug.e(tag, "doReformatDeviceSDCard-tryToRecordVideo Send failed!!!")
                        hideWaitingView()
                        ToastUtils.showShort(R.string.common_operateFailed)

                        setNeedStopRecordFirstRecoveryFlag = false
                        setNeedStopRecordFirstTargetOperate = 0
                    }
                }
        }
    }
    // endregion

    // region 获取设备信息失败弹框
    private fun showGetDeviceInfoFailedAlert() {
        // Neither back nor an outside touch closes it; OK is the only way out, and it finishes the
        // activity.
        MaterialDialog(this).show {
            title(com.selsarel.xframe.R.string.alert)
            message(R.string.deviceSetting_alert_getDeviceInfoFailed)
            cancelable(false)
            cancelOnTouchOutside(false)
            positiveButton(android.R.string.ok) { d ->
                d.dismiss()
                finish()
            }
        }
    }
    // endregion

    // region viewBinding弹框事件
    private fun showDeviceInfoAlert() {
        // A model that starts with "ED201" has every "ED201" replaced, e.g. "ED201A" becomes
        // "ED-201A"; a null product type becomes an empty string.
        deviceInfoAlert?.dismiss()
        var deviceModel = deviceDesc.product_type ?: ""
        if (deviceModel.startsWith("ED201")) {
            deviceModel = deviceModel.replace(
                "ED201",
                "ED-201"
            )
        }
        val finalText = resources.getString(
            R.string.device_info,
            deviceModel,
            deviceDesc.firmware_version
        )

        // The builder chain runs only for the first opening; later openings reuse the cached
        // dialog, which is why the message is set again below.
        val alert = deviceInfoAlert ?: MaterialDialog(this@ActivitySettingVehicleRecord).lifecycleOwner(this)
            .title(R.string.deviceSetting_deviceInfo)
            .message(text = finalText)
            .positiveButton(com.selsarel.xframe.R.string.confirm) {
                it.dismiss()
            }
        deviceInfoAlert = alert

        // 更新信息
        alert.message(text = finalText)
        alert.show()
    }


    /**
     * noAutoDismiss keeps the dialog open after a button press, so a failed check leaves the user
     * in the form; both fields are cleared and the first is focused on each opening.
     */
    private fun showChangeDeviceWifiPwdAlert() {
        changeWifiPwdAlert?.dismiss()

        val alert = changeWifiPwdAlert ?: MaterialDialog(this@ActivitySettingVehicleRecord)
            .noAutoDismiss()
            .lifecycleOwner(this)
            .title(R.string.deviceSetting_deviceChangeWifiPwd)
            .customView(R.layout.dialog_change_password)
            .negativeButton(R.string.cancel) {
                it.dismiss()
            }
        changeWifiPwdAlert = alert

        alert.getCustomView().findViewById<AppCompatEditText>(R.id.pwd_setting_et).setText("")
        alert.getCustomView().findViewById<AppCompatEditText>(R.id.pwd_setting_confirm_et).setText("")

        alert.getCustomView().findViewById<AppCompatEditText>(R.id.pwd_setting_et).requestFocus()
        // The positive handler is set on every opening, in place of the one before, so it always
        // reads the fields of the current dialog and runs once.
        alert.clearPositiveListeners().positiveButton(android.R.string.ok) { d ->
            val pwd = d.getCustomView().findViewById<AppCompatEditText>(R.id.pwd_setting_et).text?.toString() ?: ""
            val confirmPwd = d.getCustomView().findViewById<AppCompatEditText>(R.id.pwd_setting_confirm_et).text?.toString() ?: ""

            // Checks run in order: empty password, empty confirmation, mismatch, then a trimmed
            // length of at least 8. For example "  abcdefg  " matches its confirmation but trims
            // to 7 characters and is rejected; accepted passwords are sent trimmed.
            if (pwd.isEmpty()) {
                ToastUtils.showShort(R.string.deviceSetting_alert_changeDevicePwd_notNull)
                return@positiveButton
            }
            if (confirmPwd.isEmpty()) {
                ToastUtils.showShort(R.string.deviceSetting_alert_changeDevicePwd_confirmNotNull)
                return@positiveButton
            }
            if (pwd != confirmPwd) {
                ToastUtils.showShort(R.string.deviceSetting_alert_changeDevicePwd_pwdAndConfirmNotSame)
                return@positiveButton
            }
            if (StringUtils.isTrimEmpty(pwd) || pwd.trim().length < 8) {
                ToastUtils.showShort(R.string.deviceSetting_alert_changeDevicePwd_pwdLimit)
                return@positiveButton
            }
            d.dismiss()

            doChangeDeviceWifiPwd(pwd.trim())
        }

        alert.show()

    }

    /**
     * Confirming dismisses the dialog and starts the format path, which may stop recording first.
     */
    private fun showFormatSDCardAlert() {
        formatSDCardAlert?.dismiss()

        val alert = formatSDCardAlert ?: MaterialDialog(this@ActivitySettingVehicleRecord).lifecycleOwner(this)
            .title(R.string.deviceSetting_formatSdCard)
            .message(R.string.deviceSetting_alert_formatSDCard)
            .negativeButton(R.string.cancel) {
                it.dismiss()
            }
            .positiveButton(com.selsarel.xframe.R.string.confirm) { d ->
                d.dismiss()

                doReformatDeviceSDCard()
            }
        formatSDCardAlert = alert
        alert.show()
    }


    /**
     * Confirming dismisses the dialog and sends the reboot command.
     */
    private fun showRestartDeviceAlert() {
        restartDeviceAlert?.dismiss()

        val alert = restartDeviceAlert ?: MaterialDialog(this@ActivitySettingVehicleRecord).lifecycleOwner(this)
            .title(R.string.deviceSetting_restartDevice)
            .message(R.string.deviceSetting_alert_restartDevice)
            .negativeButton(R.string.cancel) {
                it.dismiss()
            }
            .positiveButton(com.selsarel.xframe.R.string.confirm) { d ->
                d.dismiss()

                doRestartDevice()
            }
        restartDeviceAlert = alert
        alert.show()
    }

    /**
     * Confirming dismisses the dialog and sends the factory reset command.
     */
    private fun showRecoverFactoryAlert() {
        recoverFactoryAlert?.dismiss()

        val alert = recoverFactoryAlert ?: MaterialDialog(this@ActivitySettingVehicleRecord).lifecycleOwner(this)
            .title(R.string.deviceSetting_recoverFactory)
            .message(R.string.deviceSetting_alert_recoverFactory)
            .negativeButton(R.string.cancel) {
                it.dismiss()
            }
            .positiveButton(com.selsarel.xframe.R.string.confirm) { d ->
                d.dismiss()

                doRecoverFactory()
            }
        recoverFactoryAlert = alert
        alert.show()
    }

    /**
     * Maps the stored loop to a list index: 2 to 1, 3 to 2, anything else, including 0 and 1, to
     * 0.
     */
    private fun showSelectVideoRecordLengthAlert() {
        selectVideoRecordLengthAlert?.dismiss()
        var currentRecordLength = EtcAppKeeper.getInstance().deviceSettingInfo.videoLoop
        if (currentRecordLength == 0) {
            currentRecordLength = 1
        }
        val currentIndex = when (currentRecordLength) {
            2 -> 1
            3 -> 2
            else -> 0
        }

        val alert = selectVideoRecordLengthAlert ?: MaterialDialog(this@ActivitySettingVehicleRecord).lifecycleOwner(
            this
        )
            .title(R.string.deviceSetting_setRecordLoop2)
            .negativeButton(R.string.cancel) {
                it.dismiss()
            }
            .positiveButton(com.selsarel.xframe.R.string.confirm) {
                it.dismiss()
            }
        selectVideoRecordLengthAlert = alert

        // The list is set on every opening to refresh the initial selection; with
        // waitForPositiveButton the callback runs only on confirm, mapping index 0, 1 or 2 back to
        // 1, 2 or 3.
        alert.listItemsSingleChoice(
            com.selsarel.etcsdk.R.array.video_loop,
            initialSelection = currentIndex,
            waitForPositiveButton = true
        ) { _, currentItemIndex: Int, _: CharSequence ->
            val selectedValue = when (currentItemIndex) {
                0 -> 1
                1 -> 2
                2 -> 3
                else -> 1
            }
            doChangeVideoRecordLength(selectedValue)
        }

        // An exception from getCustomView is taken to mean no custom view yet, so the tips layout
        // is added once and reused on later openings.
        try {
            alert.getCustomView()
        } catch (e: Exception) {
            alert.customView(
                R.layout.dialog_change_setting_tips,
                scrollable = true
            )
        }
        alert.getCustomView().findViewById<TextView>(R.id.textView_setting_change_tips)
            .setText(R.string.deviceSetting_alert_changeNeedRestartDevice)
        alert.show()
    }

    /**
     * The current camera level is the initial selection, and the selected index is passed on
     * unchanged as the resolution level.
     */
    private fun showSelectVideoRecordResolutionAlert() {
        selectVideoRecordResolutionAlert?.dismiss()
        val rawLevel = AppUtils.getCameraLevel(0)

        val alert = selectVideoRecordResolutionAlert ?: MaterialDialog(this@ActivitySettingVehicleRecord).lifecycleOwner(
            this
        )
            .title(R.string.deviceSetting_setRecordVideoResolution2)
            .negativeButton(R.string.cancel) {
                it.dismiss()
            }
            .positiveButton(com.selsarel.xframe.R.string.confirm) {
                it.dismiss()
            }
        selectVideoRecordResolutionAlert = alert

        alert.listItemsSingleChoice(
            com.selsarel.etcsdk.R.array.video_resolution,
            initialSelection = rawLevel,
            waitForPositiveButton = true
        ) { _, selectedIndex: Int, _: CharSequence ->
            doChangeVideoRecordResolution(selectedIndex)
        }

        try {
            alert.getCustomView()
        } catch (e: Exception) {
            alert.customView(
                R.layout.dialog_change_setting_tips,
                scrollable = true
            )
        }
        // Unlike the loop dialog, the tips text here uses the stop-recording message.
        alert.getCustomView().findViewById<TextView>(R.id.textView_setting_change_tips)
            .setText(R.string.deviceSetting_alert_changeNeedStopVideoRecord)

        alert.show()
    }

    /**
     * The current gravity sensor value is the initial selection and the chosen index is sent
     * unchanged; this dialog has no tips view.
     */
    private fun showSelectCrashSensitivityLevelAlert() {
        selectCrashSensitivityLevelAlert?.dismiss()
        val rawLevel = EtcAppKeeper.getInstance().deviceSettingInfo.gravitySensor

        val alert = selectCrashSensitivityLevelAlert ?: MaterialDialog(this@ActivitySettingVehicleRecord).lifecycleOwner(
            this
        )
            .title(R.string.deviceSetting_setCrashSensitivity2)
            .negativeButton(R.string.cancel) {
                it.dismiss()
            }
            .positiveButton(com.selsarel.xframe.R.string.confirm) {
                it.dismiss()
            }
        selectCrashSensitivityLevelAlert = alert

        alert.listItemsSingleChoice(
            com.selsarel.etcsdk.R.array.gravity_level,
            initialSelection = rawLevel,
            waitForPositiveButton = true
        ) { _: MaterialDialog, selectedIndex: Int, _: CharSequence ->
            doChangeCrashSensitivityLevel(selectedIndex)
        }
        alert.show()
    }

    /**
     * Both buttons only set offlineSettingSyncing and dismiss; onDismiss then registers the sync
     * observer or the common one. A dismissal without a button keeps whatever value the flag
     * already has.
     */
    private fun showOfflineSettingAlert() {
        offlineSettingAlertDialog?.dismiss()

        val alert = offlineSettingAlertDialog ?: MaterialDialog(this).lifecycleOwner(this)
            .title(com.selsarel.xframe.R.string.alert)
            .message(R.string.setting_offlineSetting_sync_alert)
            .negativeButton(R.string.cancel) {
                offlineSettingSyncing = false
                it.dismiss()
            }
            .positiveButton(R.string.setting_sync) {
                offlineSettingSyncing = true

                it.dismiss()
            }
            .onDismiss {
                if (offlineSettingSyncing) {
                    setupSettingSyncCmdObserver()
                } else {
                    setupCommonCmdObserver()
                }
            }

        offlineSettingAlertDialog = alert

        alert.show()
    }

    /**
     * Decides the two sync flags and sends the first command of the chain. Example: recording on
     * and recordEnable 1 means stop first and restart at the end; recording off and recordEnable 0
     * means start directly with the microphone.
     */
    private fun doSettingSync() {
        val deviceRecordIsOpened = EtcAppKeeper.getInstance().deviceSettingInfo.recordState == 1
        if (deviceRecordIsOpened) {
            syncSettingNeedStopRecord = true
        }
        // With no stored record the recording state is taken as enabled, so recording is restarted
        // at the end.
        if ((offlineSetting?.recordEnable ?: 1) == 1) {
            syncSettingNeedRecoveryRecord = true
        }

        // The first command's reply, VIDEO_CTRL or VIDEO_MIC, is what moves the chain forward
        // inside the sync observer.
        if (syncSettingNeedStopRecord) {
            ClientManager.getClient().tryToRecordVideo(false) { result ->
                if (result != 1) {
                    Dbug.e(tag, "doSettingSync-tryToRecordVideo Send failed!!!")
                    syncOfflineSettingFailed()
                }
            }
        } else {
            ClientManager.getClient().tryToSetVideoMic(offlineSetting!!.micEnable == 1) { result ->
                if (result != 1) {
                    Dbug.e(tag, "doSettingSync-tryToSetVideoMic Send failed!!!")
                    syncOfflineSettingFailed()
                }
            }
        }
    }
    // endregion

    // region 扩展方法
    private fun getVideoResolutionByArray(currentLevel: Int): String {
        // currentLevel is used as the array index directly, so it must lie between 0 and the array
        // size minus one.
        return resources.getStringArray(com.selsarel.etcsdk.R.array.video_resolution)[currentLevel]
    }

    private fun getCrashSensitivityByArray(currentLevel: Int): String {
        return resources.getStringArray(com.selsarel.etcsdk.R.array.gravity_level)[currentLevel]
    }

    /**
     * Resets the sync flags, unregisters the sync observer and falls back to the common observer;
     * the stored offline record is kept, unlike in syncOfflineSettingSuccess.
     */
    internal fun syncOfflineSettingFailed() {
        offlineSettingSyncing = false
        syncSettingNeedStopRecord = false
        syncSettingNeedRecoveryRecord = false

        settingSyncCmdObserver?.also {
            CommandBus.getInstance().unregister(it)
        }

        setupCommonCmdObserver()
        hideWaitingView()
        ToastUtils.showShort(R.string.setting_offlineSetting_sync_alert_failed)
    }

    /**
     * Same reset as the failure path, then clears the record and asks the view model to remove it,
     * so the next start finds nothing to sync.
     */
    private fun syncOfflineSettingSuccess() {
        offlineSettingSyncing = false
        syncSettingNeedStopRecord = false
        syncSettingNeedRecoveryRecord = false

        settingSyncCmdObserver?.also {
            CommandBus.getInstance().unregister(it)
        }

        setupCommonCmdObserver()
        hideWaitingView()
        ToastUtils.showShort(R.string.setting_offlineSetting_sync_alert_success)

        offlineSetting = null
        viewModel.removeOfflineSetting()
    }

    // endregion

    // region 通用命令处理
    private fun setupCommonCmdObserver() {
        // Guard that keeps a single registration even though several paths call this.
        if (commonCmdObserver != null) {
            return
        }

        commonCmdObserver = IObserver<CmdInfo> { cmdInfo ->
            // AP信息含有WiFi密码，不写入日志
            if (cmdInfo.topic != "AP_SSID_INFO") {
                Logger.json(
                    GsonUtils.toJson(
                        cmdInfo
                    )
                )
            }
            // Each topic is a device reply; errorType 0 means the device applied the change.
            when (cmdInfo.topic) {
                // 设置
                "VIDEO_PARAM",                          // 视频参数
                "PULL_VIDEO_PARAM" -> {                 // 上报视频参数
                    // On error, if recording had been stopped for this change it is restarted, and
                    // the waiting view stays until that VIDEO_CTRL reply; otherwise it is closed
                    // here.
                    if (cmdInfo.errorType != 0) {
                        if (setNeedStopRecordFirstFlag) {
                            setNeedStopRecordFirstFlag = false
                            setNeedStopRecordFirstTargetOperate = 0
                            doEnableVideoRecordForSettingOpRecovery()
                        } else {
                            hideWaitingView()
                        }
                        ToastUtils.showShort(R.string.deviceSetting_alert_applyFailed)
                        return@IObserver
                    }

                    // On success only the stop flag is cleared before restarting recording; the
                    // target operation is cleared later by the recovery branch of VIDEO_CTRL.
                    if (setNeedStopRecordFirstFlag) {
                        setNeedStopRecordFirstFlag = false
                        doEnableVideoRecordForSettingOpRecovery()
                    } else {
                        hideWaitingView()
                        ToastUtils.showShort(R.string.deviceSetting_alert_applySuccess)
                    }

                    val cameraLevel = AppUtils.getCameraLevel(0)
                    viewBinding?.tvVideoResolution?.text = getVideoResolutionByArray(cameraLevel)
                }

                "VIDEO_CTRL" -> {                       // 启停录像
                    // Three cases: the reply to a recording restart, the reply to a stop made for
                    // a pending setting, or a plain user toggle. The recovery flag is checked
                    // first because the stop flag is already false at that point.
                    if (setNeedStopRecordFirstRecoveryFlag) {
                        if (cmdInfo.errorType != 0) {
                            hideWaitingView()
                            ToastUtils.showShort(R.string.deviceSetting_alert_recoveryVideoRecordForSettingFailed)
                            setNeedStopRecordFirstTargetOperate = 0
                            setNeedStopRecordFirstRecoveryFlag = false
                            viewBinding?.switchEnableRecord?.setCheckedImmediatelyNoEvent(
                                EtcAppKeeper.getInstance().deviceSettingInfo.recordState == 1
                            )
                            return@IObserver
                        } else {
                            setNeedStopRecordFirstTargetOperate = 0
                            setNeedStopRecordFirstRecoveryFlag = false

                            ToastUtils.showShort(R.string.deviceSetting_alert_applySuccess)
                            viewBinding?.switchEnableRecord?.setCheckedImmediatelyNoEvent(
                                EtcAppKeeper.getInstance().deviceSettingInfo.recordState == 1
                            )
                            hideWaitingView()
                        }
                    } else if (setNeedStopRecordFirstFlag) {
                        if (cmdInfo.errorType != 0) {
                            ToastUtils.showShort(R.string.deviceSetting_alert_applyFailed)
                            setNeedStopRecordFirstFlag = false
                            setNeedStopRecordFirstTargetOperate = 0
                            viewBinding?.switchEnableRecord?.setCheckedImmediatelyNoEvent(
                                EtcAppKeeper.getInstance().deviceSettingInfo.recordState == 1
                            )
                            hideWaitingView()
                            return@IObserver
                        }

                        // 继续执行对应操作
                        // 1: 格式化SD卡 | 2:视频时长 | 3:视频分辨率
                        when (setNeedStopRecordFirstTargetOperate) {
                            1 -> {
                                doReformatDeviceSDCardReal()
                            }

                            2 -> {
                                doChangeVideoRecordLengthReal(setNewVideoRecordLength)
                            }

                            3 -> {
                                doChangeVideoRecordResolutionReal(setNewVideoRecordResolutionLevel)
                            }
                        }
                    } else {
                        if (cmdInfo.errorType != 0) {
                            hideWaitingView()
                            ToastUtils.showShort(R.string.deviceSetting_alert_applyFailed)
                            viewBinding?.switchEnableRecord?.setCheckedImmediatelyNoEvent(
                                EtcAppKeeper.getInstance().deviceSettingInfo.recordState == 1
                            )
                            return@IObserver
                        } else {
                            ToastUtils.showShort(R.string.deviceSetting_alert_applySuccess)
                            hideWaitingView()
                        }
                    }

                    // Both branches that do not return end here, re-syncing the switch with the
                    // current recordState.
                    viewBinding?.switchEnableRecord?.setCheckedImmediatelyNoEvent(
                        EtcAppKeeper.getInstance().deviceSettingInfo.recordState == 1
                    )
                }

                "RESET" -> {                            // 重启设备
                    // Reboot reply: closes the waiting view and reports the result.
                    hideWaitingView()
                    if (cmdInfo.errorType != 0) {
                        ToastUtils.showShort(R.string.deviceSetting_alert_applyFailed)
                    } else {
                        ToastUtils.showShort(R.string.deviceSetting_alert_applySuccess)
                    }
                }

                "SYSTEM_DEFAULT" -> {                   // 恢复出厂设置
                    // Factory reset reply: closes the waiting view and reports the result.
                    hideWaitingView()
                    if (cmdInfo.errorType != 0) {
                        ToastUtils.showShort(R.string.deviceSetting_alert_applyFailed)
                    } else {
                        ToastUtils.showShort(R.string.deviceSetting_alert_applySuccess)
                    }
                }

                "VIDEO_MIC" -> {                        // 录音开启/关闭
                    // Microphone reply: closes the waiting view and reports the result without
                    // moving the switch.
                    hideWaitingView()
                    if (cmdInfo.errorType != 0) {
                        ToastUtils.showShort(R.string.deviceSetting_alert_applyFailed)
                    } else {
                        ToastUtils.showShort(R.string.deviceSetting_alert_applySuccess)
                    }
                }

                "VIDEO_PAR_CAR" -> {                    // 停车守卫开启/关闭
                    // Parking guard reply: closes the waiting view and reports the result.
                    hideWaitingView()
                    if (cmdInfo.errorType != 0) {
                        ToastUtils.showShort(R.string.deviceSetting_alert_applyFailed)
                    } else {
                        ToastUtils.showShort(R.string.deviceSetting_alert_applySuccess)
                    }
                }

                "VIDEO_LOOP" -> {                       // 循环录制
                    // Error and success handling are the same as for VIDEO_PARAM; afterwards the
                    // label is refreshed with the 0-to-1 display rule.
                    if (cmdInfo.errorType != 0) {
                        if (setNeedStopRecordFirstFlag) {
                            setNeedStopRecordFirstFlag = false
                            setNeedStopRecordFirstTargetOperate = 0
                            doEnableVideoRecordForSettingOpRecovery()
                        } else {
                            hideWaitingView()
                        }
                        ToastUtils.showShort(R.string.deviceSetting_alert_applyFailed)
                        return@IObserver
                    }

                    if (setNeedStopRecordFirstFlag) {
                        setNeedStopRecordFirstFlag = false
                        doEnableVideoRecordForSettingOpRecovery()
                    } else {
                        hideWaitingView()
                        ToastUtils.showShort(R.string.deviceSetting_alert_applySuccess)
                    }

                    var videoLoop = EtcAppKeeper.getInstance().deviceSettingInfo.videoLoop
                    if (videoLoop == 0) {
                        videoLoop = 1
                    }
                    viewBinding?.tvVideoLength?.text = resources.getString(R.string.deviceSetting_recordLoopString, videoLoop)
                }

                "GRA_SEN" -> {                          // 碰撞等级
                    // On error the label is left unchanged; on success it is refreshed from the
                    // shared setting info.
                    hideWaitingView()
                    if (cmdInfo.errorType != 0) {
                        ToastUtils.showShort(R.string.deviceSetting_alert_applyFailed)
                        return@IObserver
                    } else {
                        ToastUtils.showShort(R.string.deviceSetting_alert_applySuccess)
                    }

                    val gravitySensor = EtcAppKeeper.getInstance().deviceSettingInfo.gravitySensor
                    viewBinding?.tvCrashSensitivity?.text = getCrashSensitivityByArray(gravitySensor)
                }

                "AP_SSID_INFO" -> {                     // AP信息
                    // The password to store is the reply's "pwd" if present, otherwise the one
                    // just sent; a missing value, an empty one or the literal text "null" all fall
                    // back to the stored field.
                    hideWaitingView()
                    if (cmdInfo.errorType != 0) {
                        setNewDeviceWifiPwd = ""
                        ToastUtils.showShort(R.string.deviceSetting_alert_applyFailed)
                    } else {
                        val params = cmdInfo.getParams()
                        var devicePassword = params["pwd"] ?: ""
                        val ssid = params["ssid"] ?: ""

                        if (devicePassword.isEmpty() || devicePassword == "null") {
                            devicePassword = setNewDeviceWifiPwd
                        }
                        // Saved in preferences with the SSID as key and the password as value;
                        // nothing is saved for a blank SSID.
                        if (!StringUtils.isTrimEmpty(ssid)) {
                            PreferencesHelper.putStringValue(
                                EtcAppKeeper.getInstance().application,
                                ssid,
                                devicePassword
                            )
                        }

                        setNewDeviceWifiPwd = ""
                        ToastUtils.showShort(R.string.deviceSetting_alert_applySuccess)
                    }
                }

                "FORMAT" -> {                           // 格式化SD卡
                    // Error and success handling are the same as for VIDEO_PARAM and VIDEO_LOOP,
                    // with no label to refresh.
                    if (cmdInfo.errorType != 0) {
                        if (setNeedStopRecordFirstFlag) {
                            setNeedStopRecordFirstFlag = false
                            setNeedStopRecordFirstTargetOperate = 0
                            doEnableVideoRecordForSettingOpRecovery()
                        } else {
                            hideWaitingView()
                        }
                        ToastUtils.showShort(R.string.deviceSetting_alert_applyFailed)
                        return@IObserver
                    }

                    if (setNeedStopRecordFirstFlag) {
                        setNeedStopRecordFirstFlag = false
                        doEnableVideoRecordForSettingOpRecovery()
                    } else {
                        hideWaitingView()
                        ToastUtils.showShort(R.string.deviceSetting_alert_applySuccess)
                    }
                }

                else -> {
                }
            }
        }

        // Registered only after the lambda is assigned, so the field is non-null here.
        CommandBus.getInstance().register(commonCmdObserver!!)
    }
    // endregion

    // region 设置信息同步命令处理
    private fun setupSettingSyncCmdObserver() {
        // Chain order: optional stop (VIDEO_CTRL), then VIDEO_MIC, VIDEO_LOOP, VIDEO_PARAM or
        // PULL_VIDEO_PARAM, GRA_SEN, and an optional restart (VIDEO_CTRL) before success; each
        // handled reply sends the next command.
        if (settingSyncCmdObserver != null) {
            return
        }

        settingSyncCmdObserver = IObserver<CmdInfo> { cmdInfo ->
            if (!offlineSettingSyncing) {
                return@IObserver
            }

            // Replies on other topics are ignored without being logged.
            if (cmdInfo.topic != "VIDEO_CTRL" &&
                cmdInfo.topic != "VIDEO_MIC" &&
                cmdInfo.topic != "VIDEO_LOOP" &&
                cmdInfo.topic != "VIDEO_PARAM" &&
                cmdInfo.topic != "PULL_VIDEO_PARAM" &&
                cmdInfo.topic != "GRA_SEN"
            ) {
                return@IObserver
            }

            Logger.json(
                GsonUtils.toJson(
                    cmdInfo
                )
            )

            // Any error on a chain topic ends the whole sync through syncOfflineSettingFailed.
            if (cmdInfo.errorType != 0) {
                syncOfflineSettingFailed()
                return@IObserver
            }

            when (cmdInfo.topic) {
                "VIDEO_CTRL" -> { // 录制控制
                    // recordState 2 after a stop means the stop phase is done, so the microphone
                    // value is sent next; recordState 1 with recovery pending means the final
                    // restart succeeded; any other VIDEO_CTRL reply is ignored.
                    if (syncSettingNeedStopRecord && EtcAppKeeper.getInstance().deviceSettingInfo.recordState == 2) {
                        viewBinding?.switchEnableRecord?.setCheckedImmediatelyNoEvent(false)
                        ClientManager.getClient().tryToSetVideoMic(offlineSetting!!.micEnable == 1) { result ->
                            if (result != 1) {
                                Dbug.e(tag, "setupSettingSyncCmdObserver-tryToSetVideoMic Send failed!!!")
                                syncOfflineSettingFailed()
                            }
                        }

                        return@IObserver
                    } else if (syncSettingNeedRecoveryRecord && EtcAppKeeper.getInstance().deviceSettingInfo.recordState == 1) {
                        viewBinding?.switchEnableRecord?.setCheckedImmediatelyNoEvent(true)
                    } else {
                        return@IObserver
                    }

                    syncOfflineSettingSuccess()
                }

                "VIDEO_MIC" -> { // 录音开启/关闭
                    // Shows the stored microphone value, then sends the stored loop length, or 1
                    // if the record has none.
                    viewBinding?.switchMicrophone?.setCheckedImmediatelyNoEvent(offlineSetting!!.micEnable == 1)

                    val settingCmd = SettingCmd().apply {
                        errorType = 0
                        topic = "VIDEO_LOOP"
                        operation = "PUT"
                        setParams("cyc", (offlineSetting?.videoRecordLength ?: 1).toString())
                    }
                    ClientManager.getClient().tryToPut(settingCmd) { result ->
                        if (result != 1) {
                            Dbug.e(tag, "setupSettingSyncCmdObserver-tryToPut VIDEO_LOOP Send failed!!!")
                            syncOfflineSettingFailed()
                        }
                    }
                }

                "VIDEO_LOOP" -> { // 循环录制
                    // Refreshes the loop label, then sends the stored resolution level while
                    // keeping the current frame rate and format.
                    var videoLoop = EtcAppKeeper.getInstance().deviceSettingInfo.videoLoop
                    if (videoLoop == 0) {
                        videoLoop = 1
                    }
                    viewBinding?.tvVideoLength?.text = resources.getString(R.string.deviceSetting_recordLoopString, videoLoop)

                    val currentFrameRate = EtcAppKeeper.getInstance().deviceSettingInfo.frontRate
                    val frontVideoFormat = EtcAppKeeper.getInstance().deviceSettingInfo.frontFormat
                    val rts = AppUtils.getRtsResolution(offlineSetting!!.videoResolutionLevel)
                    val targetWidth = rts[0]
                    val targetHeight = rts[1]
                    ClientManager.getClient().tryToSetFrontVideoParams(
                        targetWidth,
                        targetHeight,
                        frontVideoFormat,
                        currentFrameRate
                    ) { result ->
                        if (result != 1) {
                            Dbug.e(tag, "setupSettingSyncCmdObserver-tryToSetFrontVideoParams Send failed!!!")
                            syncOfflineSettingFailed()
                        }
                    }
                }

                "VIDEO_PARAM",
                "PULL_VIDEO_PARAM" -> {
                    // Refreshes the resolution label, then sends the stored gravity sensor level.
                    val cameraLevel = AppUtils.getCameraLevel(0)
                    viewBinding?.tvVideoResolution?.text = getVideoResolutionByArray(cameraLevel)

                    ClientManager.getClient().tryToSetGravitySenor(offlineSetting!!.gravitySensorLevel) { result ->
                        if (result != 1) {
                            Dbug.e(tag, "setupSettingSyncCmdObserver-tryToSetGravitySenor Send failed!!!")
                            syncOfflineSettingFailed()
                        }
                    }
                }

                "GRA_SEN" -> { // 碰撞等级
                    val gravitySensor = EtcAppKeeper.getInstance().deviceSettingInfo.gravitySensor
                    viewBinding?.tvCrashSensitivity?.text = getCrashSensitivityByArray(gravitySensor)

                    // If recording must be restarted, success waits for that VIDEO_CTRL reply;
                    // otherwise the chain ends here.
                    if (syncSettingNeedRecoveryRecord) {
                        lifecycleScope.launch {
                            // 录像恢复
                            ClientManager.getClient().tryToRecordVideo(true) { result ->
                                if (result != 1) {
                                    Dbug.e(tag, "setupSettingSyncCmdObserver-tryToRecordVideo Send failed!!!")
                                    syncOfflineSettingFailed()
                                }
                            }
                        }
                    } else {
                        syncOfflineSettingSuccess()
                    }
                }

                else -> {}
            }
        }

        // Registered before the first command is sent, so its reply is seen; the waiting view
        // stays open until syncOfflineSettingSuccess or syncOfflineSettingFailed hides it.
        CommandBus.getInstance().register(settingSyncCmdObserver!!)

        waitingView.setDetailLabel(
            getString(R.string.deviceSetting_alert_setting_synchronizing),
        ).show()

        doSettingSync()
    }
    // endregion

    override fun onDestroy() {
        // Removes both observers from CommandBus so replies after destruction do not reach this
        // activity.
        super.onDestroy()

        commonCmdObserver?.also {
            CommandBus.getInstance().unregister(it)
        }
        settingSyncCmdObserver?.also {
            CommandBus.getInstance().unregister(it)
        }
    }
}
