/*
 * Hosts a tabbed gallery screen: start creates three local gallery pages and binds them to a view
 * pager through the tab layout, labelled from a string array. Its own view model is scoped to this
 * fragment, while the shared one comes from the host activity. Whenever the fragment becomes
 * visible, it styles the status bar above its toolbar spacer view.
 */
package com.obrivia.smartetc.page.fragment.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.obrivia.smartetc.R
import com.obrivia.smartetc.databinding.FragmentGalleryBinding
import com.obrivia.smartetc.page.activity.main.ViewModelMainShare
import com.obrivia.smartetc.page.fragment.gallery.FragmentLocalGallery
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragmentGallery : Hilt_FragmentGallery<ViewModelFragmentGallery, ViewModelMainShare,
    FragmentGalleryBinding>() {

    override fun initViewModel(): Lazy<ViewModelFragmentGallery> {
        return viewModels()
    }

    override fun initSharedViewModel(): Lazy<ViewModelMainShare> {
        return activityViewModels<ViewModelMainShare>()
    }

    override fun initViewBinging(inflater: LayoutInflater, container: ViewGroup?): FragmentGalleryBinding {
        return FragmentGalleryBinding.inflate(inflater, container, false)
    }

    override fun start() {
        setupGalleryFragments()
    }

    /**
     * desc: 设置GalleryFragment
     */
    private fun setupGalleryFragments() {
        // Pages are created with arguments 0, 1 and 2, and their position in this list is their
        // tab position.
        val fragmentList = arrayListOf<Fragment>()
        fragmentList.add(FragmentLocalGallery.newInstance(0))
        fragmentList.add(FragmentLocalGallery.newInstance(1))
        fragmentList.add(FragmentLocalGallery.newInstance(2))
        requireViewBinding {
            // Titles are matched to pages by index, so the array should hold one title per page in
            // the same order.
            val titleMenu = resources.getStringArray(R.array.gallery_tab_title)
            tabLayoutGalleryType.setViewPager(viewPagerGallery, titleMenu, _mActivity, fragmentList)
        }
    }

    override fun onVisible() {
        super.onVisible()
        // Nothing is styled when no view binding is available.
        getViewBinding()?.viewXFToolbarCompatTopPadding?.let { topPadding ->
            ImmersionBar.with(this, false).also {
                it.statusBarView(topPadding)
                it.keyboardEnable(true)
                // Dark status bar icons; 0.2f is the alpha ImmersionBar uses to darken the bar
                // where dark fonts are unsupported.
                it.statusBarDarkFont(true, 0.2f)
                // status bar color resource
                it.statusBarColor(com.selsarel.xframe.R.color.xf_tb_defaultRootColor)
                it.init()
            }
        }
    }

    companion object {
        /**
         * desc: 实例化Fragment Gallery
         * @return Fragment Gallery
         */
        fun newInstance() = FragmentGallery()
    }

    override fun dealWithOnCreateViewBond(
        savedInstanceState: Bundle?,
        viewBinding: FragmentGalleryBinding
    ) {

    }

    override fun initEvents() {

    }

    override fun initWindowFlag() {

    }
}
