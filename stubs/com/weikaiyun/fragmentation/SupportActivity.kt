/*
 * Stand-in for the Fragmentation library's activity side (com.weikaiyun.fragmentation), which no
 * registry here serves: only the members this app calls, handing on to androidx's FragmentManager.
 */
package com.weikaiyun.fragmentation

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

open class SupportActivity : AppCompatActivity() {

    /** The root fragment of this class in the activity's FragmentManager, if one is there. */
    fun <T : Fragment> findFragment(fragmentClass: Class<T>): T? =
        supportFragmentManager.findFragmentByTag(fragmentClass.name)?.let { fragmentClass.cast(it) }

    /** Adds the fragments to the container, tagged by class, and shows only the one at [showPosition]. */
    fun loadMultipleRootFragment(containerId: Int, showPosition: Int, vararg fragments: Fragment?) {
        val transaction = supportFragmentManager.beginTransaction()
        fragments.forEachIndexed { index, fragment ->
            if (fragment == null) return@forEachIndexed
            transaction.add(containerId, fragment, fragment.javaClass.name)
            if (index != showPosition) transaction.hide(fragment)
        }
        transaction.commitNow()
    }

    /** Shows [showFragment] and hides [hideFragment] in one transaction. */
    fun showHideFragment(showFragment: Fragment?, hideFragment: Fragment?) {
        if (showFragment == null || showFragment === hideFragment) return
        val transaction = supportFragmentManager.beginTransaction().show(showFragment)
        hideFragment?.let { transaction.hide(it) }
        transaction.commitNow()
    }

    /** Back goes first to the visible fragments; when none of them takes it, the activity handles it. */
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        if (dispatchBack(supportFragmentManager)) return
        onBackPressedSupport()
    }

    @Suppress("DEPRECATION")
    open fun onBackPressedSupport() {
        super.onBackPressed()
    }

    private fun dispatchBack(manager: FragmentManager): Boolean = manager.fragments.any {
        it.isVisible && (dispatchBack(it.childFragmentManager) ||
            (it is SupportFragment && it.onBackPressedSupport()))
    }
}
