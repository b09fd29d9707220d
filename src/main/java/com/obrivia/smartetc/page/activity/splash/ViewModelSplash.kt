/*
 * Empty view model for the splash activity, built by injection and holding only its
 * SavedStateHandle.
 */
package com.obrivia.smartetc.page.activity.splash

import androidx.lifecycle.SavedStateHandle
import com.selsarel.xframe.arch.base.BaseViewModel
import javax.inject.Inject

class ViewModelSplash @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

}
