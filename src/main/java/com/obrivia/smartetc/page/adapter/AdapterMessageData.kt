/*
 * Lists abnormal-event messages and shows each one's createTime twice: once in the library's
 * default date pattern, and once in a Chinese year-to-second pattern inserted into the
 * abnormal_message_content string resource.
 */
package com.obrivia.smartetc.page.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obrivia.smartetc.APP
import com.obrivia.smartetc.R
import com.obrivia.smartetc.repository.db.bean.AbnormalMessageData

class AdapterMessageData(data: MutableList<AbnormalMessageData>) :
    BaseQuickAdapter<AbnormalMessageData, BaseViewHolder>(R.layout.layout_item_message, data) {

    override fun convert(holder: BaseViewHolder, item: AbnormalMessageData) {
        // With no pattern given, TimeUtils uses its default format.
        holder.setText(R.id.tv_time, TimeUtils.millis2String(item.createTime))
        holder.setText(
            R.id.tv_alert_info, APP.instance.getString(
                R.string.abnormal_message_content,
                TimeUtils.millis2String(item.createTime, "yyyy年MM月dd日HH时mm分ss秒")
            )
        )
    }
}
