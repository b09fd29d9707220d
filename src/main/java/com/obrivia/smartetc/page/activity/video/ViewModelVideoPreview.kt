/*
 * Backs the video preview screen with a view model that adds nothing to BaseViewModel except an
 * injected SavedStateHandle.
 */
package com.obrivia.smartetc.page.activity.video

import androidx.lifecycle.SavedStateHandle
import com.selsarel.xframe.arch.base.BaseViewModel
import javax.inject.Inject

class ViewModelVideoPreview @Inject constructor(private val savedStateHandle: SavedStateHandle) :
    BaseViewModel() {}
