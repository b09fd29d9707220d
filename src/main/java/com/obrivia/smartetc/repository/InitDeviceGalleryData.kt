/*
 * Brings the local device-gallery table in line with the file list held by JSonManager, then
 * records type-2 files as abnormal messages. Each file's row id is the hash of its path joined to
 * its parsed creation time. Stored rows whose id matches no current file are deleted. Matching
 * rows are updated in memory, and files with no row become new rows. One insertOrReplace then
 * writes the new and the updated rows together. When isEmpty is true the device list is never
 * read, so every stored row is deleted and nothing is inserted.
 */
package com.obrivia.smartetc.repository

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.TimeUtils
import com.selsarel.etcsdk.bean.FileInfo
import com.selsarel.etcsdk.util.json.JSonManager
import com.selsarel.xframe.arch.repository.RepositoryResult
import com.obrivia.smartetc.repository.db.bean.AbnormalMessageData
import com.obrivia.smartetc.repository.db.bean.DeviceGalleryData

suspend fun RepositoryGallery.initDeviceGalleryDataBlock(isEmpty: Boolean): RepositoryResult<Boolean> {
    //初始化设备相册数据
    val list = ArrayList<FileInfo>()
    if (!isEmpty)
        list.addAll(JSonManager.getInstance().infoList)
    val dbList = localDB.deviceGalleryDataDao().getAll().toMutableList()

    //滤出无效数据
    val listFileId = ArrayList<String>()
    list.forEach {
        // The id must be built exactly as the `id` below, or matching rows get deleted and
        // re-inserted. For example, path "/a.mp4" with 1000 ms gives
        // "/a.mp4-1000".hashCode().toString().
        listFileId.add((it.path + "-" + TimeUtils.string2Millis(it.createTime, "yyyyMMddHHmmss")).hashCode()
            .toString())
    }
    // A stored row is kept only if its id equals one built from a current file. Rows for files
    // that are no longer on the device count as invalid.
    val newDbInvalidList = dbList.filter {
        !listFileId.contains(it.id)
    }
    //删除无效数据
    val deleteIdList = ArrayList<String>()
    val deleteList = ArrayList<DeviceGalleryData>()
    newDbInvalidList.forEach {
        deleteIdList.add(it.id)
        deleteList.add(it)
    }
    // Dropping the deleted rows from dbList keeps them out of the insertOrReplace batch below,
    // which would otherwise write them straight back.
    dbList.removeAll(deleteList)
    if (CollectionUtils.isNotEmpty(deleteIdList)) {
        localDB.deviceGalleryDataDao().deleteDataWitchIdIn(deleteIdList)
    }

    //更新有效数据
    val newDataDeviceGalleryDataList = ArrayList<DeviceGalleryData>()
    list.forEach { fileInfo ->
        val fileType = if (fileInfo.isVideo) 1 else 0
        // Videos are split by type: type 2 gives contentType 2, any other video gives 1, and
        // non-videos give 0. For example, a video with type 2 ends up with fileType 1 and
        // contentType 2.
        val contentType = if (fileInfo.isVideo) {
            if (fileInfo.type == 2) {
                2
            } else {
                1
            }
        } else {
            0
        }
        val fileName = fileInfo.name
        val path = fileInfo.path
        val createTime = TimeUtils.string2Millis(fileInfo.createTime, "yyyyMMddHHmmss")
        val videoDuration = fileInfo.duration
        val id = (path + "-" + createTime).hashCode()
            .toString()
        // Matched rows are changed in place inside dbList, so the later insertOrReplace saves
        // them. Their path is not reassigned.
        val dataDeviceGalleryData = dbList.find {
            it.id == id
        }
        if (dataDeviceGalleryData != null) {
            dataDeviceGalleryData.fileType = fileType
            dataDeviceGalleryData.contentType = contentType
            dataDeviceGalleryData.fileName = fileName
            dataDeviceGalleryData.createTime = createTime
            dataDeviceGalleryData.videoDuration = videoDuration
            dataDeviceGalleryData.fileInfoJson = gson.toJson(fileInfo)
        } else {
            val newDeviceGalleryData = DeviceGalleryData(
                id,
                fileType,
                contentType,
                fileName,
                path,
                createTime,
                videoDuration
            )
            newDeviceGalleryData.fileInfoJson = gson.toJson(fileInfo)
            newDataDeviceGalleryDataList.add(newDeviceGalleryData)
        }
    }
    // New rows come first, then the surviving updated rows, and both go out in a single
    // insertOrReplace call.
    val deviceGalleryDataList = ArrayList<DeviceGalleryData>()
    if (CollectionUtils.isNotEmpty(newDataDeviceGalleryDataList)) {
        deviceGalleryDataList.addAll(newDataDeviceGalleryDataList)
    }
    if (CollectionUtils.isNotEmpty(dbList)) {
        deviceGalleryDataList.addAll(dbList)
    }
    if (CollectionUtils.isNotEmpty(deviceGalleryDataList)) {
        localDB.deviceGalleryDataDao().insertOrReplace(deviceGalleryDataList)
    }

    //再次入异常中心
    val videoList = list.filter { it.type == 2 }
    val abnormalMessageDataList = ArrayList<AbnormalMessageData>()
    // Each abnormal row takes the parsed creation time and uses the file path for both of its
    // other fields.
    videoList.forEach { fileInfo ->
        val path = fileInfo.path
        val createTime = TimeUtils.string2Millis(fileInfo.createTime, "yyyyMMddHHmmss")
        abnormalMessageDataList.add(
            AbnormalMessageData(
                createTime,
                path,
                path
            )
        )
    }
    // This call runs even when no type-2 file exists, in which case it gets an empty array.
    localDB.abnormalMessageDataDao().insertOrReplace(*abnormalMessageDataList.toTypedArray())
    return toResult(true)
}
