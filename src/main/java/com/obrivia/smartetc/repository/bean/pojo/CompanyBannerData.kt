package com.obrivia.smartetc.repository.bean.pojo

/**
 * One banner: only id takes part in equality.
 */
data class CompanyBannerData(
    var id: String
) {
    /**
     * copy() and toString() also leave title, content and imgUrl out; copy() keeps only id.
     */
    var title: String? = null
    var content: String? = null
    var imgUrl: String? = null
}
