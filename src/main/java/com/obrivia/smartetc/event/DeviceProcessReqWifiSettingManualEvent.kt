package com.obrivia.smartetc.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 手动选择WIFI连接设备事件
 */
class DeviceProcessReqWifiSettingManualEvent : LiveEvent
