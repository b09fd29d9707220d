/*
 * Copies photos from the connected camera into the app's photo folder and records each copy in the
 * local gallery table. For each file, Glide fetches the original over HTTP from the camera's
 * address on port 8080. The bytes are written under the file's own name, the modification time is
 * set to the shot time, and a local row is inserted or replaced. Files are handled one after
 * another, and the call returns true once all are done.
 */
package com.obrivia.smartetc.repository

import android.util.Log
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.target.Target
import com.selsarel.etcsdk.util.ClientManager
import com.selsarel.xframe.arch.repository.RepositoryResult
import com.obrivia.smartetc.APP
import com.obrivia.smartetc.others.GlideApp
import com.obrivia.smartetc.repository.db.bean.DeviceGalleryData
import com.obrivia.smartetc.repository.db.bean.LocalGalleryData
import java.io.File

/**
 * Compares canonical paths, so dot-dot segments and links are resolved first; the appended
 * separator keeps a sibling such as photo2 from matching the folder photo.
 */
private fun isInsideFolder(folder: File, file: File): Boolean {
    val folderPath = folder.canonicalPath + File.separator
    return file.canonicalPath.startsWith(folderPath)
}

internal suspend fun RepositoryGallery.downloadDevicePhotoFileToPhoneBlock(files: List<DeviceGalleryData>): RepositoryResult<Boolean> {
    val ip: String = ClientManager.getClient().getAddress()
    val localFolderPath =
        "${Utils.getApp().getExternalFilesDir(null)!!.absolutePath}${File.separator}photo"
    val localFolder = File(localFolderPath)

    FileUtils.createOrExistsDir(localFolder)

    for (e in files) {
        val target: FutureTarget<File> =
            GlideApp.with(APP.instance)
                .load("http://$ip:8080/${e.filePath}")
                .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
        // get blocks until Glide has the whole original-size file, so this must run off the main
        // thread.
        val photoFile = target.get()

        val bytesPhoto = FileIOUtils.readFile2BytesByStream(photoFile)
        val destFile = File(localFolder, e.fileName)
        if (!isInsideFolder(localFolder, destFile)) continue
        val destFileModifiedTime = TimeUtils.millis2String(e.createTime, "yyyy年MM月dd日")
        Log.e("EMMMM-downloadPhoto", destFileModifiedTime)
        FileIOUtils.writeFileFromBytesByStream(destFile, bytesPhoto)
        // Set after the write, which would update the modified time: the local gallery reads the
        // shot's time from it.
        destFile.setLastModified(e.createTime)

        val newFileName = e.fileName
        val newFilePath: String = destFile.absolutePath
        val newFileCreateTime = e.createTime

        val localPhoto =
            LocalGalleryData(
                fileType = 0, contentType = 0, fileName = newFileName, filePath = newFilePath, createTime = newFileCreateTime
            )
        localDB.localGalleryDataDao().insertOrReplace(localPhoto)
    }


    return toResult(true)
}
