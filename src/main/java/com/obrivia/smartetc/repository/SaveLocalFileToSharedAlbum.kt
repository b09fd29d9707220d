/*
 * Copies local gallery files into shared media storage, with one path below Android 10 and another
 * from Android 10 up. Below Q, each file is copied into the public Pictures directory under its
 * fileName. From Q up, a MediaStore row is inserted for each file under DCIM/SmartEtc/photo or
 * DCIM/SmartEtc/video, chosen by fileType. The file's bytes are then written to the returned Uri
 * through writeFileToStream. The first failure stops the loop with code 1001 and a message, and
 * files saved before it stay saved.
 */
package com.obrivia.smartetc.repository

import android.content.ContentValues
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import com.blankj.utilcode.util.FileUtils
import com.selsarel.xframe.arch.repository.RepositoryResult
import com.obrivia.smartetc.APP
import com.obrivia.smartetc.repository.db.bean.LocalGalleryData
import java.io.File

//将本地文件保存到共享相册
fun RepositoryGallery.saveLocalFileToSharedAlbumBlock(files: List<LocalGalleryData>): RepositoryResult<Boolean> {
    //将文件作为图保存到公共空间
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        //Android 10版本一下的适配
        val sdPath: String = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()
        for (file in files) {
            val sdF = File(file.filePath)
            // The copy is named after fileName, not after the source file's own name.
            val sdCopy = File(sdPath, file.fileName)
            //复制文件
            //sdF为原文件，sdCopy为sd卡上的目标路
            if (!FileUtils.copy(sdF, sdCopy)) {
                return toResult(false, 1001).apply { msg = "文件保存失败" }
            }
        }
    }
    else {
        //Android 10及以上的适配
        for (file in files) {
            // The run block yields the Uri of the new MediaStore row. It yields null when fileType
            // is neither 0 nor 1, or when insert itself returns null.
            val uri = run {
                val now = System.currentTimeMillis()
                val values = ContentValues()
                values.put(MediaStore.MediaColumns.TITLE, file.fileName)
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.fileName)
                // DATE_ADDED and DATE_MODIFIED are in seconds, DATE_TAKEN in milliseconds.
                values.put(MediaStore.MediaColumns.DATE_ADDED, now / 1000)
                values.put(MediaStore.MediaColumns.DATE_TAKEN, now)
                values.put(MediaStore.MediaColumns.DATE_MODIFIED, now / 1000)
                when (file.fileType) {
                    // The MIME type is guessed from the path's extension, falling back to
                    // image/jpeg. For example, "a.png" gives image/png.
                    0 -> {
                        //图片
                        values.put(
                            MediaStore.MediaColumns.MIME_TYPE,
                            MimeTypeMap.getSingleton()
                                .getMimeTypeFromExtension(FileUtils.getFileExtension(file.filePath))
                                ?: "image/jpeg"
                        )
                        // RELATIVE_PATH is only honoured from Q on, which this branch guarantees.
                        values.put(
                            MediaStore.MediaColumns.RELATIVE_PATH,
                            Environment.DIRECTORY_DCIM + File.separator
                                    + "SmartEtc" + File.separator + "photo"
                        )
                        return@run APP.instance.contentResolver.insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
                        )
                    }

                    // Same as the image case, but with a video/mp4 fallback and the video
                    // collection.
                    1 -> {
                        //视频
                        values.put(
                            MediaStore.MediaColumns.MIME_TYPE,
                            MimeTypeMap.getSingleton()
                                .getMimeTypeFromExtension(FileUtils.getFileExtension(file.filePath))
                                ?: "video/mp4"
                        )
                        values.put(
                            MediaStore.MediaColumns.RELATIVE_PATH,
                            Environment.DIRECTORY_DCIM + File.separator
                                    + "SmartEtc" + File.separator + "video"
                        )
                        return@run APP.instance.contentResolver.insert(
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values
                        )
                    }
                }
                // Any other fileType reaches this line, so the file gets no row and fails the null
                // check below.
                null
            }
            if (uri == null) {
                return toResult(false, 1001).apply { msg = "获取文件存储路径失败" }
            }
            //写入文件
            if (!writeFileToStream(File(file.filePath), APP.instance.contentResolver.openOutputStream(uri)!!)) {
                // Returns when writeFileToStream reports false for this file's stream.
                return toResult(false, 1001).apply { msg = "文件保存失败" }
            }
        }
    }
    // Reached only when every file was copied.
    return toResult(true)
}
