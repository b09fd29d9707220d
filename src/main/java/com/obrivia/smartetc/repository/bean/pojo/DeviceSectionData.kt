/*
 * Row model for a sectioned device list, where header rows show typeName and item rows carry a
 * DeviceInfo.
 */
package com.obrivia.smartetc.repository.bean.pojo

import com.chad.library.adapter.base.entity.SectionEntity

data class DeviceSectionData(
    var header: Boolean,
    var typeName: String //设备类型: 证券设备
) : SectionEntity {
    /**
     * This field is left out of equals and hashCode.
     */
    var deviceInfo: DeviceInfo? = null

    override val isHeader: Boolean
        get() = header
}
