/*
 * Keeps the local database in step with the gallery files and exposes gallery data to callers as
 * flows. The three init functions each scan one folder under the app's external files directory
 * ("photo", "video" or "urgency") and replace that folder's rows in a single step. Paged reads go
 * through dealWithRNL, and one-shot actions go through dealWith; both wrap block functions that
 * live outside this class. The video and urgency scans share the lazily loaded
 * fileDownloadCacheSp, from which they take capture times.
 */
package com.obrivia.smartetc.repository

import android.content.SharedPreferences
import android.media.MediaScannerConnection
import android.util.Log
import android.webkit.MimeTypeMap
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.selsarel.etcsdk.bean.FileInfo
import com.selsarel.etcsdk.util.DeviceThumbHelper
import com.selsarel.etcsdk.util.PreferencesHelper
import com.selsarel.xframe.arch.base.BaseRepository
import com.selsarel.xframe.arch.repository.livedata.LiveDataWrapper
import com.selsarel.xframe.arch.repository.livedata.RNLDataWrapper
import com.obrivia.smartetc.APP
import com.obrivia.smartetc.repository.bean.pojo.DeviceGallerySectionData
import com.obrivia.smartetc.repository.bean.pojo.LocalGallerySectionData
import com.obrivia.smartetc.repository.db.LocalDB
import com.obrivia.smartetc.repository.db.bean.AbnormalMessageData
import com.obrivia.smartetc.repository.db.bean.DeviceGalleryData
import com.obrivia.smartetc.repository.db.bean.LocalGalleryData
import java.io.File
import java.io.FileInputStream
import java.io.OutputStream
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

/**
 * Singleton, so every injector shares one fileDownloadCacheSp and one database handle.
 */
