package com.obrivia.smartetc.event

import com.jeremyliao.liveeventbus.core.LiveEvent
import com.obrivia.smartetc.repository.bean.pojo.DeviceInfo

/**
 * 选中设备的事件
 */
data class DeviceSelectedEvent(val device: DeviceInfo) : LiveEvent
