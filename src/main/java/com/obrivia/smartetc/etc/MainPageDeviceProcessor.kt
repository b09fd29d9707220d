/*
 * Base activity that ties a device's Wi-Fi link to the page lifecycle and to LiveEventBus events.
 * onResume loads the device record from the subclass and registers a fresh OnWifiCallBack on the
 * shared WifiHelper. It also registers two receivers, once: one feeds system Wi-Fi broadcasts into
 * WifiHelper's connect and error reports, the other handles the app's own device broadcasts. The
 * callback and the connect-request observer pick an IP, either the saved "current_ip" or the Wi-Fi
 * gateway, and start CommunicationService with it. Later broadcasts become online, offline,
 * message and connecting events. currentDeviceInfo and the "current_ip", "user_operation" and
 * "current_wifi_ssid" preferences are the shared state, and onDestroy unregisters the receivers.
 */
package com.obrivia.smartetc.etc

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.text.TextUtils

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.StringUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.selsarel.etcsdk.EtcAppKeeper
import com.selsarel.etcsdk.interfaces.OnWifiCallBack
import com.selsarel.etcsdk.service.CommunicationService
import com.selsarel.etcsdk.task.TaskEngine
import com.selsarel.etcsdk.util.ClientManager
import com.selsarel.etcsdk.util.Dbug
import com.selsarel.etcsdk.util.IConstant
import com.selsarel.etcsdk.util.PreferencesHelper
import com.selsarel.etcsdk.util.SoundPoolHelper
import com.selsarel.etcsdk.util.WifiHelper
import com.selsarel.xframe.arch.base.BaseFragmentActivity
import com.selsarel.xframe.arch.base.BaseViewModel
import com.selsarel.xframe.arch.repository.livedata.holder.WaitingHolder
import com.obrivia.smartetc.APP
import com.obrivia.smartetc.R
import com.obrivia.smartetc.event.DeviceProcessConnectingEvent
import com.obrivia.smartetc.event.DeviceProcessDeviceOfflineEvent
import com.obrivia.smartetc.event.DeviceProcessDeviceOnlineEvent
import com.obrivia.smartetc.event.DeviceProcessMessageEvent
import com.obrivia.smartetc.event.DeviceProcessReqConnectEvent
import com.obrivia.smartetc.event.DeviceProcessReqDisconnectEvent
import com.obrivia.smartetc.event.DeviceProcessReqOpenWifiEvent
import com.obrivia.smartetc.event.DeviceProcessReqWifiSettingManualEvent
import com.obrivia.smartetc.repository.bean.pojo.DeviceInfo

import kotlinx.coroutines.launch

/**
 * 抽象--机主 MainActivity 
 *
 * 1.处理设备连接事件总线 -> setupDeviceLiveEvent()
 */
