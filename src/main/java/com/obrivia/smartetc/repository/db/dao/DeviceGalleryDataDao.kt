/*
 * Room DAO for device gallery rows: it reads newest first by createTime, optionally filtered by
 * contentType and paged with LIMIT/OFFSET. It also updates a video row's cover path, and deletes
 * rows by content type, by an id list, by a substring of a path, or all at once.
 */
package com.obrivia.smartetc.repository.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.selsarel.xframe.arch.repository.dao.BaseDao
import com.obrivia.smartetc.repository.db.bean.DeviceGalleryData

@Dao
interface DeviceGalleryDataDao : BaseDao<DeviceGalleryData> {

    /**
     * Only the single newest row by createTime is returned.
     */
    @Query("SELECT * FROM DeviceGalleryData ORDER BY createTime DESC  LIMIT 1")
    suspend fun getLastedGalleryData(): DeviceGalleryData

    @Query("SELECT * FROM DeviceGalleryData")
    suspend fun getAll(): List<DeviceGalleryData>

    @Query("DELETE FROM DeviceGalleryData")
    suspend fun deleteAllData()

    @Query(
        "SELECT * FROM DeviceGalleryData WHERE contentType = :contentType ORDER BY createTime DESC LIMIT 1"
    )
    suspend fun getLastedSpecContentTypeGalleryData(contentType: Int): DeviceGalleryData

    @Query("SELECT * FROM DeviceGalleryData WHERE contentType = :contentType ORDER BY createTime DESC LIMIT :pageSize OFFSET :offset")
    suspend fun getSpecContentTypeGalleryDataPage(
        contentType: Int,
        pageSize: Long,
        offset: Long
    ): List<DeviceGalleryData>

    @Query("UPDATE DeviceGalleryData SET coverFilePath = :coverFilePath WHERE id = :videoFileId")
    suspend fun updateVideoFilesCoverPath(videoFileId: String, coverFilePath: String)

    /**
     * Matches substrings, not whole paths: filePath "a.mp4" also deletes rows whose filePath or
     * coverFilePath contains it, such as "/x/data.mp4", and % or _ in the argument act as LIKE
     * wildcards.
     */
    @Query("DELETE FROM DeviceGalleryData WHERE filePath LIKE '%' || :filePath || '%' OR coverFilePath LIKE '%' || :filePath || '%'")
    suspend fun deleteGalleryDataByFilePath(filePath: String)

    @Query("DELETE FROM DeviceGalleryData WHERE contentType = :contentType")
    suspend fun deleteSpecContentTypeData(contentType: Int)

    @Query("DELETE FROM DeviceGalleryData WHERE id IN (:ids)")
    suspend fun deleteDataWitchIdIn(ids: List<String>)
}
