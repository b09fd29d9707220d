/*
 * Returns the wrapped activity's viewModelStore, read afresh every time the function object is
 * invoked.
 */
package com.obrivia.smartetc.page.activity.device.setting

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class InitViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore

}
