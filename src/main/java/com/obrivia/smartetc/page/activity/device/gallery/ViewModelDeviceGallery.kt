/*
 * View model for the gallery activity; it only receives the saved-state handle through Hilt and
 * holds no logic.
 */
package com.obrivia.smartetc.page.activity.device.gallery

import androidx.lifecycle.SavedStateHandle
import com.selsarel.xframe.arch.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ViewModelDeviceGallery @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

}
