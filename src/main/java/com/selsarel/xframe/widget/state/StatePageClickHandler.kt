/*
 * Callbacks for each page state, plus a fallback that receives any other SLState.
 */
package com.selsarel.xframe.widget.state

abstract class StatePageClickHandler {
    abstract fun handleTokenOverTime()
    abstract fun handleError()
    abstract fun handleEmpty()
    abstract fun handleNoNetwork()
    abstract fun handleNotSigned()
    abstract fun handleUnknownState(state: SLState)
}
