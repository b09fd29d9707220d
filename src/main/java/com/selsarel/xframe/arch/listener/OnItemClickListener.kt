/*
 * Forwards item clicks, with witch defaulting to 0, to the listen callback; a click does nothing
 * while listen is null.
 */
package com.selsarel.xframe.arch.listener

import android.view.View

/**
 * @Description 列表Item点击监听器
 */
class OnItemClickListener<T> {
    var listen: ((view: View, data: T, position: Int, witch: Int) -> Unit)? = null

    fun onClick(view: View, data: T, position: Int, witch: Int = 0) {
        listen?.invoke(view, data, position, witch)
    }
}
