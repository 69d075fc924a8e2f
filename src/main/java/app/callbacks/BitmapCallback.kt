package app.callbacks

import android.graphics.Bitmap

/**
 * Callback for operations that produce a bitmap result.
 *
 * Extends {@link ErrorCallback} to include error handling capabilities.
 */
interface BitmapCallback : ErrorCallback {
    /**
     * Called when the requested operation has successfully produced a bitmap.
     *
     * @param bitmap The resulting bitmap from the operation
     */
    fun onBitmap(bitmap: Bitmap?)
}
