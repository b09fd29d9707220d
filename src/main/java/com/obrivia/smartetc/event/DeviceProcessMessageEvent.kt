/*
 * Event carrying one message string; callers may omit it and take the default.
 */
package com.obrivia.smartetc.event

import com.jeremyliao.liveeventbus.core.LiveEvent

data class DeviceProcessMessageEvent(val message: String = "") : LiveEvent
