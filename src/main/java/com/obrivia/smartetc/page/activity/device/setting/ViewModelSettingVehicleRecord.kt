/*
 * Provides the stored device setting record to the UI as LiveData and lets the UI delete the
 * offline setting. Both repository calls run in viewModelScope, so their work stops when the
 * ViewModel is cleared. The UI observes offlineSettingLiveData after calling getOfflineSetting.
 */
package com.obrivia.smartetc.page.activity.device.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.selsarel.xframe.arch.base.BaseViewModel
import com.selsarel.xframe.arch.repository.livedata.LiveDataWrapper
import com.obrivia.smartetc.repository.RepositoryDevice
import com.obrivia.smartetc.repository.db.bean.DeviceSettingRecord

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ViewModelSettingVehicleRecord @Inject constructor(private val savedStateHandle: SavedStateHandle,private var deviceRepository: RepositoryDevice): BaseViewModel() {


    private val _offlineSettingLiveData = MutableLiveData<LiveDataWrapper<DeviceSettingRecord?>>()
    val offlineSettingLiveData: LiveData<LiveDataWrapper<DeviceSettingRecord?>> get() = _offlineSettingLiveData

    fun getOfflineSetting() {
        viewModelScope.launch {
            // Each value the repository flow emits replaces the LiveData value. Setting value
            // directly works because viewModelScope runs on the main thread.
            deviceRepository.getDeviceSettingRecord().collectLatest {
                _offlineSettingLiveData.value = it
            }
        }
    }

    fun removeOfflineSetting(){
        viewModelScope.launch {
            deviceRepository.removeOfflineSetting()
        }
    }
}
