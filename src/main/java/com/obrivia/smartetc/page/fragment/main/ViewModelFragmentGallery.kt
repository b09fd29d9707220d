/*
 * Adds nothing to BaseViewModel but an injected SavedStateHandle and declares no methods or
 * observable state.
 */
package com.obrivia.smartetc.page.fragment.main

import androidx.lifecycle.SavedStateHandle
import com.selsarel.xframe.arch.base.BaseViewModel
import javax.inject.Inject

class ViewModelFragmentGallery @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel()
