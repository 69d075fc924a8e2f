/*
 * Lets the user pick an image from the system gallery, stores a compressed JPEG copy in an app
 * image file, optionally checks it for blur, and then either opens WeCropActivity or returns the
 * copy's path. onCreate reads the extras and starts the picker under request code 100;
 * onActivityResult passes the pick to processPickedImage, which copies and checks it on a
 * computation thread and continues on the main thread. The crop screen comes back under request
 * code 99, where onPreviewResult finishes, relaunches the picker or finishes with an error. The
 * static callback set by GalleryIntentBuilder is handed on to WeCropActivity, so a successful crop
 * reports to the caller directly.
 */
package com.tortetec.wedroidlibbase.camera.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.ContentLoadingProgressBar
import app.callbacks.UriCallback
import com.tortetec.wedroidlibbase.R
import gallery.pickImageFromGallery
import app.image.BlurDetector
import app.image.ImageUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream

class WeGalleryActivity : AppCompatActivity() {
    companion object {
        /**
         * Set by GalleryIntentBuilder.setCallback and shared by every instance.
         */
        private var mImageCaptureCompletedCallback: UriCallback? = null
    }

    private var pbLoader: ContentLoadingProgressBar? = null

    /**
     * Written on the computation thread in processPickedImage and read on the main thread in
     * openPreviewOrReturn after the subscribe callback.
     */
    private var imagePath: String? = null

    /**
     * Default true; the builder also stores true for a null argument.
     */
    private var showPreview = true

    /**
     * File name prefix passed to createImageFile; a null extra keeps the current value.
     */
    private var imagePrefix = "doc"

    private var isImageBlurred = false

    private var isBlurDetectionActivated = true

    /**
     * Starts at the LOW threshold and is replaced by the "blur_detection_threshold" extra.
     */
    private var mBlurThreshold = BlurDetector.BlurLevel.LOW.threshold

    private fun findViews(){
        pbLoader = findViewById(R.id.pbLoader)
    }

    /**
     * Read values from intent extra
     */
    private fun readIntentExtras() {
        val intent = this.intent
        intent?.also {
            if (it.hasExtra("show_preview")) {
                // Each extra is read only after hasExtra, so these false defaults apply only when
                // a key holds a value of another type.
                showPreview = it.getBooleanExtra("show_preview", false)
            }
            if (it.hasExtra("image_prefix")) {
                imagePrefix = it.getStringExtra("image_prefix") ?:imagePrefix
            }
            if (it.hasExtra("blur_detection")) {
                isBlurDetectionActivated = it.getBooleanExtra("blur_detection", false)
            }
            if (it.hasExtra("blur_detection_threshold")) {
                mBlurThreshold = it.getDoubleExtra("blur_detection_threshold", mBlurThreshold)
            }
        }
    }

    private fun launchGalleryPicker() {
        showLoading()
        // 100 is the request code matched in onActivityResult.
        pickImageFromGallery(this, 100)
    }

    private fun openPreviewOrReturn() {
        if (showPreview) {
            // The callback is passed on, so on success the crop screen reports the saved uri
            // itself and this activity only finishes.
            startActivityForResult(WeCropActivity.CropIntentBuilder().setSourceUri(imagePath.orEmpty()).setCallback(mImageCaptureCompletedCallback)
                .setBlurred(isImageBlurred).createIntent(this),
                99
            )
        } else {
            // Uri.parse of an absolute path gives a Uri with no scheme; a null path sends null.
            mImageCaptureCompletedCallback?.onUri(imagePath?.let { path ->
                Uri.parse(path)
            })
            finish()
        }
    }


    /**
     * Handles preview result
     *  1. [Activity.RESULT_OK] : crop was success, finishes [WeGalleryActivity]
     *  2. [Activity.RESULT_FIRST_USER] : retry requested, opens the gallery again
     *  3. [Activity.RESULT_CANCELED] : crop cancelled, finishes with error
     */
    private fun onPreviewResult(resultCode: Int) {
        when (resultCode) {
            RESULT_CANCELED -> finishWithError()
            Activity.RESULT_OK -> finish()
            Activity.RESULT_FIRST_USER -> launchGalleryPicker()
        }
    }

