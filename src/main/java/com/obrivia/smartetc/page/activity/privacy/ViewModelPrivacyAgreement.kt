/*
 * Hilt-injected view model for the privacy screen that keeps its SavedStateHandle but adds no
 * state or behaviour.
 */
package com.obrivia.smartetc.page.activity.privacy

import androidx.lifecycle.SavedStateHandle
import com.selsarel.xframe.arch.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ViewModelPrivacyAgreement @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel()
