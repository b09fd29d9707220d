/*
 * Adds nothing to BaseViewModel; it only keeps the injected SavedStateHandle, with no methods.
 */
package com.obrivia.smartetc.page.activity.device.preview

import androidx.lifecycle.SavedStateHandle
import com.selsarel.xframe.arch.base.BaseViewModel
import javax.inject.Inject

class ViewModelDeviceLivePreview @Inject constructor(
    private val savedStateHandle: SavedStateHandle
): BaseViewModel() {
}
