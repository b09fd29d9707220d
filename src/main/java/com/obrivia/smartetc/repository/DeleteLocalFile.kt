package com.obrivia.smartetc.repository

import com.blankj.utilcode.util.FileUtils
import com.selsarel.xframe.arch.repository.RepositoryResult
import com.obrivia.smartetc.repository.db.bean.LocalGalleryData

/**
 * Deletes each listed file from storage and gathers its id, then removes all those rows in one
 * database call; a null id throws before any row is removed.
 */
internal suspend fun RepositoryGallery.deleteLocalFileBlock(files: List<LocalGalleryData>): RepositoryResult<Boolean> {
    val id = ArrayList<Long>()
    for (e in files) {
        id.add(e.id!!)
        FileUtils.delete(e.filePath)
    }


    localDB.localGalleryDataDao().deleteGalleryDataById(id)
    return toResult(true)
}
