/*
 * Shows the device gallery screen: a toolbar with back and live-preview actions above a tab strip
 * bound to a pager of three gallery fragments. The base activity calls the overridden hooks. Here
 * both view models are scoped to this activity, setupFragments builds the pages and the toolbar
 * icon, and initEvents wires the toolbar clicks.
 */
package com.obrivia.smartetc.page.activity.device.gallery

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ResourceUtils
import com.selsarel.xframe.arch.base.BasePageVdBActivity
import com.selsarel.xframe.ex.click
import com.obrivia.smartetc.R
import com.obrivia.smartetc.databinding.ActivityDeviceGalleryBinding
import com.obrivia.smartetc.page.activity.device.preview.ActivityDeviceLivePreview
import com.obrivia.smartetc.page.fragment.gallery.FragmentDeviceGallery
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment

@AndroidEntryPoint
class ActivityDeviceGallery :
    Hilt_ActivityDeviceGallery() {

    override fun initViewModel(): Lazy<ViewModelDeviceGallery> = viewModels()

    /**
     * Obtained with viewModels(), so this shared instance lives as long as this activity.
     */
    override fun initSharedViewModel(): Lazy<ViewModelDeviceGalleryShare> = viewModels()

    override fun initViewBinging(inflater: LayoutInflater): ActivityDeviceGalleryBinding =
        ActivityDeviceGalleryBinding.inflate(inflater)

    override fun start() {
    }

    override fun dealWithOnCreateViewBond(
        savedInstanceState: Bundle?,
        viewBinding: ActivityDeviceGalleryBinding
    ) {

    }

    override fun setupFragments() {
        setupGalleryFragments()
    }

    override fun initEvents() {
        getViewBinding()?.toolbarDeviceGallery?.backView?.click {
            finish()
        }

        // Opens live preview on top; this gallery stays in the back stack.
        getViewBinding()?.toolbarDeviceGallery?.txtOperateView?.click {
            ActivityUtils.startActivity(ActivityDeviceLivePreview::class.java)
        }
    }

    override fun initWindowFlag() {
    }

    private fun setupGalleryFragments() {
        // The list order is the pager's page order, created with the arguments 0, 1 and 2, and is
        // passed with the gallery_tab_title array.
        val fragments = arrayListOf<Fragment>()
        fragments.add(FragmentDeviceGallery.newInstance(0))
        fragments.add(FragmentDeviceGallery.newInstance(1))
        fragments.add(FragmentDeviceGallery.newInstance(2))

        requireViewBinding { binding ->
            val drawable =
                ResourceUtils.getDrawable(R.drawable.icon_cam_small).apply {
                    // setCompoundDrawables draws with the drawable's current bounds, unlike the
                    // WithIntrinsicBounds variant, so a 14dp square is set here or the icon would
                    // not show at that size.
                    this.setBounds(
                        0, 0,
                        ConvertUtils.dp2px(14f),
                        ConvertUtils.dp2px(14f)
                    )
                }

            // Leaves an 8dp gap between the camera icon and the operate text.
            binding.toolbarDeviceGallery.txtOperateView.compoundDrawablePadding =
                ConvertUtils.dp2px(8f)
            binding.toolbarDeviceGallery.txtOperateView.setCompoundDrawables(
                drawable,
                null,
                null,
                null
            )
            binding.tabLayoutGalleryType.setViewPager(
                binding.viewPagerGallery,
                this@ActivityDeviceGallery.resources.getStringArray(R.array.gallery_tab_title),
                this@ActivityDeviceGallery,
                fragments
            )
        }
    }

}
