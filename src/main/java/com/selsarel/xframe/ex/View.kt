package com.selsarel.xframe.ex

import android.view.View

/**
 * @Description 点击事件
 */
@Suppress("UNCHECKED_CAST")
fun <T : View> T.click(action: (T) -> Unit) = setOnClickListener { action(it as T) }

/**
 * @Description 长按事件，返回 true 表示已消费
 */
@Suppress("UNCHECKED_CAST")
fun <T : View> T.longClick(action: (T) -> Boolean) = setOnLongClickListener { action(it as T) }
