/*
 * Room DAO that reads AbnormalMessageData rows, either all at once or one page at a time ordered
 * newest createTime first.
 */
package com.obrivia.smartetc.repository.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.selsarel.xframe.arch.repository.dao.BaseDao
import com.obrivia.smartetc.repository.db.bean.AbnormalMessageData

@Dao
interface AbnormalMessageDao : BaseDao<AbnormalMessageData> {
    @Query("SELECT * FROM AbnormalMessageData")
    suspend fun getAll(): List<AbnormalMessageData>

    /**
     *  分页查询
     *  LIMIT :pageSize：指定一次查询返回的记录数，用于分页加载。
     *  OFFSET :offset：指定查询起始位置的偏移量，用于分页加载。
     */
    @Query("SELECT * FROM AbnormalMessageData ORDER BY createTime DESC LIMIT :pageSize OFFSET :offset")
    suspend fun getSpecContentTypeGalleryDataPage(pageSize: Long, offset: Long): List<AbnormalMessageData>
}
