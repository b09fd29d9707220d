/*
 * An empty view model for the help detail page, holding only its injected SavedStateHandle.
 */
package com.obrivia.smartetc.page.activity.help

import androidx.lifecycle.SavedStateHandle
import com.selsarel.xframe.arch.base.BaseViewModel
import javax.inject.Inject

class ViewModelHelpShowDetail @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

}
