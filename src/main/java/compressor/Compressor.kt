/*
 * Two-stage shrink: a bounds-only decode picks a power-of-two sample size, the sampled bitmap is
 * then scaled by one factor to fit both limits, and the result is written over any earlier file of
 * the same name in cache/compressed.
 */
package compressor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Shrinks a picture before upload: scaled down to fit 816 x 612 (keeping its aspect),
 * written as JPEG of quality 80 into the app's cache ("compressed" folder) under the same
 * name. Throws IOException when the file is not a readable image.
 */
class Compressor(private val context: Context) {
    private val maxWidth = 816
    private val maxHeight = 612
    private val quality = 80

    @Throws(IOException::class)
    fun compressToFile(imageFile: File): File {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(imageFile.absolutePath, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw IOException("Not an image: ${imageFile.path}")
        var sample = 1
        // Doubles only while both sides stay at or above their limits after halving: for 4000 x
        // 3000 it stops at 4, so the decode is 1000 x 750.
        while (bounds.outWidth / (sample * 2) >= maxWidth && bounds.outHeight / (sample * 2) >= maxHeight) sample *= 2
        val decoded = BitmapFactory.decodeFile(imageFile.absolutePath, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: throw IOException("Cannot decode ${imageFile.path}")
        // Example: 1000 x 750 gives min(1, 0.816, 0.816), which scales it to 816 x 612; an image
        // already within the limits keeps scale 1 and is not rescaled.
        val scale = minOf(1f, maxWidth.toFloat() / decoded.width, maxHeight.toFloat() / decoded.height)
        val bitmap = if (scale < 1f) {
            Bitmap.createScaledBitmap(decoded, (decoded.width * scale).toInt().coerceAtLeast(1), (decoded.height * scale).toInt().coerceAtLeast(1), true)
        } else decoded
        val dir = File(context.cacheDir, "compressed").apply { mkdirs() }
        val out = File(dir, imageFile.name)
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        return out
    }
}
