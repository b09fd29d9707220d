/*
 * Base gallery activity that connects a device's media files to the shared gallery view model.
 * onCreate wires these in order: the delete request and device-status bus observers, a broadcast
 * receiver for file-list updates, and a CommandBus observer for delete results. It then asks the
 * device for its media list. A delete goes out through the client, and its outcome returns as a
 * FILES_DELETE command whose path is handed to the shared view model. The waiting view is shown
 * before each device request and dismissed on failure or when the delete result arrives; onDestroy
 * undoes the receiver and observer registrations.
 */
package com.obrivia.smartetc.etc

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jieli.lib.dv.control.json.bean.CmdInfo
import com.selsarel.etcsdk.EtcAppKeeper
import com.selsarel.etcsdk.device.cmd.CommandBus
import com.selsarel.etcsdk.device.cmd.IObserver
import com.selsarel.etcsdk.util.ClientManager
import com.selsarel.etcsdk.util.Dbug
import com.selsarel.etcsdk.util.DeviceThumbHelper
import com.selsarel.xframe.arch.base.BaseFragmentActivity
import com.selsarel.xframe.arch.repository.livedata.holder.WaitingHolder
import com.obrivia.smartetc.R
import com.obrivia.smartetc.databinding.ActivityDeviceGalleryBinding
import com.obrivia.smartetc.event.DeviceProcessConnectingEvent
import com.obrivia.smartetc.event.DeviceProcessDeviceOfflineEvent
import com.obrivia.smartetc.event.DeviceProcessMessageEvent
import com.obrivia.smartetc.page.activity.device.gallery.ViewModelDeviceGallery
import com.obrivia.smartetc.page.activity.device.gallery.ViewModelDeviceGalleryShare
import com.obrivia.smartetc.page.activity.main.ActivityMainPage
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class GalleryDeviceProcessor :
    BaseFragmentActivity<ViewModelDeviceGallery, ViewModelDeviceGalleryShare, ActivityDeviceGalleryBinding>() {
    /**
     * Assigned in onCreate before the device request is made; onDestroy unregisters this instance,
     * so it must be the same object that was registered.
     */
    private lateinit var deviceCmdObserver: IObserver<CmdInfo>
    private lateinit var deviceFileReceiver: BroadcastReceiver
    /**
     * Pending delayed hide of the connecting indicator, kept so that a later connecting event can
     * cancel it before it fires.
     */
    private var hideWaitingJob: Job? = null
    private val tag = "GalleryDeviceProcessor"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupDeviceLiveEvent()
        setupDeviceFileReceiverEvent()
        setupFileDeleteDeviceCmdObserver()
        // Issued only after the receiver and both observers are registered.
        reqDeviceMediaFile()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(deviceFileReceiver)
        DeviceThumbHelper.getInstance().destroy()
        CommandBus.getInstance().unregister(deviceCmdObserver)
    }

    private fun setupDeviceFileReceiverEvent() {
        deviceFileReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                intent?.let {
                    when (it.action) {

                        "com.obrivia.smartetc_device_file_json_updated" -> {
                            // 处理文件内容更新，可能触发重新加载媒体数据
                            val isJsonLenUpdate = it.getBooleanExtra("device_file_json_updated", false)
                            // The flag is inverted: an extra of true passes false, and a missing
                            // extra defaults to false, so it passes true.
                            sharedViewModel.initDeviceGalleryData(!isJsonLenUpdate)
                        }
                    }
                }

            }
        }
        val filter = IntentFilter().apply {
            addAction("com.obrivia.smartetc_device_file_updated")
            addAction("com.obrivia.smartetc_device_file_json_updated")
        }
        registerReceiver(deviceFileReceiver, filter)
    }

    private fun setupFileDeleteDeviceCmdObserver() {
        deviceCmdObserver = IObserver<CmdInfo> { cmdInfo ->
            val topic = cmdInfo.topic
            // Only FILES_DELETE commands are handled; every other topic is ignored by this
            // observer.
            if (!TextUtils.isEmpty(topic) && topic == "FILES_DELETE") {
                // Closes the deleting indicator shown in setupDeviceLiveEvent, whether the delete
                // succeeded or failed.
                waitingView.dismiss()
                // Any non-zero errorType counts as a failed delete and stops here without touching
                // the view model.
                if (cmdInfo.errorType != 0) {
                    ToastUtils.showShort(getString(R.string.deviceGallery_reqDeleteFileFailed))
                    return@IObserver
                }

                // Null params or a missing "path" key is treated like a failed delete.
                val path = cmdInfo.params?.get("path")
                if (path != null) {
                    sharedViewModel.notifyDeviceFileDeleted(path)
                } else {
                    ToastUtils.showShort(getString(R.string.deviceGallery_reqDeleteFileFailed))
                }

            }
        }
        CommandBus.getInstance().register(deviceCmdObserver)

    }

    /**
     * 向设备请求媒体文件
     */
    private fun reqDeviceMediaFile() {
        Dbug.w(tag, "-requestFileMsgText-isSdcardExist=" + EtcAppKeeper.getInstance().isSdcardExist)
        waitingView.setDetailLabel(getString(R.string.deviceGallery_gettingDeviceFile)).show()
        // Without an SD card no request is sent at all, and the waiting view is closed
        // immediately.
        if (EtcAppKeeper.getInstance().isSdcardExist) {
            val cameraType = EtcAppKeeper.getInstance().deviceSettingInfo.cameraType
            Dbug.w(tag, "-requestFileMsgText- CameraType : $cameraType")
            // The callback reports only whether the request was sent: 1 means sent, while null or
            // any other value closes the waiting view with an error.
            ClientManager.getClient().tryToRequestMediaFiles(cameraType) { result ->
                if (result == null || result != 1) {
                    Dbug.e(tag, "Send failed")
                    waitingView.dismiss()
                    ToastUtils.showShort(R.string.deviceGallery_getDeviceFileFailed)
                }
            }
        } else {
            waitingView.dismiss()
            ToastUtils.showShort(R.string.deviceGallery_sdCardOffline)
        }
    }

    private fun setupDeviceLiveEvent() {
        // Each emitted list of files becomes one delete request containing all of their paths.
        sharedViewModel.deleteFileLiveData.observe(this) { etcFiles ->
            waitingView.setDetailLabel(getString(R.string.deviceGallery_deletingFiles)).show()
            val paths = etcFiles.map { it.path }
            // A successful send leaves the waiting view open; it is closed later by the
            // FILES_DELETE observer.
            ClientManager.getClient().tryToDeleteFile(paths) { result ->
                if (result == null || result != 1) {
                    ToastUtils.showShort(getString(R.string.deviceGallery_reqDeleteFileFailed))
                    waitingView.dismiss()
                }
            }
        }

        LiveEventBus.get(DeviceProcessMessageEvent::class.java).observe(this) { event ->
            val isCurrentActPage =
                (ActivityUtils.getTopActivity().javaClass.simpleName == this.javaClass.simpleName)
            if (!isCurrentActPage) {
                return@observe
            }
            ToastUtils.showShort(event.message)
        }

        LiveEventBus.get(DeviceProcessConnectingEvent::class.java).observe(this) { event ->
            val isCurrentActPage =
                (ActivityUtils.getTopActivity().javaClass.simpleName == this.javaClass.simpleName)
            if (!isCurrentActPage) {
                return@observe
            }
            if (event.connecting) {
                // Cancelling first stops a hide that is still pending from an earlier disconnect
                // from closing the indicator just shown.
                hideWaitingJob?.cancel()
                // The show and hide requests are posted under scopedWaitEventKey instead of
                // calling waitingView directly.
                LiveEventBus.get(scopedWaitEventKey, WaitingHolder::class.java)
                    .post(WaitingHolder(true, getString(R.string.deviceConnect_isConnecting)))
            } else {
                // Hiding the connecting indicator is delayed by 2000 ms; a connecting event that
                // arrives in that window cancels this hide.
                hideWaitingJob = lifecycleScope.launch {
                    delay(2000)
                    LiveEventBus.get(scopedWaitEventKey, WaitingHolder::class.java)
                        .post(WaitingHolder(false, ""))
                }
            }
        }

        LiveEventBus.get(DeviceProcessDeviceOfflineEvent::class.java).observe(this) { event ->
            val isCurrentActPage =
                (ActivityUtils.getTopActivity().javaClass.simpleName == this.javaClass.simpleName)
            if (!isCurrentActPage) {
                return@observe
            }
            // When the device goes offline, a toast is shown, the main page is started, and this
            // gallery is closed.
            lifecycleScope.launch {
                ToastUtils.showShort("设备离线")
                ActivityUtils.startActivity(ActivityMainPage::class.java)
                this@GalleryDeviceProcessor.finish()

            }
        }
    }

}
