package com.selsarel.xframe.arch.base

import androidx.annotation.StringRes
import com.blankj.utilcode.util.Utils

/**
 * @Description 应用资源，取自 Utils.init 登记的 Application
 */
object AppResources {
    /**
     * Utils.init must have registered the Application before the first call.
     */
    fun getString(@StringRes id: Int): String = Utils.getApp().getString(id)
}
