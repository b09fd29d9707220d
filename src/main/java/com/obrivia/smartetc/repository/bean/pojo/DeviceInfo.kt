/*
 * Device entry holding a name and an Int image value, with the id, SSID and connection flags set
 * after construction.
 */
package com.obrivia.smartetc.repository.bean.pojo

data class DeviceInfo(
    var deviceName: String,
    var deviceImgUrl: Int
) {
    var deviceId: String? = null
    var deviceWifiSSID: String? = null
    var connected = false
    var enableRecord = true // 无线录音的配置
}