    /**
     * Process user picked image from the gallery
     * @param externalStorageUri : User selected Uri in the gallery
     */
    private fun processPickedImage(externalStorageUri: Uri) {
        // The callable runs on a computation thread; its boolean result reaches the main thread as
        // imageBlurChecked.
        Observable.fromCallable {
            // Save picked image into the app's image file and determine whether it is blurred
            try {
                // This local shadows the field, which is updated only in the subscribe handler.
                var isImageBlurred = false
                val imageStoragePath: File? = ImageUtils.createImageFile(
                    this,
                    imagePrefix)
                // Set before the copy, so the path is kept even when the external file cannot be
                // resolved.
                imagePath = imageStoragePath?.absolutePath

                val externalFile: File? = ImageUtils.getFileFromUri(this, externalStorageUri)

                // If the picked uri maps to no file, the copy and blur check are skipped and the
                // result is false.
                externalFile?.absolutePath?.also {
                    // Decoding is capped at ImageUtils.getMaxTextureSize.
                    val bitmap: Bitmap? = ImageUtils.decodeSampledBitmap(
                        this,
                        Uri.parse(it), ImageUtils.getMaxTextureSize())

                    val fOut =
                        FileOutputStream(imageStoragePath)
                    // Quality 50 of 100; a null bitmap writes nothing.
                    bitmap?.compress(Bitmap.CompressFormat.JPEG, 50, fOut)
                    // This is skipped if compress throws. The stream is then left open and the
                    // catch passes the error on.
                    fOut.close()

                    if (isBlurDetectionActivated) {
                        // With no decoded bitmap the image counts as not blurred.
                        isImageBlurred =
                            bitmap?.let { bm ->
                                BlurDetector.isBlurry(bm, mBlurThreshold)
                            } ?: kotlin.run { false }
                    }
                }
                isImageBlurred
            } catch (e: Exception) {
                // Any failure is passed on as an error, and the screen finishes with an error.
                throw e
            }
        }.subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ imageBlurChecked ->
                isImageBlurred = imageBlurChecked
                hideLoading()
                openPreviewOrReturn()
            }, {
                // The thrown error is dropped; finishWithError sends a generic one.
                finishWithError()
            })
    }

    private fun finishWithError() {
        mImageCaptureCompletedCallback?.onError(Throwable("Unable to pick image"))
        hideLoading()
        finish()
    }

    /**
     * Hide loader
     */
    private fun hideLoading() {
        pbLoader?.visibility = View.GONE
    }

    /**
     * Show full page loader
     */
    private fun showLoading() {
        pbLoader?.visibility = View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            100 -> {
                // No data, as when the user leaves the picker, ends the screen with an error;
                // resultCode is not checked.
                if (data != null && data.data != null) {
                    data.data?.let {
                        processPickedImage(it)
                    }
                } else {
                    finishWithError()
                }
            }
            99 -> onPreviewResult(resultCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_we_gallery)
        readIntentExtras()
        findViews()
        // After recreation the picker is not relaunched; the loader shows while its pending result
        // is awaited.
        if (savedInstanceState == null) launchGalleryPicker() else showLoading()
    }

    /**
     * setCallback writes the shared companion field immediately; only the other settings travel in
     * the intent.
     */
    class GalleryIntentBuilder {
        private val mExtras = Bundle()

        fun setShowPreview(showPreview: Boolean?): GalleryIntentBuilder {
            // Null becomes true, matching the activity's default.
            mExtras.putBoolean("show_preview", showPreview ?: true)
            return this
        }

        fun setImagePrefix(prefix: String): GalleryIntentBuilder {
            mExtras.putString("image_prefix", prefix)
            return this
        }

        fun setCallback(callback: UriCallback?): GalleryIntentBuilder {
            mImageCaptureCompletedCallback = callback
            return this
        }

        fun setBlurDetection(isBlurDetectionActivated: Boolean?, threshold: Double): GalleryIntentBuilder {
            // Null turns detection on; the threshold is stored whenever this is called.
            mExtras.putBoolean("blur_detection", isBlurDetectionActivated ?: true)
            mExtras.putDouble("blur_detection_threshold", threshold)
            return this
        }

        fun createIntent(ctx: Context): Intent {
            val intent = Intent(ctx, WeGalleryActivity::class.java)
            intent.putExtras(mExtras)
            return intent
        }
    }
}
