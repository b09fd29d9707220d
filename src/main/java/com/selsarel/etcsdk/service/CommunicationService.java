/*
 * Background service that connects the app to the device and routes what the device sends.
 * onStartCommand reads an integer service_command: 1 connects to the given IP on port 3333, on
 * newer systems only once a Wi-Fi network without internet is available; 2 frees resources; 3
 * turns file logging on or off. Device notifications pass through onNotify to CommandHandler and
 * CommandBus, and connect-state changes drive broadcasts and stop the heartbeat. onCreate
 * registers both listeners, and release unregisters them before calling ClientManager.release.
 */
package com.selsarel.etcsdk.service;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.IBinder;

import com.jieli.lib.dv.control.connect.listener.OnConnectStateListener;
import com.jieli.lib.dv.control.connect.response.SendResponse;
import com.jieli.lib.dv.control.json.bean.NotifyInfo;
import com.jieli.lib.dv.control.receiver.listener.OnNotifyListener;
import com.jieli.lib.dv.control.utils.Constants;
import com.selsarel.etcsdk.EtcAppKeeper;
import com.selsarel.etcsdk.device.cmd.CommandBus;
import com.selsarel.etcsdk.device.cmd.CommandHandler;
import com.selsarel.etcsdk.util.ClientManager;
import com.selsarel.etcsdk.util.Dbug;
import com.selsarel.etcsdk.util.FileUtil;
import com.selsarel.etcsdk.util.LogRecorder;
import com.selsarel.etcsdk.util.PreferencesHelper;

import java.io.File;

public class CommunicationService extends Service implements OnNotifyListener {
    private static final String tag = "CommunicationService";
    /**
     * Created in onCreate and recreated lazily in onNotify if null; clearResource stops it but
     * does not null it.
     */
    private CommandHandler mCommandHandler;
    private LogRecorder mLogRecorder; //log 记录器
    /**
     * Holds only the callback still waiting for a network; it is cleared when that callback fires
     * or is unregistered, so release never unregisters the same one twice.
     */
    private ConnectivityManager.NetworkCallback mNetworkCallback; // a connect waiting for the device's Wi-Fi


