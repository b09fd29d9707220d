/*
 * Room entity for a user record; only nickname goes through the constructor, while the nullable
 * columns are set afterwards and id is generated on insert.
 */
package com.obrivia.smartetc.repository.db.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class UserInfoRecord(
    var nickname: String = ""
) {
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null
    var fileName: String? = null
    var filePath: String? = null
    var createTime: Long? = null
    var auto_brand: String? = null
    var lastUseDevice: String? = null
}
