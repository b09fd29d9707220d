/*
 * Supplies the device picker with a fixed, in-memory list that is built when the view model is
 * created; nothing is fetched or loaded.
 */
package com.obrivia.smartetc.page.activity.connect

import androidx.lifecycle.SavedStateHandle
import com.selsarel.xframe.arch.base.BaseViewModel
import com.obrivia.smartetc.R
import com.obrivia.smartetc.repository.bean.pojo.DeviceInfo
import com.obrivia.smartetc.repository.bean.pojo.DeviceSectionData
import javax.inject.Inject

class ViewModelSelectDevice @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    /**
     * The order is kept on purpose: one header entry with the type name comes first, then two
     * non-header entries of the same type, each with a model name and drawable.
     */
    val deviceList: MutableList<DeviceSectionData> = ArrayList<DeviceSectionData>().apply {
        add(DeviceSectionData(true, "ETC记录仪"))
        add(DeviceSectionData(header = false, typeName = "ETC记录仪").apply {
            deviceInfo = DeviceInfo("ED-201", R.drawable.bg_recorder_trans)
        })
        add(DeviceSectionData(header = false, typeName = "ETC记录仪").apply {
            deviceInfo = DeviceInfo("D-101", R.drawable.bg_recorder_trans)
        })
    }
}
