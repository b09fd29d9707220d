/*
 * Empties the photo and video folders under the app's external files directory, skipping absent
 * ones, then clears Glide's disk cache and returns true.
 */
package com.obrivia.smartetc.repository

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.obrivia.smartetc.APP
import java.io.File

/**
 * 清理图库的文件缓存和glide缓存
 */
internal fun clearCacheBlock(): Boolean {
    val localFolderPath =
        "${Utils.getApp().getExternalFilesDir(null)!!.absolutePath}${File.separator}photo"
    val localFolder = File(localFolderPath)
    if (localFolder.exists()) {
        FileUtils.deleteFilesInDir(localFolder)
    }
    val localFolderVideoPath =
        "${Utils.getApp().getExternalFilesDir(null)!!.absolutePath}${File.separator}video"
    val localFolderVideo = File(localFolderVideoPath)
    if (localFolderVideo.exists()) {
        FileUtils.deleteFilesInDir(localFolderVideo)
    }

    // Glide requires clearDiskCache to run on a background thread, so this block must not be
    // called from the main thread.
    Glide.get(APP.instance).clearDiskCache()
    return true
}
