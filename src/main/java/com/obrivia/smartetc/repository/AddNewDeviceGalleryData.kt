/*
 * Turns one camera file record into a gallery row and stores it with insert-or-replace, so a
 * repeat of the same path and time overwrites the earlier row; files of type 2 also get a message
 * row, and the call then returns a true result.
 */
package com.obrivia.smartetc.repository

import com.blankj.utilcode.util.TimeUtils
import com.selsarel.etcsdk.bean.FileInfo
import com.selsarel.xframe.arch.repository.RepositoryResult
import com.obrivia.smartetc.repository.db.bean.AbnormalMessageData
import com.obrivia.smartetc.repository.db.bean.DeviceGalleryData

//插入新的摄像头文件数据
internal suspend fun RepositoryGallery.addNewDeviceGalleryDataBlock(fileInfo: FileInfo): RepositoryResult<Boolean> {
    //filePath+createTime 合成主键 以保证同名文件拍摄时间不同时的唯一性
    val mediaType = if (fileInfo.isVideo) 1 else 0
    val fileName: String = fileInfo.name
    val filePath: String = fileInfo.path
    // The camera stamps createTime on a 24-hour clock ("HH").
    val createTime: Long = TimeUtils.string2Millis(fileInfo.createTime, "yyyyMMddHHmmss")
    // The third argument is chosen per case: a video of type 2 gives 2, any other video gives 1,
    // and a photo gives 0 whatever its type.
    var deviceFile = DeviceGalleryData(
        (filePath + "-" + createTime).hashCode().toString(),
        mediaType,
        if (fileInfo.isVideo) {
            if (fileInfo.type == 2) 2 else 1
        } else {
            0
        },
        fileName,
        filePath,
        createTime,
        fileInfo.duration,
    )
    deviceFile.fileInfoJson = gson.toJson(fileInfo)

    localDB.deviceGalleryDataDao().insertOrReplace(deviceFile)
    // An urgent video also goes to the messages, as initDeviceGalleryDataBlock puts it there.
    if (fileInfo.type == 2) {
        val info = AbnormalMessageData(createTime, filePath, filePath)
        localDB.abnormalMessageDataDao().insertOrReplace(info)
    }


    return toResult(true)
}
