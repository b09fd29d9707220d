/*
 * A constant interface; its field is implicitly public, static and final.
 */
package com.selsarel.etcsdk.util;

public interface IConstant {
    /**
     * 设备热点名称前缀
     */
    String WIFI_PREFIX = "ED201";
}
