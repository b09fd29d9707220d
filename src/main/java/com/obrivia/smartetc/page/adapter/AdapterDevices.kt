/*
 * Drives a device list grouped by type, where header rows show typeName and data rows show a
 * device's name and image. Tapping a row forwards its DeviceInfo to the shared listener.
 */
package com.obrivia.smartetc.page.adapter

import android.view.View
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsarel.xframe.arch.listener.OnItemClickListener
import com.selsarel.xframe.ex.click
import com.obrivia.smartetc.R
import com.obrivia.smartetc.repository.bean.pojo.DeviceInfo
import com.obrivia.smartetc.repository.bean.pojo.DeviceSectionData

class AdapterDevices(data: MutableList<DeviceSectionData>) :
    BaseSectionQuickAdapter<DeviceSectionData, BaseViewHolder>(
        R.layout.layout_item_device_type,
        R.layout.layout_item_device,
        data
    ) {


    val listener = OnItemClickListener<DeviceInfo>()

    override fun convertHeader(helper: BaseViewHolder, item: DeviceSectionData) {

        helper.setText(R.id.textView_itemDeviceType_typeName, item.typeName)
    }

    override fun convert(holder: BaseViewHolder, item: DeviceSectionData) {
        item.deviceInfo?.apply {
            holder.setText(R.id.textView_itemDevice_name, deviceName)
            // deviceImgUrl is passed to setImageResource, so it is used as a drawable resource id.
            holder.setImageResource(R.id.imageView_itemDevice_cover, deviceImgUrl)
            holder.getView<View>(R.id.layout_itemDevice_root).click {
                // The listener receives the DeviceInfo rather than the section item, plus the
                // holder's current position.
                listener.onClick(it, this, holder.bindingAdapterPosition, 0)
            }
        }

    }
}
