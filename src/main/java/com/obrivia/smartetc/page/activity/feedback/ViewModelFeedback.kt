/*
 * Empty view model for the feedback screen, created through viewModels() and given only an
 * injected SavedStateHandle.
 */
package com.obrivia.smartetc.page.activity.feedback

import androidx.lifecycle.SavedStateHandle

import com.selsarel.xframe.arch.base.BaseViewModel

import javax.inject.Inject

class ViewModelFeedback @Inject constructor(private val savedStateHandle: SavedStateHandle): BaseViewModel() {
}
