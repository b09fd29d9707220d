/*
 * Loads a device-setting record for an offline settings page and writes single-field changes back
 * through the repository. initCurrentDeviceSetting collects the repository's record stream. When a
 * result is unsuccessful or empty, it builds the record from values in shared preferences instead,
 * and it publishes the record through getSettingRecordLiveData. Each change method edits one field
 * of that same record in place and posts the repository's Boolean update result to
 * updateResultLiveData. The record must be loaded before any change method runs, since setting is
 * lateinit.
 */
package com.obrivia.smartetc.page.activity.device.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.selsarel.etcsdk.util.PreferencesHelper
import com.selsarel.xframe.arch.base.BaseViewModel
import com.obrivia.smartetc.repository.RepositoryDevice
import com.obrivia.smartetc.repository.db.bean.DeviceSettingRecord
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ViewModelDeviceSettingOffline @Inject constructor(private val savedStateHandle: SavedStateHandle, private val deviceRepository: RepositoryDevice) : BaseViewModel() {
    /**
     * Shared by every change method; reading it before the first emission sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var setting: DeviceSettingRecord
    private val _updateResultLiveData = MutableLiveData<Boolean>()
    val updateResultLiveData: LiveData<Boolean> = _updateResultLiveData
    private val _getSettingRecordLiveData = MutableLiveData<DeviceSettingRecord>()
    val getSettingRecordLiveData: LiveData<DeviceSettingRecord> = _getSettingRecordLiveData
    fun initCurrentDeviceSetting() {
        viewModelScope.launch {
            val data = deviceRepository.getDeviceSettingRecord()
            // Each emission replaces setting with a new object and republishes it, so later edits
            // apply to the latest record.
            data.collectLatest {
                if (it.success && it.data != null) {
                    setting = it.data!!
                } else {
                    // No stored record: build one from the saved preferences
                    val sp = PreferencesHelper.getSharedPreferences("device_setting")
                    // Values are stored as strings and parsed with toInt. A missing key yields the
                    // default, so "0" gives 0, and a non-numeric string throws
                    // NumberFormatException.
                    val mic = sp.getString("DS_MIC", "0")?.toInt() ?: 0
                    val rec = sp.getString("DS_REC", "0")?.toInt() ?: 0
                    val gsl = sp.getString("DS_GSL", "0")?.toInt() ?: 0
                    val vrl = sp.getString("DS_VRL", "0")?.toInt() ?: 0
                    // Video record length alone defaults to 1 rather than 0.
                    val vll = sp.getString("DS_VLL", "1")?.toInt() ?: 1
                    setting = DeviceSettingRecord(micEnable = mic, recordEnable = rec, gravitySensorLevel = gsl, videoResolutionLevel = vrl, videoRecordLength = vll)
                }
                _getSettingRecordLiveData.value = setting
            }
        }
    }

    fun changeDeviceSettingMicEnable(enable: Boolean) {
        viewModelScope.launch {
            // True maps to 1 and false to 0, and the whole record, not just this field, is passed
            // to updateDeviceSetting.
            setting.micEnable = if (enable) 1 else 0
            _updateResultLiveData.value = deviceRepository.updateDeviceSetting(setting)
        }
    }

    fun changeDeviceSettingRecordEnable(enable: Boolean) {
        viewModelScope.launch {
            setting.recordEnable = if (enable) 1 else 0
            _updateResultLiveData.value = deviceRepository.updateDeviceSetting(setting)
        }
    }

    fun changeDeviceSettingGravitySensorLevel(level: Int) {
        viewModelScope.launch {
            setting.gravitySensorLevel = level
            _updateResultLiveData.value = deviceRepository.updateDeviceSetting(setting)
        }
    }

    fun changeDeviceSettingVideoResolutionLevel(level: Int) {
        viewModelScope.launch {
            setting.videoResolutionLevel = level
            _updateResultLiveData.value = deviceRepository.updateDeviceSetting(setting)
        }
    }

    fun changeDeviceSettingVideoRecordLength(length: Int) {
        viewModelScope.launch {
            setting.videoRecordLength = length
            _updateResultLiveData.value = deviceRepository.updateDeviceSetting(setting)
        }
    }

    /**
     * Posts false on every call without reading setting, so it works even before the record loads.
     */
    fun changeDeviceSettingParkingGuard(enable: Boolean) {
        viewModelScope.launch {
            // The record (and its table) has no parking-guard field: nothing is stored, and the
            // result still ends the page's wait.
            _updateResultLiveData.value = false
        }
    }
}
