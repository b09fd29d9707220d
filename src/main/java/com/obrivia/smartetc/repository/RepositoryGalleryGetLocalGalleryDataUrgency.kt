/*
 * Returns one page of up to 32 local gallery records of content type 2, grouped under per-day
 * header rows for a sectioned list. A fresh load or refresh first calls
 * initLocalGalleryDataUrgency. The page is then read from the DAO and sorted by each row's sort
 * key.
 */
package com.obrivia.smartetc.repository

import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.selsarel.xframe.arch.repository.RepositoryResult
import com.obrivia.smartetc.repository.bean.pojo.LocalGallerySectionData

suspend fun RepositoryGallery.localGalleryDataUrgencyBlock(
        requestPage: Int,
        operation: Int
): RepositoryResult<List<LocalGallerySectionData>> {
    val pageCount: Long = 32
    val offset: Long = pageCount * requestPage
    //0是重新加载，还没数据，1是需要刷新：删掉了一些数据，视觉上的相对位置改变了
    if (operation == 0 || operation == 1) {
        initLocalGalleryDataUrgency()
    }
    var currentFileDate = ""
    val data = mutableListOf<LocalGallerySectionData>()
    //type:0-照片 1-小视频 2-监控视频
    localDB.localGalleryDataDao().getSpecContentTypeGalleryDataPage(
            2,
            pageCount,
            offset
    ).forEach { item ->
        val fileDate = TimeUtils.date2String(TimeUtils.millis2Date(item.createTime), "yyyy年MM月dd日")
        // currentFileDate starts empty, so every page opens with a header for its first record's
        // day, even when the previous page ended on that same day.
        if (currentFileDate != fileDate) {
            currentFileDate = fileDate
            val itemHead = LocalGallerySectionData(true,
                    currentFileDate, TimeUtils.string2Millis(fileDate, "yyyy年MM月dd日") + TimeConstants.DAY)
            data.add(itemHead)
        }
        val realItem = LocalGallerySectionData(false,
                currentFileDate, item.createTime)
        realItem.galleryData = item
        data.add(realItem)
    }
    data.sortByDescending { it.sort }
    return data.toResult()
}
