/*
 * Wraps a URL for Glide with a cache key hashed from the URL plus fileTime, so a new time misses
 * older cached images.
 */
package com.obrivia.smartetc.others

import com.bumptech.glide.load.model.GlideUrl

class DeviceFileCacheUrl(
    val url: String,
    val fileTime: Long
) : GlideUrl(url) {
    override fun getCacheKey(): String {
        val key = "$url-$fileTime"
        return key.hashCode().toString()
    }
}
