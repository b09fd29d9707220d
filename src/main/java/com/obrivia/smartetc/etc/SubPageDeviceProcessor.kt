/*
 * Gives activities that extend it the device-event handling of the fragment base, registered in
 * onCreate with the activity as lifecycle owner. Each handler first checks that the top activity
 * has this class's simple name, so only the activity in front reacts. Connecting events show the
 * waiting indicator, or hide it after a delay held in hideWaitingJob. These posts go on the plain
 * WaitingHolder channel rather than a scoped key. An offline event sends the user back to the main
 * page.
 */
package com.obrivia.smartetc.etc

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.selsarel.xframe.arch.base.BaseActivity
import com.selsarel.xframe.arch.base.BaseViewModel
import com.selsarel.xframe.arch.repository.livedata.holder.WaitingHolder
import com.obrivia.smartetc.R
import com.obrivia.smartetc.event.DeviceProcessConnectingEvent
import com.obrivia.smartetc.event.DeviceProcessDeviceOfflineEvent
import com.obrivia.smartetc.event.DeviceProcessMessageEvent
import com.obrivia.smartetc.page.activity.main.ActivityMainPage
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class SubPageDeviceProcessor<M : BaseViewModel,B: ViewBinding>: BaseActivity<M,B>(){
    private var hideWaitingJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupDeviceLiveEvent()
    }

    /**
     * 设置设备配置操作监听
     */
    private fun setupDeviceLiveEvent(){
        LiveEventBus.get(DeviceProcessMessageEvent::class.java).observe(this){
            // Compares simple class names, not instances. Two open copies of the same activity
            // both pass, and when another activity is in front every handler returns early.
            if(ActivityUtils.getTopActivity().javaClass.simpleName != javaClass.simpleName) return@observe
            ToastUtils.showShort(it.message)
        }
        LiveEventBus.get(DeviceProcessConnectingEvent::class.java).observe(this){
            if(ActivityUtils.getTopActivity().javaClass.simpleName != javaClass.simpleName) return@observe

            if(it.connecting){
                // Cancels any pending delayed hide so it cannot clear the indicator posted next.
                hideWaitingJob?.cancel()
                LiveEventBus.get(WaitingHolder::class.java).post(
                    WaitingHolder(
                        true,
                        getString(R.string.deviceConnect_isConnecting)
                    )
                )
            }else{
                hideWaitingJob = lifecycleScope.launch {
                    // Hiding is delayed two seconds here, versus one second in the fragment
                    // variant; a new connecting event within them cancels it.
                    delay(2000)
                    LiveEventBus.get(WaitingHolder::class.java).post(
                        WaitingHolder(false, "")
                    )
                }
            }
        }
        LiveEventBus.get(DeviceProcessDeviceOfflineEvent::class.java).observe(this){
            if(ActivityUtils.getTopActivity().javaClass.simpleName != javaClass.simpleName) return@observe

            ToastUtils.showShort("设备离线")

            // Offline leaves this page: the main page is started and this activity is finished.
            ActivityUtils.startActivity(ActivityMainPage::class.java)
            finish()
        }
    }
}