    //创建服务类
    @Override
    public void onCreate() {
        super.onCreate();
        ClientManager.getClient().registerNotifyListener(this); //设备通知分发到这里
        ClientManager.getClient().registerConnectStateListener(connectStateListener); //设备连接
        mCommandHandler = new CommandHandler(this);
        SharedPreferences sp = PreferencesHelper.getSharedPreferences(EtcAppKeeper.getInstance().getApplication());
        // mLogRecorder is still null right after creation, so command 3 sent here starts logging
        // rather than stopping it.
        if (sp.getBoolean("log_settings", false)) {
            // 已开启日志设置时，发送开启log的指令
            Intent intent = new Intent(this.getApplicationContext(), CommunicationService.class);
            intent.putExtra("service_command", 3);
            startService(intent);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (null == intent) return START_STICKY; //服务被系统重启时 intent 为 null

        // A missing extra gives -1, which falls to the default case and does nothing.
        int command = intent.getIntExtra("service_command", -1);
        Dbug.i(tag, "onStartCommand: cmd=" + command);
        switch (command) {
            case 1:  //连接设备
                boolean isConnected = ClientManager.getClient().isConnected(); //判断当前是否已与设备连接
                String deviceIP = intent.getStringExtra("device_ip");//当前设备的IP
                Dbug.i(tag, "Second, connect device IP=" + deviceIP + ", isConnected=" + isConnected);
                // When already connected, no network request or connection is made, so repeating
                // command 1 only logs.
                if (!isConnected) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //5.0 以上 指定通过 wifi 网络连接设备
                        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                        // Without removing the internet capability, the default request would
                        // require internet, and a Wi-Fi network that cannot reach the internet
                        // would never match or trigger onAvailable.
                        NetworkRequest networkRequest = new NetworkRequest.Builder()
                                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                                //设备的 wifi 不能上网，不要求联网能力
                                .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                                .removeTransportType(NetworkCapabilities.TRANSPORT_CELLULAR) // 移除蜂窝数据上网模式
                                .build();



                        ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {

                            //网络可用时
                            @Override
                            public void onAvailable(Network network) {

                                Dbug.i(tag, "onAvailable.... ");
                                if (mNetworkCallback == this) mNetworkCallback = null;
                                // The callback is removed after the first match and the process is
                                // bound (below API 23 through its default network).
                                if (connMgr != null && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)) {
                                    // Binding the process makes sockets opened afterwards,
                                    // including the connection created below, use this Wi-Fi
                                    // network even when another network is the default.
                                    connMgr.unregisterNetworkCallback(this);

                                    //将进程绑定到该网络
                                    connMgr.bindProcessToNetwork(network);
                                } else {
                                    if (connMgr != null) connMgr.unregisterNetworkCallback(this);
                                    ConnectivityManager.setProcessDefaultNetwork(network);
                                }

                                // The connection is created only after the binding above; 3333 is
                                // the same port used in the pre-5.0 branch.
                                ClientManager.getClient().create(deviceIP, 3333); //The first step,链接当前设备创建连接对象
                            }
                        };
                        if (connMgr != null) {//注册网络回调
                            // A new connect replaces one still waiting, so only it creates the connection.
                            if (mNetworkCallback != null) connMgr.unregisterNetworkCallback(mNetworkCallback);
                            connMgr.registerNetworkCallback(networkRequest, mNetworkCallback = networkCallback);
                        }
                    } else {// 5.0 以下
                        // Without NetworkRequest support, the connection is created at once over
                        // whatever network is current.
                        ClientManager.getClient().create(deviceIP, 3333); //The first step
                    }
                }
                break;
            case 2: //释放资源
                clearResource();
                break;
            case 3://开启或关闭log文件
                openOrCloseLog();
                break;
            default:
                break;
        }
        // START_STICKY asks the system to restart the service after it is killed and to deliver a
        // null intent, which the check at the top of this method handles.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        Dbug.w(tag, "onDestroy=============");
        release();
        super.onDestroy();
    }

    //监控任务是否被移除
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Dbug.w(tag, "onTaskRemoved=============");
        // stopSelf can then lead to onDestroy, which calls release again; the nulled fields keep
        // the network callback and log recorder from being handled twice.
        release();
        stopSelf();
        super.onTaskRemoved(rootIntent);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        Dbug.e(tag, "onTrimMemory level=" + level);
    }

    private final OnConnectStateListener connectStateListener = new OnConnectStateListener() {
        /**
         * 状态更新
         */
        @Override
        public void onStateChanged(Integer state) {
            Dbug.e(tag, "ConnectState=" + Constants.getConnectDescription(state));
            // State 0 broadcasts the connected action and sends the access request with the app
            // version. States 3 and 4 broadcast a timeout and then fall through to 1, so all three
            // stop the heartbeat task; any other state is only logged.
            switch (state) {
                case 0:
                    sendBroadcast(new Intent("com.obrivia.smartetc_ctp_connected"));
                    ClientManager.getClient().tryToAccessDevice(String.valueOf(EtcAppKeeper.getInstance().getAppVersion()), new SendResponse() {
                        @Override
                        public void onResponse(Integer code) {
                            // Only code 1 counts as sent; a failed access request is logged and
                            // not retried.
                            if (code != 1) {
                                Dbug.e(tag, "Send failed!!!");
                            }
                        }
                    });
                    break;
                case 3:
                case 4:
                    sendBroadcast(new Intent("com.obrivia.smartetc_connection_timeout"));
                    // 继续停止心跳
                case 1:
                    Dbug.e(tag, "stop mHeartbeatTask:state=" + state);
                    if (mCommandHandler != null)
                        mCommandHandler.stopHeartBeatTask();
                    break;
            }
        }
    };


    /**
     * 服务 监听设备发送过来的信息
     **/
    @Override
    public void onNotify(NotifyInfo notifyInfo) {
        // A null notification is dropped before any handler is created.
        if (null == notifyInfo) {
            return;
        }
        if (mCommandHandler == null) {
            mCommandHandler = new CommandHandler(this);
        }
        // A nonzero error type goes to handleErrorCommand instead of handleCommand and is still
        // forwarded to CommandBus below.
        if (notifyInfo.getErrorType() != 0) {
            mCommandHandler.handleErrorCommand(notifyInfo);
        } else {
            mCommandHandler.handleCommand(notifyInfo);
        }
        // A VIDEO_CTRL success reaches CommandBus through CommandHandler, on a change of state only.
        if (!"VIDEO_CTRL".equals(notifyInfo.getTopic()) || notifyInfo.getErrorType() != 0) {
            // Example: topic VIDEO_CTRL with error type 0 is not forwarded here, with error type 2
            // it is, and any other topic is always forwarded.
            CommandBus.getInstance().notify(notifyInfo);
        }
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Shared by command 2 and release; it unregisters nothing and does not release the client.
     */
    private void clearResource() {
        Dbug.w(tag, "clearResource");
        if (null != mCommandHandler) {
            mCommandHandler.stopCommandHandler();
        }
        EtcAppKeeper.getInstance().releaseAppResource(); //释放应用资源
    }

    private void release() {
        Dbug.e(tag, "======= (( release )) =====");
        // Listeners are removed first so that no notification or state change reaches this service
        // while its resources are torn down, and ClientManager.release comes last.
        ClientManager.getClient().unregisterNotifyListener(this);
        ClientManager.getClient().unregisterConnectStateListener(connectStateListener);
        if (null != mNetworkCallback) {
            ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).unregisterNetworkCallback(mNetworkCallback);
            mNetworkCallback = null;
        }
        if (null != mLogRecorder) {
            mLogRecorder.stop();
            mLogRecorder = null;
        }
        clearResource();
        ClientManager.release();
    }

    private void openOrCloseLog() {
        // getExternalFilesDir returns null when shared storage is unavailable, and logging is then
        // neither started nor stopped.
        File sdDir = getExternalFilesDir(null); //应用的外部存储目录
        if (sdDir != null) {
            String logFolderPath = sdDir.getAbsolutePath() + "/logs";
            // An existing recorder means logging was started, so this branch stops a running
            // recorder and deletes the logs folder with its files.
            if (mLogRecorder != null) {
                if (mLogRecorder.isRunning()) {
                    mLogRecorder.stop();
                    mLogRecorder = null;
                }
                File logDirFile = new File(logFolderPath);
                if (logDirFile.exists()) {
                    if (!FileUtil.deleteFile(logDirFile))
                        Dbug.e(tag, "Delete failed:" + logFolderPath);
                }
            } else {
                mLogRecorder = new LogRecorder.Builder(this)
                        .setLogFolderPath(logFolderPath)
                        .setLogFileNamePrefix("log")
                        .setLogFileSizeLimitation(2048) //单个日志文件大小
                        .setLogLevel(android.util.Log.INFO)
                        .addLogFilterTag(null)
                        .setPID(android.os.Process.myPid())
                        .build();
                mLogRecorder.start();
            }
        } else {
            Dbug.e(tag, "Open or close log failed");
        }
    }

}
