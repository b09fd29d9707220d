/*
 * Room row for a device gallery item: file type, name, path, creation time, video duration and
 * cover path. fileInfoJson is the stored column, and fileInfoObject is a cached FileInfo parsed
 * from it on first read.
 */
package com.obrivia.smartetc.repository.db.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.selsarel.etcsdk.bean.FileInfo

@Entity(tableName = "t_device_gallery_cover_data")
data class DeviceGalleryData(
    @PrimaryKey var id: String,
    var fileType: Int,
    var contentType: Int,
    var fileName: String,
    var filePath: String,
    var createTime: Long,
    var videoDuration: Long
) {
    @ColumnInfo(name = "fileInfoJson")
    var fileInfoJson: String? = null
    /**
     * Ignored by Room. A null or whitespace-only fileInfoJson leaves it null.
     */
    @Ignore
    private var fileInfoObject: FileInfo? = null
        get() {
            // Parsed lazily from fileInfoJson on first access
            if (field == null && !StringUtils.isTrimEmpty(fileInfoJson)) {
                field = GsonUtils.getGson().fromJson(fileInfoJson ?: "", FileInfo::class.java)
            }
            return field
        }
    @ColumnInfo(name = "coverFilePath")
    var coverFilePath: String? = ""

    /**
     * The setter replaces only the cached object and never updates fileInfoJson, so a value must
     * also be written to the JSON to persist. Setting null re-parses the JSON on the next read.
     */
    var fileInfoObjectValue: FileInfo?
        get() = fileInfoObject
        set(value) {
            fileInfoObject = value
        }

    /**
     * Thumbnail bytes kept in memory only, never stored.
     */
    @Ignore
    var jpeg: ByteArray? = null
}