@Singleton
class RepositoryGallery @Inject constructor(
    internal val gson: Gson,
    internal val localDB: LocalDB
) : BaseRepository() {
    /**
     * Created on first use by initLocalGalleryDataVideo or initLocalGalleryDataUrgency, then
     * reused. Keys are absolute file paths and values are yyyyMMddHHmmss strings.
     * initLocalGalleryDataPhoto never reads it, so photo times always come from lastModified.
     */
    private var fileDownloadCacheSp: SharedPreferences? = null

    /**
     * Each local page reader passes both requestPage and operation to its block, while dealWithRNL
     * receives all three paging values.
     */
    suspend fun getLocalGalleryDataPhoto(
        operation: Int,
        requestPage: Int,
        originalPage: Int
    ): Flow<RNLDataWrapper<List<LocalGallerySectionData>>> = dealWithRNL(operation, requestPage, originalPage) { localGalleryDataPhotoBlock(requestPage, operation) }

    suspend fun getLocalGalleryDataVideo(
        operation: Int,
        requestPage: Int,
        originalPage: Int
    ): Flow<RNLDataWrapper<List<LocalGallerySectionData>>> = dealWithRNL(operation, requestPage, originalPage) { localGalleryDataVideoBlock(requestPage, operation) }

    suspend fun getLocalGalleryDataUrgency(
        operation: Int,
        requestPage: Int,
        originalPage: Int
    ): Flow<RNLDataWrapper<List<LocalGallerySectionData>>> = dealWithRNL(operation, requestPage, originalPage) { localGalleryDataUrgencyBlock(requestPage, operation) }

    /**
     * dealWith emits the block's Boolean result inside a LiveDataWrapper flow.
     */
    suspend fun saveLocalFileToSharedAlbum(files: List<LocalGalleryData>): Flow<LiveDataWrapper<Boolean>> = dealWith { saveLocalFileToSharedAlbumBlock(files) }

    suspend fun deleteLocalFile(files: List<LocalGalleryData>): Flow<LiveDataWrapper<Boolean>> = dealWith { deleteLocalFileBlock(files) }

    suspend fun downloadDevicePhotoFileToPhone(files: List<DeviceGalleryData>): Flow<LiveDataWrapper<Boolean>> = dealWith { downloadDevicePhotoFileToPhoneBlock(files) }

    /**
     * 管理"本地相册"Photo文件
     * 从"文件管理"目录中，获取展示Photo文件的列表数据
     */
    internal suspend fun initLocalGalleryDataPhoto() {
        withContext(Dispatchers.IO) {
            // The !! throws when getExternalFilesDir returns null. createOrExistsDir makes sure
            // the folder exists before it is listed.
            val targetDir = File(Utils.getApp().getExternalFilesDir(null)!!.absolutePath, "photo")
            FileUtils.createOrExistsDir(targetDir)
            // If listFiles returns null, the ?. chain stops and the existing database rows are
            // left as they are.
            targetDir.listFiles()?.filter {
                // The MIME type comes only from the file extension. For example, "a.jpg" gives
                // image/jpeg and is kept, while an unknown extension gives null, the == true check
                // fails, and the file is dropped.
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtils.getFileExtension(it))?.contains(
                    "image",
                    true
                ) == true
            }?.map {
                // Logs each kept file's modification date at error level. This only traces the
                // scan.
                Log.e("EMMMM-initData", TimeUtils.millis2String(it.lastModified(), "yyyy年MM月dd日"))
                // The second argument is the same value later given to deleteSpecContentTypeData,
                // so a rescan replaces only this folder's rows.
                LocalGalleryData(
                    0,
                    0,
                    it.name,
                    it.absolutePath,
                    it.lastModified()
                )
            }?.let {
                // The rows are deleted and then re-inserted. An empty folder yields an empty list,
                // so the folder's rows are cleared and nothing is inserted.
                localDB.localGalleryDataDao().deleteSpecContentTypeData(0)
                // Stored oldest first: the pages read them by id, newest first.
                localDB.localGalleryDataDao().insertBatch(*it.sortedBy { row -> row.createTime }.toTypedArray())
            }
        }
    }

    /**
     * 管理"本地相册"Video文件
     * 从"文件管理"目录中，获取展示Video文件的列表数据
     */
    internal suspend fun initLocalGalleryDataVideo() {
        withContext(Dispatchers.IO) {
            // Loaded only once; later scans reuse the same SharedPreferences.
            if (fileDownloadCacheSp == null) {
                fileDownloadCacheSp = PreferencesHelper.getSharedPreferences("file_download_info_cache")
            }
            val targetDir = File(Utils.getApp().getExternalFilesDir(null)!!.absolutePath, "video")
            FileUtils.createOrExistsDir(targetDir)
            targetDir.listFiles()?.filter {
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtils.getFileExtension(it))?.contains(
                    "video",
                    true
                ) == true
            }?.map {
                // The first two arguments are both 1 here, matching deleteSpecContentTypeData(1)
                // below.
                LocalGalleryData(
                    1,
                    1,
                    it.name,
                    it.absolutePath,
                    fileDownloadCacheSp?.let { sp ->
                        sp.getString(it.absolutePath, "")?.run {
                            // A whitespace-only value counts as empty, the same as a missing one.
                            when (StringUtils.isTrimEmpty(this)) {
                                true -> null
                                // The stored date string is the camera's createTime, on a 24-hour
                                // clock ("HH"); a blank or missing entry yields null and falls back
                                // to the file's lastModified.
                                false -> TimeUtils.string2Millis(this, "yyyyMMddHHmmss")
                            }
                        }
                    } ?: it.lastModified()
                )
            }?.let {
                // A full replace, as for photos, so deleted video files disappear from the table
                // on the next scan.
                localDB.localGalleryDataDao().deleteSpecContentTypeData(1)
                // Stored oldest first: the pages read them by id, newest first.
                localDB.localGalleryDataDao().insertBatch(*it.sortedBy { row -> row.createTime }.toTypedArray())
            }
        }
    }

    /**
     * 管理"本地相册"Urgency文件
     * 从"文件管理"目录中，获取展示Urgency文件的列表数据
     * 紧急文件，类型可以是"图片"，也可以是"视频"
     */
    internal suspend fun initLocalGalleryDataUrgency() {
        withContext(Dispatchers.IO) {
            if (fileDownloadCacheSp == null) {
                fileDownloadCacheSp = PreferencesHelper.getSharedPreferences("file_download_info_cache")
            }
            val targetDir = File(Utils.getApp().getExternalFilesDir(null)!!.absolutePath, "urgency")
            FileUtils.createOrExistsDir(targetDir)
            targetDir.listFiles()?.filter {
                // The MIME type is computed once for the filter and again in map for the first
                // argument.
                val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtils.getFileExtension(it))
                // An urgency file is kept if its type contains either "image" or "video".
                mimeType?.contains(
                    "image",
                    true
                ) == true || mimeType?.contains("video", true) == true
            }?.map {
                LocalGalleryData(
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtils.getFileExtension(it))?.let {
                        when {
                            it.contains("video", true) -> 1
                            else -> 0
                        }
                    } ?: 0,
                    2,
                    it.name,
                    it.absolutePath,
                    fileDownloadCacheSp?.let { sp ->
                        sp.getString(it.absolutePath, "")?.run {
                            when (StringUtils.isTrimEmpty(this)) {
                                true -> null
                                // Same lookup as in the video scan: a cached time string wins over
                                // lastModified.
                                false -> TimeUtils.string2Millis(this, "yyyyMMddHHmmss")
                            }
                        }
                    } ?: it.lastModified()
                )
            }?.let {
                // Only rows with second argument 2 are replaced, whatever their media type.
                localDB.localGalleryDataDao().deleteSpecContentTypeData(2)
                // Stored oldest first: the pages read them by id, newest first.
                localDB.localGalleryDataDao().insertBatch(*it.sortedBy { row -> row.createTime }.toTypedArray())
            }
        }
    }

    suspend fun getDeviceGalleryDataPhoto(
        operation: Int,
        requestPage: Int,
        originalPage: Int
    ): Flow<RNLDataWrapper<List<DeviceGallerySectionData>>> = dealWithRNL(operation, requestPage, originalPage) { deviceGalleryDataPhotoBlock(requestPage) }

    suspend fun getDeviceGalleryDataVideo(
        operation: Int,
        requestPage: Int,
        originalPage: Int
    ): Flow<RNLDataWrapper<List<DeviceGallerySectionData>>> = dealWithRNL(operation, requestPage, originalPage) { deviceGalleryDataVideoBlock(requestPage) }

    suspend fun getDeviceGalleryDataUrgency(
        operation: Int,
        requestPage: Int,
        originalPage: Int
    ): Flow<RNLDataWrapper<List<DeviceGallerySectionData>>> = dealWithRNL(operation, requestPage, originalPage) { deviceGalleryDataUrgencyBlock(requestPage) }

    /**
     * isEmpty defaults to false and is passed through to initDeviceGalleryDataBlock unchanged.
     */
    suspend fun initDeviceGalleryData(isEmpty: Boolean = false): Flow<LiveDataWrapper<Boolean>> = dealWith { initDeviceGalleryDataBlock(isEmpty) }

    /**
     * Removes only the database record that matches filePath, on the IO dispatcher.
     */
    suspend fun deleteDeviceFileRecordByPath(filePath: String) {
        withContext(Dispatchers.IO) {
            localDB.deviceGalleryDataDao().deleteGalleryDataByFilePath(filePath)
        }
    }

    suspend fun addNewDeviceGalleryData(fileInfo: FileInfo): Flow<LiveDataWrapper<Boolean>> = dealWith { addNewDeviceGalleryDataBlock(fileInfo) }

    suspend fun getAbnormalMessageList(requestPage: Int): Flow<LiveDataWrapper<List<AbnormalMessageData>>> = dealWith { getAbnormalMessageListBlock(requestPage) }

    /**
     * Both cache functions switch to the IO dispatcher before calling their blocks.
     */
    suspend fun getCacheSize(): String {
        return withContext(Dispatchers.IO) { getCacheSizeBlock() }
    }

    suspend fun clearCache(): Boolean {
        return withContext(Dispatchers.IO) { clearCacheBlock() }
    }

    /**
     * Copies file into out and always flushes and closes out, even after a failure, so the caller
     * must not reuse the stream. It returns false only when opening or reading the file throws.
     * Errors during flush, close or the media scan are logged, and the result is still true.
     */
    internal fun writeFileToStream(file: File, out: OutputStream): Boolean {
        try {
            var inStream: FileInputStream? = null
            try {
                inStream = FileInputStream(file)
                // Copies through a 1024-byte buffer, so a 3000-byte file takes three writes: 1024,
                // 1024 and 952 bytes.
                val buffer = ByteArray(1024)
                var bytesRead = 0
                // apply stores the read count before the comparison. At end of stream read returns
                // -1, which ends the loop.
                while ((inStream.read(buffer).apply { bytesRead = this }) > 0) {
                    out.write(buffer, 0, bytesRead)
                }
            } finally {
                try {
                    // A failure to close is logged here so it does not hide the copy result.
                    inStream?.close()
                } catch (e: Exception) {
                    Log.e("saveFile", "Exception:", e)
                }
            }
        } catch (e: Exception) {
            Log.e("saveFile", "Exception:", e)
            return false
        } finally {
            try {
                out.flush()
                out.close()
                // Scans the source file's path, not the destination, and only logs the callback
                // result.
                MediaScannerConnection.scanFile(APP.instance, arrayOf(file.absolutePath), null) { p, _ ->
                    Logger.e("refresh Media: $p")
                }
            } catch (e: Exception) {
                Log.e("Unity", "Exception:", e)
            }
        }
        return true
    }

    /**
     * Skips the request only when the JSON is blank and the parsed object is also null.
     */
    fun downloadVideoCover(deviceFile: DeviceGalleryData) {
        if (StringUtils.isTrimEmpty(deviceFile.fileInfoJson) && deviceFile.fileInfoObjectValue == null) return
        // The listener receives both the gallery row and this repository.
        DeviceThumbHelper.getInstance().requestVideoCoverThumb(deviceFile.fileInfoObjectValue, DownloadVideoCoverListener(deviceFile, this))
    }
}
