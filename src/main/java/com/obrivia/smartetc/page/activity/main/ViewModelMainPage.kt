/*
 * An empty view model for the main screen; the device state is kept in ViewModelMainShare instead.
 */
package com.obrivia.smartetc.page.activity.main

import androidx.lifecycle.SavedStateHandle
import com.selsarel.xframe.arch.base.BaseViewModel
import javax.inject.Inject

class ViewModelMainPage @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

}
