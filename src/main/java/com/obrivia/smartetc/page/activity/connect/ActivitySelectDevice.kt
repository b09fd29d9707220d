/*
 * Lets the user pick a device from a two-column grid, reports the choice as a DeviceSelectedEvent
 * over LiveEventBus, then closes. Hilt injects the activity, and the base class obtains the view
 * model, inflates the binding, calls initEvents to wire the back button, and calls start to build
 * the grid from the view model's fixed device list. No result Intent is set, so a screen that
 * needs the choice must observe that event.
 */
package com.obrivia.smartetc.page.activity.connect

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.selsarel.xframe.arch.base.BaseActivity
import com.selsarel.xframe.ex.click
import com.obrivia.smartetc.databinding.ActivitySelectDeviceBinding
import com.obrivia.smartetc.event.DeviceSelectedEvent
import com.obrivia.smartetc.others.GridSectionAverageGapItemDecoration
import com.obrivia.smartetc.page.adapter.AdapterDevices
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ActivitySelectDevice : Hilt_ActivitySelectDevice<ViewModelSelectDevice, ActivitySelectDeviceBinding>() {
    override fun initViewModel(): Lazy<ViewModelSelectDevice> {
        return viewModels<ViewModelSelectDevice>()
    }

    override fun initViewBinging(inflater: LayoutInflater): ActivitySelectDeviceBinding =
        ActivitySelectDeviceBinding.inflate(inflater)

    override fun initWindowFlag() {

    }

    override fun initEvents() {
        // 返回
        requireViewBinding().toolbarSelectDevice.backView.click {
            finish()
        }
    }


    override fun start() {
        // 设置recyclerview
        setupDevicesRecyclerView()
    }

    // 初始化Recyclerview
    private fun setupDevicesRecyclerView() {
        // The adapter wraps viewModel.deviceList directly; tapping an entry posts its data on the
        // event bus before finishing, so the event is sent while this screen still exists.
        requireViewBinding {
            recyclerViewDevices.layoutManager = GridLayoutManager(this@ActivitySelectDevice, 2)
            recyclerViewDevices.addItemDecoration(
                GridSectionAverageGapItemDecoration(
                    10f,
                    10f,
                    0f,
                    0f
                )
            )
            // 添加适配器
            deviceAdapter = AdapterDevices(viewModel.deviceList)
            // 监听选择
            deviceAdapter.listener.listen = { _, data, _, _ ->
                // 返回选中的设备信息
                LiveEventBus.get(DeviceSelectedEvent::class.java).post(DeviceSelectedEvent(data))
                finish()
            }
            // The adapter is attached after its listener is set, so the grid is never shown
            // without the tap handler.
            recyclerViewDevices.adapter = deviceAdapter
        }
    }

    override fun dealWithOnCreateViewBond(savedInstanceState: Bundle?, viewBinding: ActivitySelectDeviceBinding) {

    }

    /**
     * This is assigned only in setupDevicesRecyclerView, so reading it before start runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var deviceAdapter: AdapterDevices
}
