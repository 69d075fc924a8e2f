/*
 * Compresses the image file at path with Compressor, as a Context extension; it returns null when
 * the file is missing or unreadable, or when an IOException occurs, whose message is logged if
 * present.
 */
package app.ui

import android.content.Context
import com.tortetec.webase.AppUtils
import compressor.Compressor
import java.io.File
import java.io.IOException

object ImageFileUtils {

    fun Context.compressImageFile(path: String): File? {
        try {
            val file = File(path)
            if (file.exists() && file.canRead()) {
                return Compressor(this).compressToFile(file)
            }
        } catch (e: IOException) {
            e.message?.let { AppUtils.logError(it) };
        }
        return null
    }

}
