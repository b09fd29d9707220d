/*
 * Room row keyed by the device WiFi SSID, holding the device name, an Int image reference and the
 * last connection time.
 */
package com.obrivia.smartetc.repository.db.bean

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "t_last_connected_device")
data class LastConnectedDevice(
    @PrimaryKey @NonNull val deviceWifiSSID: String
) {
    var deviceName: String? = null
    var deviceImgUrl: Int? = null
    var lastConnectedTime: Long? = 0L
}
