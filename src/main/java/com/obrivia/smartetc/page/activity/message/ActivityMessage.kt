/*
 * Shows a paged list of abnormal messages after first asking the device for its media files. start
 * requests the file list from the device client under a waiting view. A broadcast about the device
 * file JSON then makes the view model set up gallery data, and when that succeeds the refresh
 * layout reloads the list. List pages come back through abnormalMessageListLiveData, where
 * isLoadMore and currentPage decide whether a result replaces or extends the adapter's data.
 * Device events from LiveEventBus show toasts or open the main page, and the receiver registered
 * in initEvents is unregistered in onDestroy.
 */
package com.obrivia.smartetc.page.activity.message

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.selsarel.etcsdk.EtcAppKeeper
import com.selsarel.etcsdk.util.ClientManager
import com.selsarel.etcsdk.util.Dbug
import com.selsarel.etcsdk.util.DeviceThumbHelper
import com.selsarel.xframe.arch.base.AppResources
import com.obrivia.smartetc.R
import com.obrivia.smartetc.databinding.ActivityMessageBinding
import com.obrivia.smartetc.event.DeviceProcessConnectingEvent
import com.obrivia.smartetc.event.DeviceProcessDeviceOfflineEvent
import com.obrivia.smartetc.event.DeviceProcessMessageEvent
import com.obrivia.smartetc.page.activity.main.ActivityMainPage
import com.obrivia.smartetc.page.adapter.AdapterMessageData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * viewModel, viewBinding and waitingView, used throughout, come from the superclass rather than
 * being declared here.
 */
