package com.selsarel.etcsdk.interfaces;

import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pInfo;

import java.util.List;

/**
 * Callbacks that pass on Wi-Fi P2P state, peer, connection and device changes.
 */
public interface IWifiDirectListener {



    //wifi p2p 状态变化
    void onCallP2pStateChanged(int state);

    //当前 wifi p2p  的所有设备
    void onCallP2pPeersChanged(List<WifiP2pDevice> devices);


    /**
     * wifi p2p 连接状态变化
     *
     * @param p2pInfo 当前连接的信息
     */
    void onCallP2pConnectionChanged(WifiP2pInfo p2pInfo);

    //本设备信息变化
    void onCallP2pDeviceChanged(WifiP2pDevice device);
}
