/*
 * Lists help questions, numbering each title from 1, and sends taps on a row's root view to a
 * shared listener.
 */
package com.obrivia.smartetc.page.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsarel.xframe.arch.listener.OnItemClickListener
import com.selsarel.xframe.ex.click
import com.obrivia.smartetc.R
import com.obrivia.smartetc.repository.bean.pojo.DeviceHelpData

class AdapterOpinionData(data: MutableList<DeviceHelpData>) :
    BaseQuickAdapter<DeviceHelpData, BaseViewHolder>(R.layout.layout_item_opinion, data) {

    val listener = OnItemClickListener<DeviceHelpData>()

    override fun convert(holder: BaseViewHolder, item: DeviceHelpData) {
        // The number is the 1-based adapter position followed by a full-width colon, for example
        // position 0 with title "Reset" shows "Q1：Reset".
        holder.setText(R.id.tv_title, "Q${holder.bindingAdapterPosition + 1}：${item.title}")
        holder.getView<View>(R.id.layout_helpItem_root).click {
            // The listener receives the view, item, current position and a fixed 0.
            listener.onClick(it, item, holder.bindingAdapterPosition, 0)
        }

    }

}
