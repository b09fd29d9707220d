/*
 * Empty view model for the sign-in activity, built by injection and holding only its
 * SavedStateHandle.
 */
package com.obrivia.smartetc.page.activity.sign

import androidx.lifecycle.SavedStateHandle
import com.selsarel.xframe.arch.base.BaseViewModel
import javax.inject.Inject

class ViewModelSignIn @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

}
