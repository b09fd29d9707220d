/*
 * A LiveEvent carrying a show flag and an optional message.
 */
package com.selsarel.xframe.arch.repository.livedata.holder

import com.jeremyliao.liveeventbus.core.LiveEvent

data class WaitingHolder(val show: Boolean, val message: String = "") : LiveEvent
