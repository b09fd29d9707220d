/*
 * An empty view model for the about screen, holding just its injected SavedStateHandle.
 */
package com.obrivia.smartetc.page.activity.about

import androidx.lifecycle.SavedStateHandle
import com.selsarel.xframe.arch.base.BaseViewModel
import javax.inject.Inject

class ViewModelAbout @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {
}
