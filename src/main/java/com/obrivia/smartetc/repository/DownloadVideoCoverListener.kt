/*
 * Receives a video thumbnail from the camera SDK's request callback and turns it into a local
 * cover image. On completion it decodes the bytes to a bitmap and saves it as a full-quality JPEG
 * in the cover folder. It then updates the cover path of the matching gallery row in a coroutine
 * and posts a refresh event carrying the same key and path. Start and failure callbacks do
 * nothing, and a null file, null bytes or undecodable bytes end the callback with no change.
 */
package com.obrivia.smartetc.repository

import android.graphics.Bitmap
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.Utils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.selsarel.etcsdk.bean.FileInfo
import com.selsarel.etcsdk.device.thumb.OnRequestListener
import com.obrivia.smartetc.event.DeviceProcessVideoCoverRefreshEvent
import com.obrivia.smartetc.repository.db.bean.DeviceGalleryData
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

//视频封面缩略图请求的回调监听
class DownloadVideoCoverListener(
    private val deviceFile: DeviceGalleryData,
    private val gallery: RepositoryGallery
) : OnRequestListener<FileInfo> {

    override fun onStart() {}
    override fun onCompleted(fileInfo: FileInfo?, thumb: ByteArray?) {
        // 将缩略图保存到本地cover目录，并更新数据库中的封面路径
        //创建新的 frameBitmap 并将下载到的byte数组转化成Bitmap
        if (fileInfo != null) {
            if (thumb!= null){
                var frameBitmap: Bitmap? = null
                try {
                    frameBitmap = ImageUtils.bytes2Bitmap(thumb)
                } catch (e: Exception) {

                }
                if (frameBitmap == null) {
                    return
                }

                // Rebuilds the row key the same way addNewDeviceGalleryDataBlock does, hashing the
                // path, a dash and the time, so the database update and the event name the row
                // this cover belongs to.
                val filePathAndCreateTime =
                    (deviceFile.filePath + "-" + deviceFile.createTime).hashCode().toString()
                val frameName = filePathAndCreateTime + ".jpg"
                val localCoverFolderPath =
                    "${Utils.getApp().getExternalFilesDir(null)!!.absolutePath}${File.separator}cover"
                val localCoverFolder = File(localCoverFolderPath)
                FileUtils.createOrExistsDir(localCoverFolder)
                val localCoverFile = File(localCoverFolder, frameName)
                // The last argument recycles the bitmap after saving, so it must not be used
                // afterwards.
                ImageUtils.save(
                    frameBitmap, //Image{bitmap}
                    localCoverFile,//File
                    Bitmap.CompressFormat.JPEG,//CompressFormat
                    100,//Int
                    true
                )

                GlobalScope.launch {
                    gallery.localDB.deviceGalleryDataDao()
                        .updateVideoFilesCoverPath(
                            filePathAndCreateTime,
                            localCoverFile.absolutePath
                        )
                }
                LiveEventBus
                    .get(DeviceProcessVideoCoverRefreshEvent::class.java)
                    .post(
                        DeviceProcessVideoCoverRefreshEvent(
                            filePathAndCreateTime, localCoverFile.absolutePath
                        )
                    )
            }

        }
    }

    override fun onFailure(error: String?) {}

}
