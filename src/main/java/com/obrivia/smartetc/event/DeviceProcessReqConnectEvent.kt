package com.obrivia.smartetc.event

import com.jeremyliao.liveeventbus.core.LiveEvent
import com.obrivia.smartetc.repository.bean.pojo.DeviceInfo

/**
 * 请求连接设备的事件
 */
data class DeviceProcessReqConnectEvent(val device: DeviceInfo) : LiveEvent
