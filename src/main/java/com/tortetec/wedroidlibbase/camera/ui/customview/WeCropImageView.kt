/*
 * Image view behind a crop screen: load decodes a picture and sets the frame, crop cuts that frame
 * out, and save compresses a bitmap to a target. Each is a small request object whose execute
 * hands its work to runAsync, which runs it on one background thread and returns the result or
 * error on the main thread while toggling loadingState. crop reads the bitmap and frame left by
 * the last finished load, so a load must complete first.
 */
package com.tortetec.wedroidlibbase.camera.ui.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.RectF
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.callbacks.BitmapCallback
import app.callbacks.ContentUriCallback
import app.callbacks.SuccessCallback
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.Executors

/**
 * Shows the image to crop and holds the crop frame in image pixels. Loading, cropping and saving
 * run off the main thread; the callbacks and loadingState are delivered on the main thread.
 */
class WeCropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    /**
     * One thread runs the jobs one at a time, in the order they were started.
     */
    private val worker = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Set through value, so runAsync and every execute must be called on the main thread; it is
     * true from the start of a job until its result is posted.
     */
    private val loading = MutableLiveData(false)

    /** The loaded image, full size unless a thumbnail was asked for. */
    var sourceBitmap: Bitmap? = null
        private set

    /** The crop frame in pixels of the shown image; the whole image when no frame was given. */
    var frameRect: RectF? = null
        private set

    fun loadingState(): LiveData<Boolean> = loading

    fun load(uri: Uri): LoadRequest = LoadRequest(uri)

    fun crop(uri: Uri?): CropRequest = CropRequest(uri)

    fun save(bitmap: Bitmap): SaveRequest = SaveRequest(bitmap)

    private fun openInput(uri: Uri): InputStream? =
        if (uri.scheme == null || uri.scheme == "file") FileInputStream(File(uri.path ?: ""))
        else context.contentResolver.openInputStream(uri)

    private fun openOutput(uri: Uri): OutputStream? =
        if (uri.scheme == null || uri.scheme == "file") FileOutputStream(File(uri.path ?: ""))
        else context.contentResolver.openOutputStream(uri)

    /**
     * runCatching captures any exception from work instead of letting it escape on the worker
     * thread, and loading is cleared before the callback runs, so the callback already sees false.
     */
    private fun <T> runAsync(work: () -> T, onResult: (T) -> Unit, onError: (Throwable) -> Unit) {
        loading.value = true
        worker.execute {
            val result = runCatching(work)
            mainHandler.post {
                loading.value = false
                result.fold(onResult, onError)
            }
        }
    }

    inner class LoadRequest(private val uri: Uri) {
        private var initialFrame: RectF? = null
        private var thumbnail = false

        fun initialFrameRect(rect: RectF?): LoadRequest = apply { initialFrame = rect }

        fun useThumbnail(use: Boolean): LoadRequest = apply { thumbnail = use }

        fun execute(callback: SuccessCallback) {
            runAsync({
                // A thumbnail decodes at half width and half height; for example, 4000 x 3000
                // loads as 2000 x 1500.
                val options = BitmapFactory.Options().apply { if (thumbnail) inSampleSize = 2 }
                openInput(uri).use { BitmapFactory.decodeStream(it, null, options) }
                    ?: throw IllegalStateException("Unable to decode image $uri")
            }, { bitmap ->
                sourceBitmap = bitmap
                val whole = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                // The given rect is copied before it is clipped to the image, so the caller's
                // RectF stays unchanged.
                frameRect = initialFrame?.let { RectF(it).apply { intersect(whole) } } ?: whole
                setImageBitmap(bitmap)
                callback.onSuccess()
            }, callback::onError)
        }
    }

    /**
     * Crops the frame out of the image at full resolution: the source is decoded again when the
     * view shows a thumbnail, and the frame is scaled to it.
     */
    inner class CropRequest(private val source: Uri?) {
        fun execute(callback: BitmapCallback) {
            // Read on the calling thread before the job starts, so a later load cannot change what
            // this crop uses.
            val shown = sourceBitmap
            val shownFrame = frameRect
            if (shown == null || shownFrame == null) {
                callback.onError(IllegalStateException("No image loaded"))
                return
            }
            runAsync({
                // A source that decodes to null falls back to the shown bitmap, which gives scale
                // 1.
                val bitmap = source?.let { uri -> openInput(uri).use { BitmapFactory.decodeStream(it) } } ?: shown
                // Example: a shown thumbnail 2000 wide and a source 4000 wide give scale 2, so a
                // frame left of 100 becomes 200; the width ratio serves both axes.
                val scale = bitmap.width.toFloat() / shown.width
                val frame = RectF(shownFrame.left * scale, shownFrame.top * scale, shownFrame.right * scale, shownFrame.bottom * scale)
                val left = frame.left.toInt().coerceIn(0, bitmap.width - 1)
                val top = frame.top.toInt().coerceIn(0, bitmap.height - 1)
                // Clamping keeps the rect inside the bitmap and at least 1 x 1: with width 4000,
                // left 3900 and frame width 300, the crop is 100 pixels wide.
                val width = frame.width().toInt().coerceIn(1, bitmap.width - left)
                val height = frame.height().toInt().coerceIn(1, bitmap.height - top)
                Bitmap.createBitmap(bitmap, left, top, width, height)
            }, callback::onBitmap, callback::onError)
        }
    }

    inner class SaveRequest(private val bitmap: Bitmap) {
        private var format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG

        fun compressFormat(format: Bitmap.CompressFormat?): SaveRequest =
            apply { if (format != null) this.format = format }

        fun execute(uri: Uri?, callback: ContentUriCallback) {
            if (uri == null) {
                callback.onError(IllegalArgumentException("No target to save the image to"))
                return
            }
            runAsync({
                // If no output stream opens, !! throws and the error reaches onError; quality 100
                // is passed whatever the format.
                openOutput(uri).use { bitmap.compress(format, 100, it!!) }
                uri
            }, callback::onContentUri, callback::onError)
        }
    }
}
