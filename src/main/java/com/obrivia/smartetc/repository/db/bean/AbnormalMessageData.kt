/*
 * Room row for a device abnormal message, keyed by a caller-supplied string id and timestamped by
 * createTime.
 */
package com.obrivia.smartetc.repository.db.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "t_device_abnormal_message")
data class AbnormalMessageData(
    var createTime: Long,
    var content: String? = null,
    @PrimaryKey
    var id: String
)
