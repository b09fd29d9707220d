/*
 * Hosts three tab fragments (gallery, recorder, mine) as sibling roots in one container and
 * switches between them by showing one and hiding the previous one. The fragments array and
 * currentTabPos together track which fragment is visible. The bottom navigation listener updates
 * both and broadcasts the new index on the "main_tab_change" event. The current device lives in
 * the shared view model, and the back key needs two presses within two seconds to end the process.
 */
package com.obrivia.smartetc.page.activity.main

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.selsarel.xframe.ex.click
import com.weikaiyun.fragmentation.SupportFragment
import com.obrivia.smartetc.R
import com.obrivia.smartetc.databinding.ActivityMainBinding
import com.obrivia.smartetc.page.fragment.main.FragmentGallery
import com.obrivia.smartetc.page.fragment.main.FragmentMine
import com.obrivia.smartetc.page.fragment.main.FragmentRecorder
import com.obrivia.smartetc.repository.bean.pojo.DeviceInfo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ActivityMainPage : Hilt_ActivityMainPage<ViewModelMainPage,ViewModelMainShare,ActivityMainBinding>() {

    override fun initWindowFlag() {

    }

    /**
     * Slots are indexed by menu item order: 0 is gallery, 1 is recorder and 2 is mine. The
     * navigation listener uses menuItem.order directly as an index into this array.
     */
    private val fragments = arrayOfNulls<SupportFragment>(3)

    private var currentTabPos = 0 // pos of current tabs.

    override fun initViewModel(): Lazy<ViewModelMainPage> {
        return viewModels()
    }

    override fun initSharedViewModel(): Lazy<ViewModelMainShare> {
        return viewModels()
    }

    override fun initViewBinging(inflater: LayoutInflater): ActivityMainBinding {
        return ActivityMainBinding.inflate(inflater)
    }

    override fun setupFragments() {
        val fragmentGallery = findFragment(FragmentGallery::class.java)
        // When no gallery fragment is found, this is a first creation. Otherwise the fragment
        // manager has restored all three after recreation, so only the references are fetched
        // back, which avoids adding duplicates.
        if (fragmentGallery ==null) {
            fragments[0] = FragmentGallery.newInstance()
            fragments[1] = FragmentRecorder.newInstance()
            fragments[2] = FragmentMine.newInstance()
            // The 0 is the index of the fragment shown at first; the other two are added hidden.
            loadMultipleRootFragment(
                R.id.frameLayout_contentSpace, 0,
                fragments[0], fragments[1], fragments[2]
            )
        } else {
            // 这里我们需要拿到fragments的引用
            fragments[0] = fragmentGallery;
            fragments[1] = findFragment(FragmentRecorder::class.java)
            fragments[2] = findFragment(FragmentMine::class.java)
        }
    }

    override fun initEvents() {
        super.initEvents()
        setupBottomNav()
    }

    private fun setupBottomNav(){
        requireViewBinding().bottomNavigation.itemIconTintList = null
        requireViewBinding().bottomNavigation.setOnNavigationItemSelectedListener { menuItem ->
            if (currentTabPos == menuItem.order) {
                return@setOnNavigationItemSelectedListener true
            }
            // This must run before currentTabPos is updated, because it hides the fragment at the
            // old index.
            showHideFragment(fragments[menuItem.order], fragments[currentTabPos])
            //更改当前页面的position为选中的Tab的position
            currentTabPos = menuItem.order
            LiveEventBus.get("main_tab_change",Int::class.java).post(menuItem.order)
            return@setOnNavigationItemSelectedListener true
        }

        // The FAB is a shortcut to the recorder tab. Setting selectedItemId goes through the
        // listener above, so the fragment switch and the event post happen there.
        requireViewBinding().recorderFab.click {
            if(currentTabPos == 1){
                return@click
            }
            viewBinding?.bottomNavigation?.selectedItemId = R.id.mainPageTab_recorder


        }

        // This runs at startup while currentTabPos is still 0, so the listener moves the shown
        // fragment and currentTabPos from gallery to the recorder item's order and posts that
        // order.
        viewBinding?.bottomNavigation?.selectedItemId = R.id.mainPageTab_recorder
    }


    /**
     * The in-memory device is set first so getCurrentDeviceInfo sees it at once; the view model
     * then saves it.
     */
    override fun saveLastedDeviceInfo(deviceInfo: DeviceInfo) {
        sharedViewModel.currentDevice = deviceInfo
        sharedViewModel.saveLastedDeviceInfo(deviceInfo)
    }

    override fun getCurrentDeviceInfo(): DeviceInfo? {
        return sharedViewModel.currentDevice
    }

    /**
     * Holds the time in milliseconds of the last back press that showed the toast; 0 means there
     * has been none yet.
     */
    private var exitTime: Long = 0
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit()
            // Back presses never reach super, so the default close never happens from here; only
            // exit decides.
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 退出提示
     */
    private fun exit() {
        // Example: a first press at 10,000 ms differs from 0 by more than 2,000, so it shows the
        // toast and sets exitTime to 10,000. A press at 11,500 gives 1,500, which is at most
        // 2,000, so System.exit(0) ends the whole process. A press at 12,500 would toast again
        // instead.
        if (System.currentTimeMillis() - exitTime <= 2 * 1000) {
            finish()
            System.exit(0)
        } else {
            ToastUtils.showShort(R.string.app_exitProcess_byTwoBack)
            exitTime = System.currentTimeMillis()
        }
    }

    override fun dealWithOnCreateViewBond(
        savedInstanceState: Bundle?,
        viewBinding: ActivityMainBinding
    ) {
    }

    override fun start() {
    }
}
