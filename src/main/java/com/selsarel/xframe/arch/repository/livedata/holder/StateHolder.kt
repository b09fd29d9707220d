/*
 * Pairs an SLState with an optional message that is empty by default.
 */
package com.selsarel.xframe.arch.repository.livedata.holder

import com.selsarel.xframe.widget.state.SLState

data class StateHolder(val state: SLState, val message: String = "")
