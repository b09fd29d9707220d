/*
 * Adds a lazily created shared view model. It hooks setupFragments into BaseActivity's onViewBond
 * step, so fragments are set up before initEvents runs.
 */
package com.selsarel.xframe.arch.base

import androidx.viewbinding.ViewBinding

/**
 * @Description 承载Fragment的Activity基类：共享ViewModel，initEvents之前先 setupFragments
 */
abstract class BaseFragmentActivity<M : BaseViewModel, SM : BaseViewModel, B : ViewBinding> : BaseActivity<M, B>() {

    private val sharedViewModelLazy by lazy { initSharedViewModel() }

    val sharedViewModel: SM
        get() = sharedViewModelLazy.value

    override fun onViewBond() = setupFragments()

    abstract fun initSharedViewModel(): Lazy<SM>

    abstract fun setupFragments()
}
