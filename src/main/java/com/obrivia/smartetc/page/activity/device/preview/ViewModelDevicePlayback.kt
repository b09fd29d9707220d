/*
 * ActivityDevicePlayback obtains this through viewModels(); it only stores its SavedStateHandle.
 */
package com.obrivia.smartetc.page.activity.device.preview

import androidx.lifecycle.SavedStateHandle
import com.selsarel.xframe.arch.base.BaseViewModel
import javax.inject.Inject

class ViewModelDevicePlayback @Inject constructor(
    private val savedStateHandle: SavedStateHandle
): BaseViewModel() {
}
