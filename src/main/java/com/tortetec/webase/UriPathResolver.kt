/*
 * Converts a picked Uri into a file path. A file Uri or one without a scheme returns its own path.
 * Any other Uri is queried for a display name and copied into the cache directory, and the copy's
 * path is returned. The result is null when no stream opens.
 */
package com.tortetec.webase

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/**
 * A file path for a picked file's Uri: the path itself for a file Uri; for a content Uri, a copy in
 * the app's cache (named as the provider names it), as content Uris need not map to a readable path.
 * Null when the Uri cannot be read.
 */
object UriPathResolver {

    @JvmStatic
    fun getPathFromUri(uri: Uri?): String? {
        if (uri == null) return null
        // A Uri without a scheme is taken as a plain path.
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        val context = AppContextHolder.getInstance().applicationContext
        val resolver = context.contentResolver
        // Falls back to the last path segment and then to "picked_file" when the provider gives no
        // name.
        val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        } ?: (uri.lastPathSegment ?: "picked_file")
        // Keeps only the name's last part, so "docs/a.pdf" is copied to cacheDir/a.pdf. An earlier
        // copy with the same name is overwritten.
        val target = File(context.cacheDir, File(name).name)
        // Null when the resolver returns no stream.
        return resolver.openInputStream(uri)?.use { input ->
            target.outputStream().use { output -> input.copyTo(output) }
            target.absolutePath
        }
    }
}
