package com.selsarel.etcsdk.bean;

import java.io.Serializable;

/**
 * 设备文件信息, one entry of the camera's file list (see JSonManager).
 */
public class FileInfo implements Serializable {
    private String name;
    /**
     * DeviceThumbHelper requests this file's cover at "thumb/" plus this path.
     */
    private String path;       // 设备上的相对路径
    private String createTime; // yyyyMMddHHmmss
    private long duration;     // 秒
    private int type;          // 0:照片 1:视频 2:紧急视频
    private boolean video;
    /**
     * A string here, unlike the int cameraType of DeviceSettingInfo.
     */
    private String cameraType; // "0":前视 "1":后视
    private int offset;

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getDuration() {
        return duration;
    }

    public int getType() {
        return type;
    }

    public boolean isVideo() {
        return video;
    }

    public String getCameraType() {
        return cameraType;
    }

    public int getOffset() {
        return offset;
    }
}
