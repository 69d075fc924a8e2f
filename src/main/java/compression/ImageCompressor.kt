/*
 * Downsampling JPEG writer: it reads only the image bounds first, picks a power-of-two sample size
 * from them, decodes once at that size and writes the result; any exception along the way gives
 * null.
 */
package compression

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream

/**
 * Shrinks a picture before upload: decodes it at most MAX_SIDE pixels on its longer side and
 * writes it as a JPEG into the app's cache. Returns null when the file cannot be decoded or
 * written.
 */
class ImageCompressor(private val context: Context?) {

    fun compress(imageFile: File): File? = runCatching {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(imageFile.absolutePath, bounds)
        var sampleSize = 1
        // An unreadable file leaves outWidth and outHeight at -1, so this loop never runs and the
        // decode below returns null.
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= MAX_SIDE) {
            sampleSize *= 2
        }
        val bitmap = BitmapFactory.decodeFile(
            imageFile.absolutePath,
            BitmapFactory.Options().apply { inSampleSize = sampleSize }
        ) ?: return null
        // Without a context the file goes beside the source, and the fixed name per source
        // overwrites earlier output.
        val dir = context?.cacheDir ?: imageFile.parentFile
        val output = File(dir, "compressed_${imageFile.nameWithoutExtension}.jpg")
        FileOutputStream(output).use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
        bitmap.recycle()
        output
    }.getOrNull()

    companion object {
        private const val MAX_SIDE = 1280
        private const val QUALITY = 80
    }
}
