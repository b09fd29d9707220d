/*
 * Builds one page of up to 32 gallery records of content type 2 as a sectioned list. A day header
 * is added each time the formatted date changes from the record before. Headers carry a sort key
 * of their day's start plus one day, so after the descending sort they sit above their day's
 * records. The list is returned through toResult, and an empty page gives an empty list.
 */
package com.obrivia.smartetc.repository

import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.selsarel.xframe.arch.repository.RepositoryResult
import com.obrivia.smartetc.repository.bean.pojo.DeviceGallerySectionData

internal suspend fun RepositoryGallery.deviceGalleryDataUrgencyBlock(requestPage: Int): RepositoryResult<List<DeviceGallerySectionData>> {
    val pageSize = 32L
    // Offset is page times 32. Page 0 starts at row 0 and page 3 starts at row 96.
    val offset = requestPage.toLong() * pageSize

    var last_header_date_str = ""
    val categorySectionDataList = mutableListOf<DeviceGallerySectionData>()
    localDB.deviceGalleryDataDao().getSpecContentTypeGalleryDataPage(2, pageSize, offset).forEach { it_item ->
        val file_date_str = TimeUtils.date2String(TimeUtils.millis2Date(it_item.createTime), "yyyy年MM月dd日")

        // 时间栏辅助数据
        if (last_header_date_str != file_date_str) {
            last_header_date_str = file_date_str

            // 填充头部时间，排序值为当天日期加一天
            val millis = TimeUtils.string2Millis(file_date_str, "yyyy年MM月dd日") + TimeConstants.DAY
            categorySectionDataList.add(DeviceGallerySectionData(true, file_date_str, millis))
        }

        // 填充数据
        val categorySectionData = DeviceGallerySectionData(false, file_date_str, it_item.createTime)
        categorySectionData.galleryData = it_item
        categorySectionDataList.add(categorySectionData)
    }

    if (categorySectionDataList.size > 1) {
        // The sort is stable, so ties keep their insertion order.
        categorySectionDataList.sortByDescending { it.sort }
    }

    return categorySectionDataList.toResult()
}
