/*
 * Row model for a sectioned local-gallery list, where header rows carry a group time and item rows
 * carry a LocalGalleryData.
 */
package com.obrivia.smartetc.repository.bean.pojo

import com.chad.library.adapter.base.entity.SectionEntity
import com.obrivia.smartetc.repository.db.bean.LocalGalleryData

data class LocalGallerySectionData(
    var header: Boolean,
    var sectionTime: String, //分组时间
    val sort: Long // 对应的相片时间的秒级
) : SectionEntity {
    /**
     * Only the constructor fields count in equals and hashCode, so selection and galleryData do
     * not.
     */
    var selected = false // 是否选择
    var galleryData: LocalGalleryData? = null

    override val isHeader: Boolean
        get() = header
}
