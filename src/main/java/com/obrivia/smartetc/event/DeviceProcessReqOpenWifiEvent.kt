package com.obrivia.smartetc.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 请求打开Wi-Fi的事件
 */
class DeviceProcessReqOpenWifiEvent : LiveEvent