abstract class MainPageDeviceProcessor<M : BaseViewModel, SM : BaseViewModel, B : ViewBinding>
    : BaseFragmentActivity<M, SM, B>() {
    /**
     * Log tag built from the base class, so every subclass logs under the same tag.
     */
    private val tag = MainPageDeviceProcessor::class.java.simpleName

    /**
     * Receiver for system Wi-Fi broadcasts. Null means neither receiver is registered, because
     * both are set up and released together and only this one is tested.
     */
    private var baseWifiBroadcastReceiver: BroadcastReceiver? = null //基础Wifi广播接收器

    /**
     * Receiver for the app's device broadcasts; it is registered and cleared alongside
     * baseWifiBroadcastReceiver.
     */
    private var deviceActionBroadcastReceiver: BroadcastReceiver? = null //设备行为广播接收器

    /**
     * Device the page works with. It is reloaded from the subclass on each resume, replaced by a
     * connect request, and updated and saved when access is granted.
     */
    private var currentDeviceInfo: DeviceInfo? = null //当前设备设置

    /**    重要对象、数据    */
    private lateinit var wifiHelper : WifiHelper

    /**
     * Assigned in onResume and read only by the 61173 error branch.
     */
    private lateinit var connectivityManager: ConnectivityManager

    /**
     * Kept so that the next onResume and releaseRelatedResource can unregister this exact
     * instance.
     */
    private var wifiHelperCallback: OnWifiCallBack? = null

    /**
     * Runs on every resume. currentDeviceInfo is reloaded from the subclass, which replaces any
     * device a connect request had set, and a new callback object takes the old one's place on
     * WifiHelper.
     */
    override fun onResume() {
        super.onResume()
        /**    获取当前设备信息    */
        currentDeviceInfo = getCurrentDeviceInfo() // --1--

        /**    WiFi设置    */
        //获取WiFi对象
        wifiHelper = WifiHelper.getInstance(APP.instance)
        // 注册WiFi事件的监听器
        setupWifiHelperCallback(wifiHelper)

        /**    获取网络连接管理器    */
        connectivityManager =
            APP.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        /**    注册Wifi相关变化广播接受器    */
        if (baseWifiBroadcastReceiver == null) {
            // Both receivers are registered on the application context, so they keep working until
            // releaseRelatedResource unregisters them, not only while the page is in front. A
            // connect request can register them first, and then this block is skipped.
            setupBaseWifiBroadcastReceiver()
            setupDeviceActionBroadcastReceiver()
        }
    }

    override fun onDestroy() {
        // Releases the service, receivers and Wi-Fi callback before the base class tears the
        // activity down.
        releaseRelatedResource()

        super.onDestroy()
    }

    /**    实例化子类、页面事件
     * 进行事件的回调监听 */
    override fun initEvents() {
        // The observers are bound to this activity as lifecycle owner, so they stop receiving
        // events once it is destroyed.
        setupDeviceLiveEvent()
    }

    /**    设备信息、连接等相关代码区[--1--]    */
    /**
     * 设置Wifi连接回调[--2--]
     */
    private fun setupWifiHelperCallback(helper : WifiHelper) {
        helper.unregisterOnWifiCallback(wifiHelperCallback) // the one of the previous onResume
        wifiHelperCallback = object : OnWifiCallBack {
            /**    连接回调    */
            override fun onConnected(wifiInfo: WifiInfo) {
                // Only the emptiness of this formatted SSID is checked below. The SSID matching
                // uses WifiHelper's current connected SSID instead.
                val ssid = WifiHelper.formatSSID(wifiInfo.ssid)
                Dbug.w(tag, "onConnected: SSID=$ssid")

                // 处于连接状态，直接返回
                if (ClientManager.getClient().state == 2) {
                    // State 2 is treated as already connecting, as the log says. Returning here
                    // keeps a repeated Wi-Fi report from starting another service command.
                    Dbug.w(tag, "DEVICE_STATE_CONNECTING: it is connecting return!")
                    return
                }

                // 获取最后一次连接的设备信息
                if (null == currentDeviceInfo) {
                    // Retried here because the record can still be null from onResume if the
                    // subclass had none at that time.
                    currentDeviceInfo = getCurrentDeviceInfo()
                }
                // No device chosen yet: without a device record there is no bound SSID to compare
                // against.
                if (null == currentDeviceInfo) {
                    Dbug.w(tag, "currentDeviceInfo is null return!")
                    return
                }

                // 检查当前连接wifi的ssid是否和设备上次连接的ssid是否一致
                if (!TextUtils.isEmpty(ssid)) {
                    // Missing keys read as an empty IP and false. user_operation is only logged in
                    // this callback.
                    val saveIpStr = PreferencesHelper.getSharedPreferences(APP.instance)
                        .getString("current_ip", null) ?: ""
                    // 手机是否掉线重连
                    val isUserOperation = PreferencesHelper.getSharedPreferences(APP.instance)
                        .getBoolean("user_operation", false)
                    Dbug.w(tag, "ip=$saveIpStr, isUserOperation= $isUserOperation")

                    // There are two sources for the IP. With no saved IP, the gateway of the
                    // current Wi-Fi is used as the device address; otherwise the saved IP is
                    // reused. Both branches connect when the current SSID equals the device's
                    // bound SSID or passes the SDK prefix check, and otherwise ask the UI for
                    // manual Wi-Fi setup.
                    if (TextUtils.isEmpty(saveIpStr)) {
                        // Clears the user-operation flag before the automatic gateway path, so a
                        // later read sees false.
                        PreferencesHelper.putBooleanValue(
                            APP.instance,
                            "user_operation",
                            false
                        )
                        // 没有保存的IP，通过网关获取
                        val id = wifiHelper.getGateWay(APP.instance)
                        // A null gateway ends the callback without any event, so the UI gets
                        // neither a connect nor a manual-setup request.
                        if (null != id) {
                            if ("0.0.0.0" != id) {
                                val bindSsid: String? = currentDeviceInfo!!.deviceWifiSSID
                                // The bound SSID is checked first. A record without a bound SSID
                                // falls through to the prefix check.
                                if (null != bindSsid && bindSsid == wifiHelper.getCurrentConnectedSsid()) {
                                    connectDevice(id)
                                    return
                                }
                                // Lets a device connect on a network whose SSID the SDK accepts,
                                // even before any SSID has been bound to the record.
                                if (EtcAppKeeper.getInstance().checkWifiSSIDPrefixEnable(wifiHelper.getCurrentConnectedSsid())) {
                                    connectDevice(id)
                                    return
                                }
                                // 通知UI层连接wifi
                                LiveEventBus.get(DeviceProcessReqWifiSettingManualEvent::class.java).post(
                                    DeviceProcessReqWifiSettingManualEvent()
                                )
                            } else { // 自动获取的IP是无效的，通知UI层连接wifi
                                LiveEventBus.get(DeviceProcessReqWifiSettingManualEvent::class.java).post(
                                    DeviceProcessReqWifiSettingManualEvent()
                                )
                            }
                        }
                    } else {
                        // 最后连接设备WiFi的ssid是否一致
                        val bindSsid: String? = currentDeviceInfo!!.deviceWifiSSID
                        // Same two checks as the gateway branch, but the saved IP is used as it
                        // is, without comparing it with the current gateway.
                        if (null != bindSsid && bindSsid == wifiHelper.currentConnectedSsid) {
                            connectDevice(saveIpStr)
                            return
                        }
                        if (EtcAppKeeper.getInstance().checkWifiSSIDPrefixEnable(wifiHelper.getCurrentConnectedSsid())) {
                            connectDevice(saveIpStr)
                            return
                        }
                        // 通知UI层连接wifi
                        LiveEventBus.get(DeviceProcessReqWifiSettingManualEvent::class.java).post(
                            DeviceProcessReqWifiSettingManualEvent()
                        )
                    }
                } else {
                    // An empty SSID after formatting also asks the UI for manual Wi-Fi setup.
                    Dbug.w(tag, "current wifi SSID is null")
                    LiveEventBus.get(DeviceProcessReqWifiSettingManualEvent::class.java).post(
                        DeviceProcessReqWifiSettingManualEvent()
                    )
                }
            }

            /**    错误回调    */
            override fun onError(wifiErrorCode: Int) {
                Dbug.e(tag, "onError: errCode = $wifiErrorCode")
                if (null == currentDeviceInfo) {
                    currentDeviceInfo = getCurrentDeviceInfo()
                }
                if (null == currentDeviceInfo) {
                    Dbug.w(tag, "currentDeviceInfo is null return!")
                    return
                }
                // Codes with no branch here, such as 61168 from a missing NetworkInfo, only reach
                // the connecting-indicator event below.
                when (wifiErrorCode) {
                    // The saved SSID is read only for the log line; the branch then asks the UI
                    // for manual Wi-Fi setup.
                    61171 -> {
                        val cSSID = PreferencesHelper.getSharedPreferences(APP.instance)
                            .getString("current_wifi_ssid", null) ?: ""
                        Dbug.w(tag, "ERROR_WIFI_PWD_NOT_MATCH: ssid=$cSSID")
                        LiveEventBus.get(DeviceProcessReqWifiSettingManualEvent::class.java).post(
                            DeviceProcessReqWifiSettingManualEvent()
                        )
                    }

                    // The Wi-Fi receiver sends this when a connected network has no readable SSID,
                    // or when the detailed state is not connected. Here it is only logged.
                    61174 -> {
                        Dbug.e(tag, "WiFi is not connected to any ap !!")
                    }

                    // This is the code the Wi-Fi state receiver sends when the radio turns off, so
                    // the UI is asked to turn Wi-Fi on.
                    61172 -> {
                        Dbug.e(tag, "WiFi is disable !!")
                        LiveEventBus.get(DeviceProcessReqOpenWifiEvent::class.java).post(
                            DeviceProcessReqOpenWifiEvent()
                        )
                    }

                    61173 -> {
                        // A null active network skips the branch. Because apply is inline, the
                        // return inside it leaves onError itself, so a started connect skips the
                        // indicator reset below.
                        connectivityManager.activeNetworkInfo?.apply {
                            val strInfo = extraInfo
                            Dbug.e(tag, "getExtraInfo=$strInfo, ${detailedState}")
                            // Connects through the gateway only when the network's extra info
                            // contains IConstant.WIFI_PREFIX and it is fully connected. A null
                            // gateway falls out of the branch to the reset.
                            if (!TextUtils.isEmpty(strInfo) && strInfo?.contains(IConstant.WIFI_PREFIX) == true
                                && detailedState === NetworkInfo.DetailedState.CONNECTED
                            ) {
                                val id = wifiHelper.getGateWay(APP.instance)
                                if (null != id) {
                                    connectDevice(id)
                                    return
                                }
                            } else Dbug.e(tag, "getExtraInfo is null")
                        }
                    }
                }

                // Every error path, including the early branches, ends by clearing the connecting
                // indicator. The null-device return above and a connect started for 61173 are the
                // exceptions.
                LiveEventBus.get(DeviceProcessConnectingEvent::class.java).post(
                    DeviceProcessConnectingEvent(false)
                )
            }
        }
        // The callback object is kept in a field so that releaseRelatedResource can unregister the
        // same instance. onResume builds a new object each time and registers it with the shared
        // WifiHelper, in place of the previous one.
        helper.registerOnWifiCallback(wifiHelperCallback)
    }
    /**
     * 实例化函数[--2--详细--]
     * 通过设备Ip连接设备
     */
    private fun connectDevice(connectIp: String) {
        // Posts connecting=true before starting the service so the UI shows progress. The flag is
        // cleared later by the ctp-connected broadcast or by an error report.
        Dbug.i(
            tag,
            "start connect device, connectIp:$connectIp"
        )
        LiveEventBus.get(DeviceProcessConnectingEvent::class.java).post(
            DeviceProcessConnectingEvent(true)
        )
        // The IP and command travel as extras on a start intent. startService can be called again
        // while the service runs, and each call delivers a new command to it.
        val serviceCmdToTask = Intent(APP.instance, CommunicationService::class.java)
        serviceCmdToTask.putExtra("device_ip", connectIp)
        serviceCmdToTask.putExtra("service_command", 1)
        startService(serviceCmdToTask)
    }

    /**    WIFI监听相关代码区[--1--]    */
    /**
     * 设置ErrorWiFi的广播接受器[--2--]
     */
    private fun setupBaseWifiBroadcastReceiver() {
        // Anonymous receiver that turns raw system Wi-Fi broadcasts into WifiHelper's
        // notifyWifiConnect and notifyWifiError calls. The OnWifiCallBack registered above is this
        // class's handler for those reports.
        baseWifiBroadcastReceiver = object : BroadcastReceiver() {
            var firstCaseProcess = false
            override fun onReceive(context: Context, intent: Intent?) {
                // A null intent or action ends handling at once.
                when (intent?.action ?: return) {
                    /**    wifi状态改变，打开或关闭    */
                    WifiManager.WIFI_STATE_CHANGED_ACTION -> {
                        Dbug.i(tag, "WifiManager.WIFI_STATE_CHANGED_ACTION")
                        // -1 is the fallback when the extra is missing. It, and every state except
                        // disabled, is only logged.
                        val wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, -1)
                        Dbug.i(tag, "wifiState:$wifiState")
                        when (wifiState) {
                            WifiManager.WIFI_STATE_DISABLED -> {
                                Dbug.i(tag, "wifiState:WIFI_STATE_DISABLED")
                                Dbug.e(tag, "wifi is turned off")
                                // Raises 61172, which onError turns into a request to open Wi-Fi.
                                wifiHelper.notifyWifiError(61172)
                            }

                            WifiManager.WIFI_STATE_ENABLED -> Dbug.i(
                                tag,
                                "wifiState:WIFI_STATE_ENABLED"
                            )
                        }
                    }
                    /**    Wifi的连接状态改变    */
                    WifiManager.NETWORK_STATE_CHANGED_ACTION-> {
                        Dbug.i(tag, "WifiManager.NETWORK_STATE_CHANGED_ACTION")
                        /**    连接请求状态_1    */
                        firstCaseProcess = false
                        // A missing NetworkInfo is reported as 61168 and ends handling.
                        val networkInfo: NetworkInfo? = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO)
                        if (null == networkInfo) {
                            Dbug.e(tag, "networkInfo is null")
                            wifiHelper.notifyWifiError(61168)
                            return
                        }
                        /**    WIFI状态监听方法()      */
                        if (wifiHelper.isWifiOpen
                            && networkInfo.type == ConnectivityManager.TYPE_WIFI
                            && (networkInfo.state == NetworkInfo.State.CONNECTED
                                    || networkInfo.state == NetworkInfo.State.DISCONNECTED)
                        ) {
                            // Only Wi-Fi networks in the CONNECTED or DISCONNECTED state, while
                            // Wi-Fi is on, reach here; other states are ignored. A fully connected
                            // network becomes a connect report, and anything else, such as
                            // DISCONNECTED, becomes 61174.
                            if (networkInfo.detailedState === NetworkInfo.DetailedState.CONNECTED) {
                                /**    连接请求状态_2    */
                                val wifiInfo: WifiInfo? = wifiHelper.getWifiConnectionInfo()
                                // The SSID is read from WifiHelper, not from the broadcast. A
                                // missing info object or an empty SSID is reported as 61174
                                // instead of a connect.
                                if (null == wifiInfo || TextUtils.isEmpty(wifiInfo.ssid)) {
                                    Dbug.e(tag, "wifiInfo is empty or ssid is null")
                                    wifiHelper.notifyWifiError(61174)
                                    return
                                }
                                wifiHelper.notifyWifiConnect(wifiInfo)
                            } else wifiHelper.notifyWifiError(61174)
                        }
                    }
                }
            }
        }
        // Both actions are sticky system broadcasts, so registering also delivers the current
        // Wi-Fi state once. This can lead to a connect report without any direct call.
        val intentFilter = IntentFilter()
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        APP.instance.registerReceiver(baseWifiBroadcastReceiver, intentFilter)
    }
    /**
     * 设备板块广播接收器[--2--]
     */
    private fun setupDeviceActionBroadcastReceiver() {
        // Turns the app's own device broadcasts into UI events and connection state changes.
        deviceActionBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                // A null intent or action becomes an empty string and is ignored.
                val action = intent?.action ?: ""
                if (StringUtils.isEmpty(action)) return
                when (action) {
                    "com.obrivia.smartetc_tf_status" -> {
                        /**    SD卡状态    */
                        val state = intent!!.getBooleanExtra("tf_status", false)
                        // Only a false tf_status posts a message; false is also the default when
                        // the extra is absent.
                        if (!state) {
                            val sdCardMsg = if (state) getString(R.string.deviceConnect_sdCardOnline)
                            else getString(R.string.deviceConnect_sdCardOffline)
                            LiveEventBus.get(DeviceProcessMessageEvent::class.java).post(
                                DeviceProcessMessageEvent(sdCardMsg)
                            )
                        }
                    }
                    //通道连接成功
                    "com.obrivia.smartetc_ctp_connected" -> {
                        // Clears the connecting indicator that connectDevice set.
                        Dbug.w(tag, "ACTION_CTP_CONNECTED")
                        /**
                         * 服务连接成功
                         */
                        LiveEventBus.get(DeviceProcessConnectingEvent::class.java).post(
                            DeviceProcessConnectingEvent(false)
                        )
                    }
                    // 连接成功后接入确认
                    "com.obrivia.smartetc_dev_access" -> {
                        val isAllow =
                            intent!!.getBooleanExtra("allow_access", false)
                        Dbug.w(
                            tag,
                            "ACTION_DEV_ACCESS isAllow : $isAllow"
                        )
                        // A refused access posts the message and stops, and the device record is
                        // left unchanged.
                        if (!isAllow) {
                            // 手机未被允许接入
                            /**
                             * 通知提示未有接入授权
                             */
                            val accessNotAllowed =
                                getString(R.string.deviceConnect_accessNotAllowed)
                            LiveEventBus.get(DeviceProcessMessageEvent::class.java).post(
                                DeviceProcessMessageEvent(accessNotAllowed)
                            )
                            return
                        }
                        // 保存设备id
                        if (null != currentDeviceInfo) {
                            // Once access is allowed, the record is marked connected and given the
                            // SDK uuid and the SSID now joined, so a later onConnected can match
                            // that SSID as the bound one. With no record, nothing here runs and no
                            // online event is posted.
                            currentDeviceInfo?.connected  = true
                            currentDeviceInfo?.deviceId     =
                                EtcAppKeeper.getInstance().uuid
                            currentDeviceInfo?.deviceWifiSSID =
                                wifiHelper.currentConnectedSsid
                            // The subclass persists the record. What getCurrentDeviceInfo returns
                            // on the next resume depends on that saving.
                            saveLastedDeviceInfo(currentDeviceInfo!!) // 由子类实现保存
                            // Mirrors the connection in the SDK keeper; disconnectDevice and
                            // stopConnectDevice set it back to false.
                            EtcAppKeeper.getInstance().isDeviceConnected = true
                            EtcAppKeeper.getInstance().setWifiSSID(wifiHelper.getCurrentConnectedSsid())
                            LiveEventBus.get(DeviceProcessDeviceOnlineEvent::class.java).post(
                                DeviceProcessDeviceOnlineEvent(currentDeviceInfo!!)
                            )
                        }
                    }
                    "com.obrivia.smartetc_account_change" ->{
                        // Only closes the client; this branch posts no offline event itself.
                        ClientManager.getClient().close()
                    }
                    /**    连接服务超时    */
                    "com.obrivia.smartetc_connection_timeout", "com.obrivia.smartetc_heartbeat_timeout" -> {
                        /**
                         * 停止服务
                         */
                        stopConnectDevice()
                        // Both timeout actions are handled alike: stopConnectDevice cleanup, a
                        // timeout message, and a waiting-state reset.
                        val connectionTimeout = getString(R.string.deviceConnect_connectTimeout)
                        LiveEventBus.get(DeviceProcessMessageEvent::class.java).post(
                            DeviceProcessMessageEvent(connectionTimeout)
                        )
                        // WaitingHolder(false) is posted under the key that getScopedWaitEventKey
                        // returns, which ends the waiting state for that key.
                        LiveEventBus.get(getScopedWaitEventKey(), WaitingHolder::class.java).post(
                            WaitingHolder(false)
                        )
                    }
                }
            }
        }
        // 注册广播
        val intentFilter = IntentFilter("com.obrivia.smartetc_tf_status") // SD卡状态
        // The when branches above only ever see actions added to this filter. An action handled
        // there but missing here is never delivered.
        intentFilter.addAction("com.obrivia.smartetc_connection_timeout") // 连接操作超时
        intentFilter.addAction("com.obrivia.smartetc_ctp_connected") // 服务连接成功
        intentFilter.addAction("com.obrivia.smartetc_dev_access") // 接入确认
        intentFilter.addAction("com.obrivia.smartetc_account_change") //账号切换
        intentFilter.addAction("com.obrivia.smartetc_language_change") //语言变更，即系统语系
        intentFilter.addAction("com.obrivia.smartetc_heartbeat_timeout") // 心跳超时

        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from this app, so other apps
        // cannot trigger these actions.
        APP.instance.registerReceiver(
            deviceActionBroadcastReceiver,
            intentFilter,
            Context.RECEIVER_NOT_EXPORTED
        )
    }

    /**    基本Wifi连接，请求，等等 [被注册事件监听on...修饰方法] [--2--]    */
    /**
     * 设置各种类型的WIFI的Listener代码区[--2--]
     */
    private fun setupDeviceLiveEvent() {
        // 连接 设备热点
        LiveEventBus.get(DeviceProcessReqConnectEvent::class.java)
            .observe(
                this,
                Observer { event ->
                    currentDeviceInfo = event!!.device
                    // A connect request replaces the current device and marks the action as
                    // user-made; event!! expects the bus never to carry null.
                    PreferencesHelper.putBooleanValue(
                        APP.instance,
                        "user_operation",
                        true
                    ) // 人为操作

                    // With no receivers yet, registering them is the whole response, and the
                    // connect then comes from Wi-Fi broadcasts reaching the callback. Otherwise
                    // the same IP choice as in onConnected runs right here.
                    if (baseWifiBroadcastReceiver == null) {
                        setupBaseWifiBroadcastReceiver()        // 注册  WIFI状态，连接状态的广播接收器
                        setupDeviceActionBroadcastReceiver()    // 注册 连接成功、接入授权等广播接收器
                    } else{ // 接收器已注册，直接尝试连接
                        val saveIP = PreferencesHelper.getSharedPreferences(APP.instance)
                            .getString("current_ip", null) ?: ""

                        if (TextUtils.isEmpty(saveIP)) {
                            PreferencesHelper.putBooleanValue(
                                APP.instance,
                                "user_operation",
                                false
                            )
                            // 没有保存的IP,通过网关获取IP
                            val id = wifiHelper.getGateWay(APP.instance)
                            // A null gateway ends the observer without any event, as in
                            // onConnected.
                            if (null != id) {
                                if ("0.0.0.0" != id) {
                                    val currentDeviceSSID: String? = currentDeviceInfo!!.deviceWifiSSID
                                    if (null != currentDeviceSSID &&
                                        currentDeviceSSID == wifiHelper.currentConnectedSsid
                                    ) {
                                        connectDevice(id)
                                        // return@Observer leaves only the lambda, so the
                                        // manual-setup post below is skipped after a connect.
                                        return@Observer
                                    }
                                    if (EtcAppKeeper.getInstance()
                                            .checkWifiSSIDPrefixEnable(wifiHelper.currentConnectedSsid)
                                    ) {
                                        connectDevice(id)
                                        return@Observer
                                    }
                                    // 通知UI层连接wifi
                                    LiveEventBus.get(DeviceProcessReqWifiSettingManualEvent::class.java).post(
                                        DeviceProcessReqWifiSettingManualEvent()
                                    )
                                } else { // 自动获取的IP是无效的，通知UI层连接wifi
                                    LiveEventBus.get(DeviceProcessReqWifiSettingManualEvent::class.java).post(
                                        DeviceProcessReqWifiSettingManualEvent()
                                    )
                                }
                            }
                        } else {
                            // 上次成功请求连接的WIFI
                            val deviceWifiSSID: String? = currentDeviceInfo!!.deviceWifiSSID
                            // The saved IP is used with no gateway check, as in onConnected.
                            if (null != deviceWifiSSID &&
                                deviceWifiSSID == wifiHelper.currentConnectedSsid
                            ) {
                                connectDevice(saveIP)
                                return@Observer
                            } // 判断当前WiFi的SSID前缀是否可用
                            // The prefix check lets a device with no bound SSID connect on a
                            // network the SDK accepts.
                            if (EtcAppKeeper.getInstance()
                                    .checkWifiSSIDPrefixEnable(wifiHelper.currentConnectedSsid)
                            ) {
                                connectDevice(saveIP)
                                return@Observer
                            }
                            // 通知UI层连接wifi
                            LiveEventBus.get(DeviceProcessReqWifiSettingManualEvent::class.java).post(
                                DeviceProcessReqWifiSettingManualEvent()
                            )
                        }
                    }
                })
            // 关闭设备
            LiveEventBus.get(DeviceProcessReqDisconnectEvent::class.java)
            .observe(
                this,
                { disconnectDevice() })
    }
    /**
     * wifi信号改变，重置情况处理
     */
    private fun dealWithWifiChange() {
        if (null != baseWifiBroadcastReceiver && currentDeviceInfo != null) {
            val cSSID: String = wifiHelper.currentConnectedSsid ?: ""

            val ssid = PreferencesHelper.getSharedPreferences(APP.instance)
                .getString("current_wifi_ssid", null) ?: ""
            Dbug.w(tag, "onResume: ssid=$cSSID, cSSID=$ssid")
            if (!TextUtils.isEmpty(ssid) && ssid != cSSID) {
                PreferencesHelper.putBooleanValue(
                    APP.instance,
                    "user_operation",
                    true
                ) // 人为操作
                PreferencesHelper.remove(APP.instance, "current_wifi_ssid")
                PreferencesHelper.remove(APP.instance, "current_ip")
                val serviceCmdToTask =
                    Intent(
                        applicationContext,
                        CommunicationService::class.java
                    )
                serviceCmdToTask.putExtra("service_command", 2)
                startService(serviceCmdToTask)
            }
        }
    }

    /**
     * 移除设备WiFi信息
     */
    private fun removeDeviceWifiMsg() {
        // Clears the saved Wi-Fi data in three removals: a key named by the saved SSID itself,
        // then "current_ip" and "current_wifi_ssid". With no saved SSID nothing is removed, not
        // even "current_ip".
        val mSSID = PreferencesHelper.getSharedPreferences(applicationContext)
            .getString("current_wifi_ssid", null) ?: ""
        if (!TextUtils.isEmpty(mSSID)) {
            PreferencesHelper.remove(applicationContext, mSSID)
            PreferencesHelper.remove(applicationContext, "current_ip")
            PreferencesHelper.remove(applicationContext, "current_wifi_ssid")
        }
    }

    /**
     * 停止连接设备
     */
    private fun stopConnectDevice() {
        // Used on timeouts. It closes the client, wipes the saved Wi-Fi data, calls
        // WifiHelper.removeCurrentNetwork and marks the SDK disconnected, so a connect after a
        // saved SSID was cleared goes through the gateway path. Because it runs in lifecycleScope,
        // it is cancelled together with the activity.
        lifecycleScope.launch {
            ClientManager.getClient().close()
            removeDeviceWifiMsg()
            wifiHelper.removeCurrentNetwork(APP.instance, false)
            EtcAppKeeper.getInstance().isDeviceConnected = false
            LiveEventBus.get(DeviceProcessDeviceOfflineEvent::class.java).post(
                DeviceProcessDeviceOfflineEvent()
            )
        }
    }

    /**
     * 设备断开
     */
    private fun disconnectDevice() {
        // Answers a disconnect request. Unlike stopConnectDevice, it keeps the saved IP and SSID,
        // so a later connect request can reuse the saved IP.
        lifecycleScope.launch {
            ClientManager.getClient().close()
            EtcAppKeeper.getInstance().isDeviceConnected = false
            LiveEventBus.get(DeviceProcessDeviceOfflineEvent::class.java).post(
                DeviceProcessDeviceOfflineEvent()
            )
        }
    }

    /**    尝试释放资源    */
    private fun releaseRelatedResource() {
        // 结束后台服务
        val stopTaskService = Intent(this, CommunicationService::class.java)
        // Stops CommunicationService, then clears the saved Wi-Fi data. When an SSID was saved,
        // the next page starts from the gateway path rather than the old IP.
        stopService(stopTaskService)
        removeDeviceWifiMsg()

        // TaskEngine and SoundPoolHelper are reached through static calls, so stopping them here
        // affects every other user in the process.
        TaskEngine.stop()
        SoundPoolHelper.getInstance().release()

        // Each receiver is unregistered only if it is set, and is then nulled. Unregistering a
        // receiver that is not registered throws IllegalArgumentException, and the null lets later
        // checks see that nothing is registered.
        deviceActionBroadcastReceiver?.let {
            APP.instance.unregisterReceiver(it)
            deviceActionBroadcastReceiver = null
        }
        baseWifiBroadcastReceiver?.let {
            APP.instance.unregisterReceiver(it)
            baseWifiBroadcastReceiver = null
        }
        // wifiHelper is lateinit and is assigned in onResume, which a page finished before it
        // showed never ran.
        if (::wifiHelper.isInitialized) wifiHelper.unregisterOnWifiCallback(wifiHelperCallback)
    }

    /**    interface-子类必须实现    */
    /**
     * MainActivity 子类必须实现-> 获取当前设备信息
     */
    abstract fun getCurrentDeviceInfo(): DeviceInfo?

    /**
     * MainActivity 子类必须实现-> 设备信息配置
     */
    abstract fun saveLastedDeviceInfo(deviceInfo: DeviceInfo) 

}
