/*
 * Drives a sectioned gallery list of device files, with date header rows that show a section time
 * and data rows that show a cover image. For fileType 0 the cover is loaded from the connected
 * device over HTTP, and for other types it comes from a stored cover path. A long press on a row
 * enters selection mode, which shows a select box on each row; tapping a box flips that item's
 * selected flag. quitSelectMode clears all flags, and getSelectedData collects the gallery data of
 * flagged rows. Paging appends rows through diffAndLoadMoreData, while deletions and cover updates
 * find rows by file path or id and refresh the list. selectModeChangeListen is told whenever
 * selection mode is entered by long press or left through quitSelectMode.
 */
package com.obrivia.smartetc.page.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsarel.etcsdk.bean.FileInfo
import com.selsarel.etcsdk.util.ClientManager
import com.selsarel.xframe.arch.listener.OnItemClickListener
import com.selsarel.xframe.ex.click
import com.selsarel.xframe.ex.longClick
import com.obrivia.smartetc.R
import com.obrivia.smartetc.others.DeviceFileCacheUrl
import com.obrivia.smartetc.others.GlideApp
import com.obrivia.smartetc.repository.bean.pojo.DeviceGallerySectionData
import com.obrivia.smartetc.repository.db.bean.DeviceGalleryData
import com.obrivia.smartetc.utils.CommonUtil

/**
 * 描述：设备相册
 */
