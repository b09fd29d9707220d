/*
 * An immutable pair of a title and a body for one device help entry.
 */
package com.obrivia.smartetc.repository.bean.pojo

data class DeviceHelpData(
    val title: String,
    val content: String
)
