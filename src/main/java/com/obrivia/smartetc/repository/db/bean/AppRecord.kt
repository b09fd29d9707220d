package com.obrivia.smartetc.repository.db.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "t_app_record")
data class AppRecord(
    var signName: String
) {
    /**
     * Room can use this no-argument constructor, which gives an empty signName.
     */
    constructor() : this("")

    @PrimaryKey(autoGenerate = true)
    var id: Long? = null
    var userId: String? = null
    var lastSignTime: Long? = 0L
    var certificate: String? = null
}
