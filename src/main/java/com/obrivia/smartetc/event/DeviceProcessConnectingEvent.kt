/*
 * Event for the LiveEventBus library that carries a single Boolean named connecting.
 */
package com.obrivia.smartetc.event

import com.jeremyliao.liveeventbus.core.LiveEvent

data class DeviceProcessConnectingEvent(val connecting: Boolean) : LiveEvent
