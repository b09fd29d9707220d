/*
 * Event for the LiveEventBus library that carries a single Boolean named isEmpty.
 */
package com.obrivia.smartetc.event

import com.jeremyliao.liveeventbus.core.LiveEvent

data class DeviceProcessFileRefreshEvent(val isEmpty: Boolean) : LiveEvent
