package com.selsarel.etcsdk.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.selsarel.etcsdk.EtcAppKeeper;
import com.selsarel.etcsdk.bean.DeviceDesc;
import com.selsarel.etcsdk.bean.DeviceSettingInfo;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class AppUtils {
    /**
     * 分辨率等级 (the index in R.array.video_resolution): 0:1080P 1:720P 2:480P
     */
    private static final int[][] RTS_RESOLUTIONS = {{1920, 1080}, {1280, 720}, {640, 480}};

    /**
     * {width, height} of a level; an unknown level gives 480P.
     */
    public static int[] getRtsResolution(int level) {
        if (level < 0 || level >= RTS_RESOLUTIONS.length) {
            level = RTS_RESOLUTIONS.length - 1;
        }
        // Cloned, so callers cannot change the table.
        return RTS_RESOLUTIONS[level].clone();
    }

    /**
     * The level of the highest resolution the height reaches, e.g. 1280x720 gives 1 and 800x600
     * gives 2 (480P).
     */
    public static int adjustRtsResolution(int width, int height) {
        for (int level = 0; level < RTS_RESOLUTIONS.length; level++) {
            // Only the height decides, tested from the largest; any height below 480 still gives
            // 2.
            if (height >= RTS_RESOLUTIONS[level][1]) {
                return level;
            }
        }
        return RTS_RESOLUTIONS.length - 1;
    }

    /**
     * 摄像头录像分辨率等级, cameraType 1 for the rear camera, else the front one
     */
    public static int getCameraLevel(int cameraType) {
        DeviceSettingInfo info = EtcAppKeeper.getInstance().getDeviceSettingInfo();
        return cameraType == 1 ? info.getRearLevel() : info.getFrontLevel();
    }

    /**
     * 实时流分辨率等级: the recording level of the current camera
     */
    public static int getStreamResolutionLevel() {
        return getCameraLevel(EtcAppKeeper.getInstance().getDeviceSettingInfo().getCameraType());
    }

    /**
     * 实时流格式 (1:H264 0:JPEG), as the current camera records
     */
    public static int getRtsFormat() {
        DeviceSettingInfo info = EtcAppKeeper.getInstance().getDeviceSettingInfo();
        return info.getCameraType() == 1 ? info.getRearFormat() : info.getFrontFormat();
    }

    /**
     * 后视摄像头标记 key, per device
     */
    public static String getRearCameraKey() {
        // A null UUID gives the key "rear_camera_null".
        return "rear_camera_" + EtcAppKeeper.getInstance().getUUID();
    }

    /**
     * http://ip:port/path, or null without an ip
     */
    public static String formatUrl(String ip, int port, String path) {
        if (TextUtils.isEmpty(ip)) {
            return null;
        }
        // path is appended without escaping, so it must already be usable in a URL.
        return "http://" + ip + ":" + port + "/" + path;
    }

    /**
     * The file's text, or null when it cannot be read.
     */
    public static String readTxtFile(String filepath) {
        if (TextUtils.isEmpty(filepath)) {
            return null;
        }
        try {
            // The whole file is read at once and decoded as UTF-8.
            return new String(Files.readAllBytes(new File(filepath).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Dbug.e("AppUtils", "readTxtFile: " + e.getMessage());
            return null;
        }
    }

    /**
     * 解析设备描述, null when it does not parse
     */
    public static DeviceDesc parseDeviceDescTxt(String descTxt) {
        try {
            // Gson returns null for null or empty input without throwing; keys missing from the
            // JSON leave their fields at default values.
            return new Gson().fromJson(descTxt, DeviceDesc.class);
        } catch (JsonParseException e) {
            Dbug.e("AppUtils", "parseDeviceDescTxt: " + e.getMessage());
            return null;
        }
    }
}
