package com.obrivia.smartetc.event

import com.jeremyliao.liveeventbus.core.LiveEvent
import com.obrivia.smartetc.repository.bean.pojo.DeviceInfo

/**
 * 设备上线的事件
 */
data class DeviceProcessDeviceOnlineEvent(val device: DeviceInfo) : LiveEvent
