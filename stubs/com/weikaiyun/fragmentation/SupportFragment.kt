/*
 * Stand-in for the Fragmentation library's fragment side (com.weikaiyun.fragmentation), which no
 * registry here serves: only the members this app calls, on androidx's Fragment.
 */
package com.weikaiyun.fragmentation

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

open class SupportFragment : Fragment() {

    @Suppress("PropertyName")
    protected lateinit var _mActivity: FragmentActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        _mActivity = requireActivity()
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) onVisible()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isResumed) onVisible()
    }

    /** Called each time the fragment comes into view: resumed and not hidden. */
    open fun onVisible() {}

    /** Back pressed while this fragment is visible: true when the fragment took it. */
    open fun onBackPressedSupport(): Boolean = false
}
