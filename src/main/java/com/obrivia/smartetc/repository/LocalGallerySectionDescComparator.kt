/*
 * Orders local gallery section items by their sort value, largest first.
 */
package com.obrivia.smartetc.repository

import com.obrivia.smartetc.repository.bean.pojo.LocalGallerySectionData

class LocalGallerySectionDescComparator<T> : Comparator<LocalGallerySectionData> {
    override fun compare(o1: LocalGallerySectionData, o2: LocalGallerySectionData): Int {
        // Swapping the arguments reverses the natural order.
        return compareValues(o2.sort, o1.sort)
    }
}
