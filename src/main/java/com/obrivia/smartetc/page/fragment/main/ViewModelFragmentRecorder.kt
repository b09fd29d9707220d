/*
 * Loads the last connected device from the repository in a coroutine tied to the view model's
 * lifetime, then publishes each non-null result both through LiveData and as a plain field.
 * Nothing is published until getLastConnectedDeviceInfo is called.
 */
package com.obrivia.smartetc.page.fragment.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.selsarel.xframe.arch.base.BaseViewModel
import com.obrivia.smartetc.repository.RepositoryDevice
import com.obrivia.smartetc.repository.bean.pojo.DeviceInfo
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class ViewModelFragmentRecorder @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val deviceRepository: RepositoryDevice
) : BaseViewModel() {

    private val _lastConnectedDeviceLiveData = MutableLiveData<DeviceInfo>()
    val lastConnectedDeviceLiveData: LiveData<DeviceInfo> = _lastConnectedDeviceLiveData
    /**
     * Set in the same step as the LiveData, so both hold the same device; stays null until data
     * arrives.
     */
    var currentDevice: DeviceInfo? = null

    /**
     * Each call starts a separate collection and does not cancel earlier ones.
     */
    fun getLastConnectedDeviceInfo() {
        viewModelScope.launch {
            deviceRepository.getLastConnectedDeviceInfo()
                .onStart {
                }.onCompletion {
                }
                .catch {
                    // Failures are swallowed; the last known device stays unchanged
                }.collectLatest {
                    // Results with null data are skipped, so both values keep their previous
                    // device.
                    it.data?.let { deviceInfo ->
                        currentDevice = deviceInfo
                        // Assigning value directly depends on viewModelScope running on the main
                        // thread.
                        _lastConnectedDeviceLiveData.value = deviceInfo
                    }
                }
        }
    }
}
