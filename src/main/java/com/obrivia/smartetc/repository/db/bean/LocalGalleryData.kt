/*
 * Room entity row for one local gallery file; id stays null until Room generates it on insert.
 */
package com.obrivia.smartetc.repository.db.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class LocalGalleryData(
    var fileType: Int,
    var contentType: Int,
    var fileName: String,
    var filePath: String,
    var createTime: Long
) {
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null
}
