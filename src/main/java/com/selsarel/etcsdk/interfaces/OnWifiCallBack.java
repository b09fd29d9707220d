package com.selsarel.etcsdk.interfaces;

import android.net.wifi.WifiInfo;

/**
 * 重写此接口 用于 wifi连接回调
 */
public interface OnWifiCallBack {

    /**
     * 连接出错
     *
     * @param code 错误码
     */
    void onError(int code);

    /**
     * 更新wifi连接信息
     */
    void onConnected(WifiInfo wifiInfo);

}
