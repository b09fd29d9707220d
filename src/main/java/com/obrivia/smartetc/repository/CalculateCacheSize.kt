/*
 * Adds up the disk size of three folders under the app's external files directory and one folder
 * under its internal cache directory. It then returns the total as megabytes with two decimals and
 * an "MB" suffix. Each folder is checked on its own, so a missing folder adds nothing.
 */
package com.obrivia.smartetc.repository

import com.blankj.utilcode.constant.MemoryConstants
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import java.io.File

internal suspend fun getCacheSizeBlock(): String {
    // Running total in bytes. If no folder exists it stays 0 and the result is "0.00MB".
    var bytes_size: Long = 0L

    val photoCacheSubDirFamily = "photo"
    val photoCacheSubDirFile = File(Utils.getApp().getExternalFilesDir(null)!!.absolutePath, photoCacheSubDirFamily)
    if (photoCacheSubDirFile.exists()) {
        // FileUtils.getLength reports the size of the whole folder, and that size is added to the
        // total.
        bytes_size += FileUtils.getLength(photoCacheSubDirFile)
    }

    val videoCacheSubDirFamily = "video"
    val videoCacheSubDirFile = File(Utils.getApp().getExternalFilesDir(null)!!.absolutePath, videoCacheSubDirFamily)
    if (videoCacheSubDirFile.exists()) {
        bytes_size += FileUtils.getLength(videoCacheSubDirFile)
    }

    val urgencyCacheSubDirFamily = "urgency"
    val urgencyCacheSubDirFile = File(Utils.getApp().getExternalFilesDir(null)!!.absolutePath, urgencyCacheSubDirFamily)
    if (urgencyCacheSubDirFile.exists()) {
        bytes_size += FileUtils.getLength(urgencyCacheSubDirFile)
    }

    // 加上本地图片缓存文件信息
    val imgLocalCacheSubDirFamily = "image_manager_disk_cache"
    val imgLocalCacheSubDirFile = File(Utils.getApp().cacheDir!!.absolutePath, imgLocalCacheSubDirFamily)
    if (imgLocalCacheSubDirFile.exists()) {
        bytes_size += FileUtils.getLength(imgLocalCacheSubDirFile)
    }

    // Example: 5,242,880 bytes divided by one MB gives 5.0, which formats as "5.00". String.format
    // uses the default locale, so some locales print a comma as the decimal separator.
    val cache_size = String.format("%.2f", ConvertUtils.byte2MemorySize(bytes_size, MemoryConstants.MB))
    return "${cache_size}MB"
}
