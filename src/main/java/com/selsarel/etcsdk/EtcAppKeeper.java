/*
 * A process-wide singleton that holds SDK state for the host app and the connected device. init
 * stores the Application, reads the app name from preferences (falling back to the app label) and
 * reads version data from the PackageManager. The other methods read and set connection, Wi-Fi,
 * device description and settings state. getRootPath chooses the storage root, and getCameraDir
 * reads camera type from the settings object, which is created on demand. releaseAppResource
 * closes the client, releases the stream and playback managers, and clears the device data.
 */
package com.selsarel.etcsdk;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.selsarel.etcsdk.bean.DeviceDesc;
import com.selsarel.etcsdk.bean.DeviceSettingInfo;
import com.selsarel.etcsdk.util.ClientManager;
import com.selsarel.etcsdk.util.LiveStreamManager;
import com.selsarel.etcsdk.util.PlaybackManager;
import com.selsarel.etcsdk.util.PreferencesHelper;

public class EtcAppKeeper {

    /**
     * Must stay volatile so the double-checked locking in getInstance never gives another thread a
     * partly built instance.
     */
    private static volatile EtcAppKeeper instance;
    private Application application;

    private String UUID;
    private String appName;
    private int appVersion;
    private String appVersionName;
    private String wifiSSID;
    private boolean isWifiDirectGO = false;
    private boolean isUpgrading; // 是否正在升级

    private boolean sdcardExist;

    private DeviceDesc deviceDesc;
    private DeviceSettingInfo deviceSettingInfo;
    private int searchMode;

    public boolean isDeviceConnected = false; // 设备是否已连接

    /**
     * Matched as case-insensitive prefixes by checkWifiSSIDPrefixEnable, so "ed201_x" is accepted.
     */
    public String[] allowConnectWifiSSIDPrefix = new String[]{"ED201"};
    public static boolean isFactoryMode; // 是否为工厂模式

    private EtcAppKeeper(){}

    /**
     * The outer check skips locking once the instance exists. The inner check stops two threads
     * that both saw null from each creating an instance.
     */
    public static EtcAppKeeper getInstance(){
        if(instance==null){
            synchronized (EtcAppKeeper.class) {
                if(instance == null){
                    instance = new EtcAppKeeper();
                }
            }
        }
        return instance;
    }

    public Application getApplication() {
        return application;
    }

    // SDK初始化
    public void init(Application application){
        this.application = application;
        // A name already stored under this key takes priority over the application label.
        appName = PreferencesHelper.getSharedPreferences(application).getString("key_root_path_name", null);
        final PackageManager pm = this.application.getPackageManager();
        if (TextUtils.isEmpty(appName)) {
            appName = this.application.getApplicationInfo().loadLabel(pm).toString();
        }
        // If the package lookup fails, appVersion stays 0 and appVersionName stays null. The
        // exception is only printed.
        try {
            appVersion = pm.getPackageInfo(this.application.getPackageName(), 0).versionCode;
            appVersionName = pm.getPackageInfo(this.application.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 验证wifi名称前缀
     * @param wifiSSID wifi名称
     */
    public boolean checkWifiSSIDPrefixEnable(String wifiSSID){
        // Null or empty SSIDs are rejected before the prefix loop.
        if(wifiSSID == null || wifiSSID.length()==0) {
            return false;
        }
        for (String prefix : allowConnectWifiSSIDPrefix) {
            // Both sides are lowercased, so "Ed201Cam" matches "ED201". The first matching prefix
            // returns true.
            if (new String(wifiSSID).toLowerCase().startsWith(new String(prefix).toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    // 获取文件类型文件夹
    public String getCameraDir(){
        // Reads through getDeviceSettingInfo, so this never meets a null settings object. Any
        // camera type other than 1 gives "FMedia".
        return getDeviceSettingInfo().getCameraType()==1 ? "RMedia" :"FMedia"; // 为1表示有后视
    }

    public String getRootPath(){
        return getRootPath(this.application);
    }

    public String getRootPath(Context context) {
        // The shared external storage path is the default, and it is kept below API 29.
        String rootPath = Environment.getExternalStorageDirectory().getPath();

        if (Build.VERSION.SDK_INT >= 29) { // Android 10及以上使用应用专属目录
            // Guards both a null context, as when called before init, and getExternalFilesDir
            // returning null. Either case falls back to the shared path.
            if(context!=null && context.getExternalFilesDir(null) != null) {
                rootPath = context.getExternalFilesDir(null).getPath();
            }
        }
        return rootPath;
    }

    // 关闭各个工作资源
    public void releaseAppResource(){
        ClientManager.getClient().close();
        LiveStreamManager.release();
        PlaybackManager.release();

        // After these are cleared, getDeviceDesc returns null, and the next getDeviceSettingInfo
        // call creates a new default settings object.
        this.deviceSettingInfo = null;
        this.deviceDesc = null;
    }

    public int getSearchMode() {
        return searchMode;
    }

    public void setSearchMode(int searchMode) {
        this.searchMode = searchMode;
    }

    public int getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(int appVersion) {
        this.appVersion = appVersion;
    }

    public String getUUID() {
        return UUID;
    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppVersionName() {
        return appVersionName;
    }

    public void setAppVersionName(String appVersionName) {
        this.appVersionName = appVersionName;
    }

    public boolean isSdcardExist() {
        return sdcardExist;
    }

    public void setSdcardExist(boolean sdcardExist) {
        this.sdcardExist = sdcardExist;
    }

    public boolean isUpgrading() {
        return isUpgrading;
    }

    public void setUpgrading(boolean upgrading) {
        isUpgrading = upgrading;
    }

    public DeviceDesc getDeviceDesc() {
        return deviceDesc;
    }

    public void setDeviceDesc(DeviceDesc deviceDesc) {
        this.deviceDesc = deviceDesc;
    }

    public DeviceSettingInfo getDeviceSettingInfo() {
        // Lazy creation means callers never get null, even after releaseAppResource. This creation
        // is not synchronized.
        if(deviceSettingInfo==null) {
            deviceSettingInfo = new DeviceSettingInfo();
        }
        return deviceSettingInfo;
    }

    public void setDeviceSettingInfo(DeviceSettingInfo deviceSettingInfo) {
        this.deviceSettingInfo = deviceSettingInfo;
    }

    public boolean isWifiDirectGO() {
        return isWifiDirectGO;
    }

    public void setWifiDirectGO(boolean wifiDirectGO) {
        isWifiDirectGO = wifiDirectGO;
    }

    /**
     * Reads the static flag, which is shared by the whole process rather than held on the
     * singleton instance.
     */
    public static boolean isIsFactoryMode() {
        return EtcAppKeeper.isFactoryMode;
    }

    public static void setIsFactoryMode(boolean isFactoryMode) {
        EtcAppKeeper.isFactoryMode = isFactoryMode;
    }

    public String getWifiSSID() {
        return wifiSSID;
    }

    public void setWifiSSID(String wifiSSID) {
        this.wifiSSID = wifiSSID;
    }

}
