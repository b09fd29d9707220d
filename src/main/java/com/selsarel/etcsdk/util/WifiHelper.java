package com.selsarel.etcsdk.util;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.text.format.Formatter;

import com.selsarel.etcsdk.interfaces.OnWifiCallBack;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Wi-Fi 帮助类: the phone's Wi-Fi state and the callbacks registered for it.
 */
public class WifiHelper {
    private static WifiHelper instance;
    private final WifiManager mWifiManager;
    /**
     * Copy-on-write lets callbacks register or unregister during a notify. Each notify walks the
     * list as it was when it began.
     */
    private final List<OnWifiCallBack> callbacks = new CopyOnWriteArrayList<>();

    private WifiHelper(Context context) {
        // The application context keeps the singleton from holding an Activity.
        mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * The first caller's context is kept. Later contexts are ignored.
     */
    public static synchronized WifiHelper getInstance(Context context) {
        if (instance == null) {
            instance = new WifiHelper(context);
        }
        return instance;
    }

    /**
     * Drops the quotes Android puts around an SSID: "\"ED201_x\"" gives "ED201_x".
     */
    public static String formatSSID(String ssid) {
        // length > 1 keeps a lone "\"" from reaching substring(1, 0), which would throw. "\"\""
        // gives "".
        if (ssid != null && ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            return ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    public boolean isWifiOpen() {
        return mWifiManager != null && mWifiManager.isWifiEnabled();
    }

    public WifiInfo getWifiConnectionInfo() {
        return mWifiManager == null ? null : mWifiManager.getConnectionInfo();
    }

    /**
     * The SSID of the Wi-Fi the phone is on, or null when there is none.
     */
    public String getCurrentConnectedSsid() {
        WifiInfo info = getWifiConnectionInfo();
        // UNKNOWN_SSID ("<unknown ssid>") is what Android reports when there is no connection or
        // no location access. It is treated like no SSID.
        if (info == null || TextUtils.isEmpty(info.getSSID()) || WifiManager.UNKNOWN_SSID.equals(info.getSSID())) {
            return null;
        }
        return formatSSID(info.getSSID());
    }

    /**
     * 网关地址 (the device's address on its own hot spot), "0.0.0.0" when DHCP gave none
     */
    public String getGateWay(Context context) {
        DhcpInfo dhcpInfo = mWifiManager == null ? null : mWifiManager.getDhcpInfo();
        if (dhcpInfo == null) {
            return null;
        }
        return Formatter.formatIpAddress(dhcpInfo.gateway);
    }

    /**
     * Forgets the Wi-Fi the phone is on; reconnect lets it join another saved network.
     */
    public void removeCurrentNetwork(Context context, boolean reconnect) {
        WifiInfo info = getWifiConnectionInfo();
        // -1 is the network id WifiInfo gives when there is no configured network, so there is
        // nothing to remove.
        if (info == null || info.getNetworkId() == -1) {
            return;
        }
        mWifiManager.removeNetwork(info.getNetworkId());
        if (reconnect) {
            mWifiManager.reconnect();
        }
    }

    public void registerOnWifiCallback(OnWifiCallBack callBack) {
        // A callback already present is not added again, so each notify reaches it once.
        if (callBack != null && !callbacks.contains(callBack)) {
            callbacks.add(callBack);
        }
    }

    public void unregisterOnWifiCallback(OnWifiCallBack callBack) {
        callbacks.remove(callBack);
    }

    public void notifyWifiConnect(WifiInfo wifiInfo) {
        // Callbacks run on the thread that calls notify.
        for (OnWifiCallBack callBack : callbacks) {
            callBack.onConnected(wifiInfo);
        }
    }

    public void notifyWifiError(int code) {
        for (OnWifiCallBack callBack : callbacks) {
            callBack.onError(code);
        }
    }
}
