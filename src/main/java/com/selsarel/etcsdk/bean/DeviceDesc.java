package com.selsarel.etcsdk.bean;

/**
 * 设备描述 (the camera's description file, e.g. {"firmware_version":"1.0.0","product_type":"ED201","netMode":0})
 */
public class DeviceDesc {
    /**
     * Gson fills these fields by their JSON key names, so renaming one leaves it null or 0.
     */
    private String firmware_version;
    private String product_type;
    private int netMode; // 实时流协议 0:TCP 1:UDP

    public String getFirmware_version() {
        return firmware_version;
    }

    public String getProduct_type() {
        return product_type;
    }

    public int getNetMode() {
        return netMode;
    }
}
