/*
 * Keeps the device shared by the main screens: saveLastedDeviceInfo stores it in memory and has
 * the repository save it, both inside one coroutine.
 */
package com.obrivia.smartetc.page.activity.main

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.selsarel.xframe.arch.base.BaseViewModel
import com.obrivia.smartetc.repository.RepositoryDevice
import com.obrivia.smartetc.repository.bean.pojo.DeviceInfo
import javax.inject.Inject
import kotlinx.coroutines.launch

class ViewModelMainShare @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val deviceRepository: RepositoryDevice,
) : BaseViewModel() {
    /**
     * 当前已连接的设备
     */
    var currentDevice: DeviceInfo? = null

    fun saveLastedDeviceInfo(deviceInfo: DeviceInfo) {
        viewModelScope.launch {
            // This is set before the save call, so the in-memory device changes even if saving
            // fails.
            currentDevice = deviceInfo
            deviceRepository.saveLastConnectedDeviceInfo(deviceInfo)
        }
    }

}
