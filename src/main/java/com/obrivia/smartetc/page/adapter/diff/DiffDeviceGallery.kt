/*
 * Tells RecyclerView's DiffUtil when two gallery section entries are the same entry: headers match
 * by section time, other entries by gallery id, and a header never matches a non-header.
 */
package com.obrivia.smartetc.page.adapter.diff

import androidx.recyclerview.widget.DiffUtil
import com.obrivia.smartetc.repository.bean.pojo.DeviceGallerySectionData

class DiffDeviceGallery : DiffUtil.ItemCallback<DeviceGallerySectionData>() {
    override fun areItemsTheSame(oldItem: DeviceGallerySectionData, newItem: DeviceGallerySectionData)
        : Boolean {
        return if(oldItem.isHeader && newItem.isHeader) {
            oldItem.sectionTime == newItem.sectionTime
        } else {
            if(oldItem.isHeader || newItem.isHeader) {
                false
            } else {
                // Non-header entries must carry galleryData, or this throws.
                oldItem.galleryData!!.id == newItem.galleryData!!.id
            }
        }
    }

    override fun areContentsTheSame(
        oldItem: DeviceGallerySectionData,
        newItem: DeviceGallerySectionData
    ): Boolean {
        return false
    }

}