@AndroidEntryPoint
class ActivityMessage :
    Hilt_ActivityMessage<ViewModelMessage, ActivityMessageBinding>() {
    private val tag = "ActivityMessage"

    override fun initViewModel(): Lazy<ViewModelMessage> {
        return viewModels()
    }

    override fun initViewBinging(inflater: LayoutInflater): ActivityMessageBinding {
        return ActivityMessageBinding.inflate(layoutInflater)
    }
    /**
     * Assigned and registered in setupDeviceFileReceiverEvent, which initEvents calls, and
     * unregistered in onDestroy.
     */
    private lateinit var deviceFileReceiver: BroadcastReceiver


    override fun initEvents() {
        setupDeviceLiveEvent()
        setupDeviceFileReceiverEvent()
        setupRefreshLayout()
        // This result follows the file JSON broadcast. On failure the waiting view is dismissed
        // and the error message, or the generic unknown-error text when there is none, is shown as
        // a toast.
        viewModel.initDeviceGalleryLiveData.observe(this) { result ->
            if (result.success) {
                waitingView.dismiss()
                // The urgent files are stored now: the list reloads its first page.
                viewBinding?.refreshLayoutMessageContent?.autoRefresh()
            } else {
                val errMsg = result.error?.errorMessage ?: AppResources.getString(com.selsarel.xframe.R.string.errorStr_unknown)
                waitingView.dismiss()
                ToastUtils.showShort(errMsg)
            }
        }
        // The first page is requested right away while isLoadMore is still false, so its result
        // replaces the list instead of being appended.
        viewModel.getAbnormalMessageList(0)
        // Example: page 0 returns 32 items, so load-more stays open. The next load-more asks for
        // page 1; if that returns 10 items they are appended and load-more is closed.
        viewModel.abnormalMessageListLiveData.observe(this) { result ->
            if (result.success) {
                val data = result.data
                waitingView.dismiss()
                if (!isLoadMore) {
                    // A refresh result resets the counter, so the next load-more asks for page 1
                    // again.
                    currentPage = 0
                    adapter.setNewInstance(data?.toMutableList())
                    viewBinding?.refreshLayoutMessageContent?.finishRefresh()
                    Dbug.i(tag, "${data?.size}")
                    // A first page shorter than 32 items (the page size) is taken as the whole
                    // list, so load-more is closed. The !! throws if a successful result carries
                    // null data.
                    if (data!!.size < 32) {
                        viewBinding?.refreshLayoutMessageContent?.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    adapter.addData(data ?: mutableListOf())
                    // A page shorter than 32 items is the last one, so load-more is closed.
                    if ((data?.size ?: 0) < 32) {
                        viewBinding?.refreshLayoutMessageContent?.finishLoadMoreWithNoMoreData()
                    } else {
                        viewBinding?.refreshLayoutMessageContent?.finishLoadMore(true)
                    }
                }
            } else {
                // Both the refresh and the load-more indicators are finished here, because the
                // failed request may have come from either listener.
                val errMsg = result.error?.errorMessage ?: AppResources.getString(com.selsarel.xframe.R.string.errorStr_unknown)
                waitingView.dismiss()
                ToastUtils.showShort(errMsg)
                // The failed page is asked for again on the next load-more.
                if (isLoadMore) currentPage--
                viewBinding?.refreshLayoutMessageContent?.finishRefresh()
                viewBinding?.refreshLayoutMessageContent?.finishLoadMore(true)
            }
        }
        viewBinding?.apply {
            toolbar.setNavigationOnClickListener {
                finish()
            }
            recyclerViewMessageContent.layoutManager = LinearLayoutManager(this@ActivityMessage)
            // The list observers above use this lateinit adapter, so it has to be set before they
            // handle their first result.
            adapter = AdapterMessageData(mutableListOf())
            recyclerViewMessageContent.adapter = adapter

        }
    }
    /**
     * True while the latest request came from the load-more listener; the list observer reads it
     * to choose appending over replacing.
     */
    private var isLoadMore = false

    /**
     * Index of the last page requested, counted from 0.
     */
    private var currentPage = 0
    private lateinit var adapter:AdapterMessageData

    /**
     * The waiting view shown by reqDeviceMediaFile is dismissed by one of the observers set in
     * initEvents.
     */
    override fun start() {
        reqDeviceMediaFile()
    }

    override fun dealWithOnCreateViewBond(
        savedInstanceState: Bundle?,
        viewBinding: ActivityMessageBinding
    ) {
    }

    /**
     * Unregisters the receiver registered in initEvents and destroys the shared thumb helper
     * instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(deviceFileReceiver)
        DeviceThumbHelper.getInstance().destroy()
    }

    private fun setupRefreshLayout() {
        viewBinding?.refreshLayoutMessageContent?.apply {
            setOnRefreshListener {
                // A refresh always asks for page 0 and clears the load-more flag, so its result
                // replaces the adapter's data.
                isLoadMore = false
                viewModel.getAbnormalMessageList(0)
            }
            setOnLoadMoreListener {
                // The prefix increment advances the counter before the request, for example from 0
                // to 1; a failed page undoes it in the list observer.
                isLoadMore = true
                viewModel.getAbnormalMessageList(++currentPage)
            }
            setEnableAutoLoadMore(true)
            // The list content cannot be touched while a refresh or a load-more is running.
            setDisableContentWhenLoading(true)
            setDisableContentWhenRefresh(true)
            setEnableScrollContentWhenLoaded(true)
            setEnableScrollContentWhenRefreshed(false)
        }
    }

    /**
     * 设置设备文件变化的广播接收器
     */
    private fun setupDeviceFileReceiverEvent() {
        // 初始化接收器
        deviceFileReceiver = object : BroadcastReceiver() {
            /*
                处理接收到的广播
                @param context Context
                @param intent Intent
             */
            override fun onReceive(context: Context, intent: Intent?) {
                intent?.let {
                    when (it.action) {
                        "com.obrivia.smartetc_device_file_json_updated" -> {
                            // A missing extra counts as false, so initDeviceGalleryData receives
                            // true; an extra of true passes false.
                            val updated = it.getBooleanExtra(
                                "device_file_json_updated",
                                false
                            )
                            viewModel.initDeviceGalleryData(!updated)
                        }
                    }
                }
            }
        }
        // 注册接收器
        val intentFilter = IntentFilter().apply {
            addAction("com.obrivia.smartetc_device_file_updated")
            addAction("com.obrivia.smartetc_device_file_json_updated")
        }
        registerReceiver(deviceFileReceiver, intentFilter)

    }
    /**
     * Logs the SD card state and shows the waiting view. When no SD card is present it only shows
     * a toast; otherwise it requests media files for the camera type in the current device
     * settings.
     */
    private fun reqDeviceMediaFile() {
        Dbug.w(
            tag,
            "-requestFileMsgText-isSdcardExist=" + EtcAppKeeper.getInstance().isSdcardExist
        )

        // 显示等待视图
        waitingView
            .setDetailLabel(getString(R.string.deviceGallery_gettingDeviceFile))
            .show()
        // 判断sd卡是否在线
        if (!EtcAppKeeper.getInstance().isSdcardExist) {
            // 提示
            ToastUtils.showShort(R.string.deviceGallery_sdCardOffline)
        } else {
            // 本次获取的摄像头类型
            val cameraTypeCurrentTime =
                EtcAppKeeper.getInstance().deviceSettingInfo.cameraType
            // The request callback treats only error code 1 as a successful send; null or any
            // other code is just logged.
            Dbug.w(
                tag,
                "-requestFileMsgText- CameraType : $cameraTypeCurrentTime"
            )
            //获取文件列表
        ClientManager.getClient().tryToRequestMediaFiles(cameraTypeCurrentTime) { errorCode: Int? ->
                if (errorCode == null || errorCode != 1) {
                    Dbug.e(tag, "Send failed")
                }
            }
    }
    }
    /**
     * 设置设备相关事件监听
     */
    private fun setupDeviceLiveEvent() {
        // 注册设备消息事件监听
        LiveEventBus.get(DeviceProcessMessageEvent::class.java).observe(
            this, Observer<DeviceProcessMessageEvent> { event: DeviceProcessMessageEvent ->
                // 当前页面不在栈顶则返回
                if (ActivityUtils.getTopActivity().javaClass.simpleName != this.javaClass.simpleName) {
                    return@Observer
                }
                ToastUtils.showShort(event.message)
            })
        // 注册设备连接状态事件监听
        LiveEventBus.get(DeviceProcessConnectingEvent::class.java).observe(
            this,
            Observer<DeviceProcessConnectingEvent> { event: DeviceProcessConnectingEvent ->
                // 当前页面不在栈顶则返回
                if (ActivityUtils.getTopActivity().javaClass.simpleName != this.javaClass.simpleName) {
                    return@Observer
                }

                if (!event.connecting) {
                    lifecycleScope.launch {
                        delay(2000L)
                    }
                }
            })
        // 注册设备离线事件监听
        LiveEventBus.get(DeviceProcessDeviceOfflineEvent::class.java).observe(
            this,
            Observer<DeviceProcessDeviceOfflineEvent> {
                // Unlike the other two observers, the offline event is handled whether or not this
                // activity is on top: it shows a toast and starts the main page.
                ToastUtils.showShort("设备离线")

                ActivityUtils.startActivity(ActivityMainPage::class.java)

            })
    }

    // 本页面不设置额外的窗口标志
    override fun initWindowFlag() {}
}
