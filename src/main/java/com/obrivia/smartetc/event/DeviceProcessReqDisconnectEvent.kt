package com.obrivia.smartetc.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 请求断开设备的事件
 */
class DeviceProcessReqDisconnectEvent : LiveEvent
