package com.obrivia.smartetc.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 发现设备离线的事件
 */
class DeviceProcessDeviceOfflineEvent : LiveEvent
