package com.obrivia.smartetc.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

object Uri2File {
    /**
     * A file the app can read without storage permission (Android Q's scoped storage): a content
     * uri's data is copied into the app's cache folder under its display name; any other uri (a
     * file uri or a plain path) names its own file.
     */
    fun uriToFileApiQ(uri: Uri, context: Context): File {
        // Anything but a content uri is read as a path; a uri without a path throws here.
        if (uri.scheme != ContentResolver.SCHEME_CONTENT) return File(uri.path!!)
        val resolver = context.contentResolver
        val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: System.currentTimeMillis().toString()
        val file = File(context.cacheDir, name)
        // An earlier cached file with the same display name is overwritten.
        resolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file
    }
}
