/*
 * Shows local gallery files as a sectioned list: header rows show the section time, and data rows
 * show a thumbnail, with video rows also showing their duration. Multi-select state lives in the
 * adapter's selectMode flag plus each item's selected flag. A long press on a row turns selectMode
 * on, and quitSelectMode turns it off; both report the change through selectModeChangeListen.
 * diffAndLoadMoreData appends paged data, and getSelectedData collects the checked files.
 */
package com.obrivia.smartetc.page.adapter

import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsarel.xframe.arch.listener.OnItemClickListener
import com.selsarel.xframe.ex.click
import com.selsarel.xframe.ex.longClick
import com.obrivia.smartetc.R
import com.obrivia.smartetc.others.GlideApp
import com.obrivia.smartetc.repository.bean.pojo.LocalGallerySectionData
import com.obrivia.smartetc.repository.db.bean.LocalGalleryData
import com.obrivia.smartetc.utils.CommonUtil
import java.io.File

class AdapterLocalGallery(data: MutableList<LocalGallerySectionData>) :
    BaseSectionQuickAdapter<LocalGallerySectionData, BaseViewHolder>(
        R.layout.layout_item_gallery_time,
        R.layout.layout_item_gallery_data,
        data
    ) {
    /**
     * Row taps are forwarded here with the clicked view, the item, its current adapter position
     * and a fixed 0.
     */
    val listener = OnItemClickListener<LocalGallerySectionData>()
    //多选
    var selectMode = false

    //多选模式切换
    var selectModeChangeListen: ((Boolean) -> Unit)? = null


    override fun convertHeader(helper: BaseViewHolder, item: LocalGallerySectionData) {
        helper.setText(R.id.textView_itemGalleryTime_sectionTime, item.sectionTime)
    }

    override fun convert(holder: BaseViewHolder, item: LocalGallerySectionData) {
        val galleryData = item.galleryData
        galleryData?.apply {
            // The select icon appears only in multi-select mode, and its selected state mirrors
            // item.selected, so rebinding after a toggle redraws the check mark.
            if (selectMode) {
                holder.setVisible(R.id.imageView_itemGalleryData_select, true)
                holder.getView<ImageView>(R.id.imageView_itemGalleryData_select).isSelected = false
                holder.getView<ImageView>(R.id.imageView_itemGalleryData_select).isSelected =
                    item.selected
            } else {
                holder.setVisible(R.id.imageView_itemGalleryData_select, false)
            }
            // 0 为图片，其余按视频处理
            if (galleryData.fileType == 0) {
                // Images are loaded directly, and the duration label is hidden because it only
                // applies to videos.
                GlideApp.with(context).load(Uri.fromFile(File(filePath))).centerCrop()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .fallback(R.drawable.bg_gallery_fallback)
                    .placeholder(R.drawable.bg_gallery_fallback).into(holder.getView<ImageView>(R.id.imageView_itemGalleryData_cover))
                holder.setVisible(R.id.textView_itemGalleryData_fileTime, false)
            } else {
                // Videos use Glide's frame option, which takes microseconds, so the thumbnail is
                // the frame at 1 second (1000000 µs).
                GlideApp.with(context).setDefaultRequestOptions(RequestOptions().frame(1000000).centerCrop())
                    .load(Uri.fromFile(File(filePath)))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(R.drawable.bg_gallery_fallback)
                    .fallback(R.drawable.bg_gallery_fallback)
                    .into(holder.getView<ImageView>(R.id.imageView_itemGalleryData_cover))
                holder.setVisible(R.id.textView_itemGalleryData_fileTime, true)
                holder.setText(
                    R.id.textView_itemGalleryData_fileTime,
                    CommonUtil.getLocalVideoDuration(filePath)
                )
            }
            holder.getView<View>(R.id.layout_itemGalleryData_root).click {
                listener.onClick(it, item, holder.bindingAdapterPosition, 0)
            }
            // Returning true consumes the long press in both branches. Only the first long press
            // outside multi-select mode does work: it enters the mode, pre-selects the pressed
            // item, rebinds every row so all select icons appear, and notifies the listener.
            holder.getView<View>(R.id.layout_itemGalleryData_root).longClick {
                if (selectMode) {
                    true
                } else {
                    selectMode = true
                    item.selected = true
                    notifyDataSetChanged()
                    selectModeChangeListen?.invoke(true)
                    true
                }
            }
            // Tapping the icon toggles the item only while in multi-select mode, and rebinds just
            // that row.
            holder.getView<View>(R.id.imageView_itemGalleryData_select).click {
                if (selectMode) {
                    item.selected = item.selected.not()
                    notifyItemChanged(holder.bindingAdapterPosition)
                }
            }

        }
    }


    /***
     * 比较新旧数据并据时间进行加载更多
     */
    fun diffAndLoadMoreData(newData: MutableList<LocalGallerySectionData>) {
        //遍历新的数据集合
        newData.forEach { newItem ->
            //若是头部，判断老数据中是否存在相同日期
            if (newItem.isHeader) {
                // A header is appended only if no existing item has the same sectionTime. For
                // example, if a new page starts with a header whose time is already shown, only
                // its data rows are added, and they continue under the existing section.
                val oldItem = data.find {
                    it.sectionTime == newItem.sectionTime //日期相同
                }
                //老数据中不存在新的头部，将新头部加入老数据
                if (oldItem == null) {
                    data.add(newItem)
                }
            } else {
                //如果不是新头部，那就是新数据，直接插入老数据
                data.add(newItem)
            }
        }
        notifyDataSetChanged()

    }

    /***
     * 退出多选
     */
    fun quitSelectMode() {
        // Every item is cleared so a later long press starts from an empty selection.
        data.forEach {
            it.selected = false
        }
        // The flag is reset before the full rebind so every row hides its select icon.
        selectMode = false
        notifyDataSetChanged()
        selectModeChangeListen?.invoke(false)
    }

    /***
     * 获取已经选中的数据
     */
    fun getSelectedData(): MutableList<LocalGalleryData> {
        // Results follow adapter order. Items without galleryData are skipped, and the list is
        // empty when nothing is selected.
        val resultList = mutableListOf<LocalGalleryData>()
        data.filter { it.selected }.forEach {
            it.galleryData?.let { galleryData ->
                resultList.add(galleryData)
            }
        }
        return resultList
    }
}
