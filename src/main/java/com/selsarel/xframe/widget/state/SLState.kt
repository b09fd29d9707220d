/*
 * Lists the seven states a state page can switch between.
 */
package com.selsarel.xframe.widget.state

/**
 * @Description 状态页的状态
 */
enum class SLState {
    CONTENT, LOADING, EMPTY, ERROR, NO_NETWORK, NOT_SIGNED, TOKEN_OVER_TIME
}