class AdapterDeviceGallery(data: MutableList<DeviceGallerySectionData>) :
    BaseSectionQuickAdapter<DeviceGallerySectionData, BaseViewHolder>(R.layout.layout_item_gallery_time, R.layout.layout_item_gallery_data, data) {

    /**
     * Read once when the adapter is built; with no connected client it stays empty and image URLs
     * are built with an empty host.
     */
    val ip = ClientManager.getClient()?.address ?: ""

    var selectMode = false

    var selectModeChangeListen: ((Boolean) -> Unit)? = null

    val listener  = OnItemClickListener<DeviceGallerySectionData>()


    override fun convertHeader(helper: BaseViewHolder, item: DeviceGallerySectionData) {
        helper.setText(R.id.textView_itemGalleryTime_sectionTime, item.sectionTime)

    }

    override fun convert(holder: BaseViewHolder, item: DeviceGallerySectionData) {
        item.galleryData?.apply {
            // The select box is set on every bind, because a recycled holder would otherwise keep
            // the previous row's visibility and selection.
            if (selectMode) {
                //处于选择模式 让选择框可见
                holder.setVisible(R.id.imageView_itemGalleryData_select, true)

                //初始化为未选状态
                holder.getView<ImageView>(R.id.imageView_itemGalleryData_select).isSelected = false
                //赋值列表的选中状态
                holder.getView<ImageView>(R.id.imageView_itemGalleryData_select).isSelected = item.selected
            } else {
                holder.setVisible(R.id.imageView_itemGalleryData_select, false)
            }

            //显示封面图
            if (fileType == 0) {
                // Images load from port 8080 of the device address, joined with filePath;
                // createTime is passed along with the URL into DeviceFileCacheUrl.
                GlideApp.with(context)
                    .load(DeviceFileCacheUrl("http://$ip:8080/${filePath}", createTime))
                    .centerCrop()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .fallback(R.drawable.bg_gallery_fallback)
                    .placeholder(R.drawable.bg_gallery_fallback)
                    .into(holder.getView(R.id.imageView_itemGalleryData_cover))

                holder.setVisible(R.id.textView_itemGalleryData_fileTime, false)
            } else {
                // A null coverFilePath is passed as an empty string rather than as null.
                GlideApp.with(context)
                    .load(coverFilePath ?: "")
                    .centerCrop()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(R.drawable.bg_gallery_fallback)
                    .fallback(R.drawable.bg_gallery_fallback)
                    .into(holder.getView(R.id.imageView_itemGalleryData_cover))

                holder.setVisible(R.id.textView_itemGalleryData_fileTime, true)
                // The duration label is shown only for non-image rows, with videoDuration
                // formatted by CommonUtil.
                holder.setText(R.id.textView_itemGalleryData_fileTime, CommonUtil.parseVideoDuration(videoDuration))
            }

            holder.getView<View>(R.id.layout_itemGalleryData_root).click {
                // The listener gets the whole section item and the holder's current position; the
                // last argument is always 0.
                listener.onClick(it, item, holder.bindingAdapterPosition, 0)
            }

            //长按 如果还不是选择模式 则进入选择模式并选中当前条目
            holder.getView<View>(R.id.layout_itemGalleryData_root).longClick {
                // Already selecting: the press is consumed and nothing changes.
                if (selectMode) {
                    return@longClick true
                }

                selectMode = true
                item.selected = true
                // Every bound row has to rebind to show its select box, so the whole list is
                // refreshed.
                notifyDataSetChanged()
                selectModeChangeListen?.invoke(true)
                return@longClick true
            }

            //点击选择框 处于选择模式时切换当前条目的选中状态
            holder.getView<View>(R.id.imageView_itemGalleryData_select).click {
                // Taps on the box do nothing outside selection mode; only this row is rebound.
                if (selectMode) {
                    item.selected = !item.selected
                    notifyItemChanged(holder.bindingAdapterPosition)
                }
            }
        }
    }

    /**
     * 检测重复 更新数据
     */
    fun diffAndLoadMoreData(newData: MutableList<DeviceGallerySectionData>) {
        // Headers whose sectionTime is already present are skipped, so that a page continuing the
        // last date adds no second header. Data rows are always appended. Example: the list ends
        // in section T, and the page brings header T plus two rows; only the two rows are added,
        // under the existing T header.
        newData.forEach {
            if (it.isHeader) {
                val headerData = this.data.find { inter -> inter.sectionTime == it.sectionTime }
                if (headerData == null) {
                    this.data.add(it)
                }
            } else {
                this.data.add(it)
            }
        }
        notifyDataSetChanged()
    }


    /**
     * 通过文件信息获取到列表数据
     */
    fun findItemByFileInfo(fileInfo: FileInfo): DeviceGallerySectionData? {
        // Returns the first row whose stored FileInfo path matches; rows without galleryData or
        // fileInfoObjectValue never match.
        return this.data.find { it.galleryData?.fileInfoObjectValue?.path == fileInfo.path }
    }


    /**
     * 退出选择模式 清除全部选中状态
     */
    fun quitSelectMode(needNotifyDataSetChanged: Boolean = true) {
        // Clears the flag on every row, headers included.
        selectMode = false
        this.data.forEach {
            it.selected = false
        }
        selectModeChangeListen?.invoke(false)
        // Pass false when the caller refreshes the list itself.
        if (needNotifyDataSetChanged) {
            notifyDataSetChanged()
        }
    }


    /**
     * 获取全部选中的条目
     */
    fun getSelectedData(): MutableList<DeviceGalleryData> {
        val selectedList = mutableListOf<DeviceGalleryData>()
        // Flagged rows without galleryData are skipped.
        data.filter { it.selected }.forEach { it.galleryData?.apply { selectedList.add(this) } }
        return selectedList
    }


    /**
     * 通过路径移除条目
     */
    fun removeItemByDeletedFilePath(filePath: String) {
        //1.查找到对应的数据项目 获取到对应的sectionTime 索引
        var sectionTime = ""
        // Only the first row with this filePath is found; its sectionTime is captured inside the
        // lambda for the header check.
        val selectedIndex = data.indexOfFirst {
            if (it.galleryData?.filePath == filePath) {
                sectionTime = it.sectionTime
                return@indexOfFirst true
            }
            return@indexOfFirst false
        }

        if (selectedIndex == -1) {
            return
        }

        data.removeAt(selectedIndex)
        //2. 检查sectionTime对应的日期条目是否有数据 如果没有则移除日期条目
        data.filter { !it.isHeader && it.sectionTime == sectionTime }.apply {
            if (isEmpty()) {
                val headerIndex = data.indexOfFirst {
                    return@indexOfFirst it.sectionTime == sectionTime
                }
                if (headerIndex != -1) {
                    data.removeAt(headerIndex)
                }
            }
        }
        notifyDataSetChanged()
    }

    /**
     * 更新视频资源的封面
     */
    fun updateVideoFileCover(id: String, coverPath: String) {
        //找到对应id的元素
        val result = this.data.find {
            // Rows without galleryData never match.
            if (it.galleryData != null) {
                if (it.galleryData?.id == id) {
                    return@find true
                }
            }
            return@find false
        }

        if (result == null) {
            return
        }
        //修改封面
        result.galleryData?.coverFilePath = coverPath
        // Only the matched row is rebound, at the index found by indexOf.
        notifyItemChanged(this.data.indexOf(result))
    }
}
