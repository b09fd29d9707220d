/*
 * Reacts to device-connection events on LiveEventBus for fragments that extend this base. It turns
 * them into waiting-indicator posts, toasts, a Wi-Fi settings prompt and calls to the subclass
 * hooks. initEvents registers every observer against viewLifecycleOwner, so the observers stop
 * with the fragment's view. The waiting indicator is shown and hidden by posting WaitingHolder
 * values on the key from getScopedWaitEventKey(), and hideWaitingJob lets a new connecting event
 * cancel a hide that is still waiting. One dialog instance in reqOpenWiFiAlert is shown by the
 * Wi-Fi request handlers and dismissed by the connecting, online and offline handlers.
 */
package com.obrivia.smartetc.etc

import android.content.Intent
import android.provider.Settings
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.selsarel.xframe.arch.base.BaseFragment
import com.selsarel.xframe.arch.base.BaseViewModel
import com.selsarel.xframe.arch.repository.livedata.holder.WaitingHolder
import com.obrivia.smartetc.R
import com.obrivia.smartetc.event.DeviceProcessConnectingEvent
import com.obrivia.smartetc.event.DeviceProcessDeviceOfflineEvent
import com.obrivia.smartetc.event.DeviceProcessDeviceOnlineEvent
import com.obrivia.smartetc.event.DeviceProcessMessageEvent
import com.obrivia.smartetc.event.DeviceProcessReqOpenWifiEvent
import com.obrivia.smartetc.event.DeviceProcessReqWifiSettingManualEvent
import com.obrivia.smartetc.repository.bean.pojo.DeviceInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class SubFragDeviceProcessor<M : BaseViewModel,SM: BaseViewModel,B: ViewBinding>: BaseFragment<M,SM,B>(){
    /**
     * Built by the first getReqOpenWiFiAlert call and then kept for reuse; it is null until the
     * first Wi-Fi request.
     */
    private var reqOpenWiFiAlert: MaterialDialog? = null
    /**
     * Holds the pending delayed hide of the waiting indicator; it is cancelled when connecting
     * starts again.
     */
    private var hideWaitingJob: Job? = null

    override fun initEvents() {
        setupDeviceLiveEvent()
    }



    /**
     * 设置设备配置操作监听
     */
    private fun setupDeviceLiveEvent(){
        LiveEventBus.get(DeviceProcessMessageEvent::class.java).observe(viewLifecycleOwner){
            // Messages are dropped while the fragment is not visible, so hidden fragments that
            // share the bus do not show a toast.
            if(!isVisible) return@observe
            ToastUtils.showShort(it.message)
        }
        LiveEventBus.get(DeviceProcessConnectingEvent::class.java).observe(viewLifecycleOwner){
            if(it.connecting){
                // Cancelling first stops an earlier delayed hide from clearing the indicator
                // posted just below. The Wi-Fi prompt is closed because a connection is under way.
                hideWaitingJob?.cancel()
                reqOpenWiFiAlert?.dismiss()

                LiveEventBus.get(getScopedWaitEventKey(), WaitingHolder::class.java).post(
                    WaitingHolder(
                        true,
                        getString(R.string.deviceConnect_isConnecting)
                    )
                )
            }else{
                // Hiding is delayed by one second; the coroutine is tied to the fragment's
                // lifecycleScope, so it is dropped if that scope ends first or a new connecting
                // event comes within that second.
                hideWaitingJob = lifecycleScope.launch {
                    delay(1000)
                    LiveEventBus.get(getScopedWaitEventKey(), WaitingHolder::class.java).post(
                        WaitingHolder(false, "")
                    )
                }
            }
        }
        // Hides the indicator at once, with no delay, and asks the user to open Wi-Fi settings;
        // the manual-setting handler below does the same.
        LiveEventBus.get(DeviceProcessReqOpenWifiEvent::class.java).observe(viewLifecycleOwner){
            LiveEventBus.get(getScopedWaitEventKey(), WaitingHolder::class.java).post(
                WaitingHolder(false)
            )
            getReqOpenWiFiAlert().show()
        }
        LiveEventBus.get(DeviceProcessReqWifiSettingManualEvent::class.java).observe(viewLifecycleOwner){
            LiveEventBus.get(getScopedWaitEventKey(), WaitingHolder::class.java).post(
                WaitingHolder(false)
            )
            getReqOpenWiFiAlert().show()
        }
        LiveEventBus.get(DeviceProcessDeviceOnlineEvent::class.java).observe(viewLifecycleOwner){
            reqOpenWiFiAlert?.dismiss()

            LiveEventBus.get(getScopedWaitEventKey(), WaitingHolder::class.java).post(
                WaitingHolder(false)
            )

            // The subclass hook runs only after the prompt and the waiting indicator are cleared.
            dealWithDeviceOnline(it.device)
        }
        LiveEventBus.get(DeviceProcessDeviceOfflineEvent::class.java).observe(viewLifecycleOwner){
            reqOpenWiFiAlert?.dismiss()

            // Offline closes the prompt, then hands off to the subclass before the toast.
            dealWithDeviceOffline()
            ToastUtils.showShort("设备离线")
        }
    }

    /**
     * Returns the shared prompt after closing it if it is showing, so callers can show it again
     * without stacking dialogs. Only the first call builds the dialog; later calls reuse that
     * instance with its title and buttons unchanged.
     */
    protected fun getReqOpenWiFiAlert(): MaterialDialog {
        if(reqOpenWiFiAlert != null){
            reqOpenWiFiAlert!!.dismiss()
        }
        reqOpenWiFiAlert = reqOpenWiFiAlert ?: MaterialDialog(_mActivity).lifecycleOwner(viewLifecycleOwner)
            .title(com.selsarel.xframe.R.string.alert)
            .message(R.string.deviceConnect_reqConfigWifiTips)
            .negativeButton(res = com.selsarel.xframe.R.string.cancel) {
                it.dismiss()
            }
            .positiveButton(res = com.selsarel.xframe.R.string.goSetting) {
                it.dismiss()
                val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
                // Settings is launched with FLAG_ACTIVITY_NEW_TASK, so it opens in its own task.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        return reqOpenWiFiAlert!!
    }

    /**
     * Called from the online handler with the event's device, after the prompt and the waiting
     * indicator are cleared.
     */
    abstract fun dealWithDeviceOnline(device: DeviceInfo)

    abstract fun dealWithDeviceOffline()
}
