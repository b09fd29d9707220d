package com.obrivia.smartetc.repository.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.selsarel.xframe.arch.repository.dao.BaseDao
import com.obrivia.smartetc.repository.db.bean.LocalGalleryData

@Dao
interface LocalGalleryDataDao : BaseDao<LocalGalleryData> {

    @Query("SELECT * FROM LocalGalleryData ORDER BY id DESC LIMIT 1")
    suspend fun getLastedGalleryData(): LocalGalleryData

    @Query("SELECT * FROM LocalGalleryData")
    suspend fun getAll(): List<LocalGalleryData>

    @Query(
        "SELECT * FROM LocalGalleryData WHERE contentType = :contentType ORDER BY id DESC LIMIT 1"
    )
    suspend fun getLastedSpecContentTypeGalleryData(contentType: Int): LocalGalleryData

    /**
     *  分页查询
     *  LIMIT :pageSize：指定一次查询返回的记录数，用于分页加载。
     *  OFFSET :offset：指定查询起始位置的偏移量，用于分页加载。
     */
    @Query("SELECT * FROM LocalGalleryData WHERE contentType = :contentType ORDER BY id DESC LIMIT :pageSize  OFFSET :offset")
    suspend fun getSpecContentTypeGalleryDataPage(
        contentType: Int,
        pageSize: Long,
        offset: Long
    ): List<LocalGalleryData>

    @Query("DELETE FROM LocalGalleryData WHERE contentType = :contentType")
    suspend fun deleteSpecContentTypeData(contentType: Int)

    /**
     * Deletes only rows whose id is in the list; an empty list deletes nothing.
     */
    @Query("DELETE FROM LocalGalleryData WHERE id IN (:ids)")
    suspend fun deleteGalleryDataById(ids: List<Long>)
}
