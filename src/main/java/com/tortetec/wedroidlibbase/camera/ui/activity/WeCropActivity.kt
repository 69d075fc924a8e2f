/*
 * Shows one image in a crop view and lets the user crop it, retry or cancel, reporting the outcome
 * both as an activity result code and through a static UriCallback. onCreate finds the views,
 * reads the extras, loads the source image, binds the buttons and observes the loader. The crop
 * button hands mSourceUri to the crop view; the cropped bitmap goes to mCropCallback, which starts
 * a save whose outcome reaches mSaveCallback. An error at load, crop or save goes to the caller's
 * callback and ends with finishForRetry, which deletes the source image. The callback lives in the
 * companion and is set by CropIntentBuilder before the activity starts, so all instances share it.
 */
package com.tortetec.wedroidlibbase.camera.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.ContentLoadingProgressBar
import app.callbacks.BitmapCallback
import app.callbacks.ContentUriCallback
import app.callbacks.SuccessCallback
import app.callbacks.UriCallback
import clicks.setSafeOnClickListener
import com.tortetec.wedroidlibbase.R
import com.tortetec.wedroidlibbase.camera.ui.customview.WeCropImageView
import com.tortetec.wedroidlibbase.camera.ui.customview.WeCustomPrompt
import app.image.ImageUtils

class WeCropActivity : AppCompatActivity() {
    /**
     * Held statically so CropIntentBuilder.setCallback can store it before any instance exists;
     * the last builder call overwrites it for every instance.
     */
    companion object {

        /**
         * Receives the saved image uri or the error once the crop is done
         */
        private var mImageCaptureCompletedCallback: UriCallback? = null
    }

    private var mCropView: WeCropImageView? = null
    /**
     * Set from the "is_blurred" extra; when true the crop button and the choose text are hidden,
     * leaving only retry and cancel.
     */
    private var isImageBlurred = false

    private var btnCrop: AppCompatImageView? = null
    private var btnRetry: AppCompatImageView? = null
    private var btnCancel: AppCompatImageView? = null

    private var tvChoose: AppCompatTextView? = null

    private var pbLoader: ContentLoadingProgressBar? = null

    private var weCustomPrompt: WeCustomPrompt? = null

    /**
     * Never assigned in this class, so null is what reaches initialFrameRect when loading.
     */
    private var mFrameRect: RectF? = null

    private var mSourceUri: Uri? = null

    private var mCompressFormat: Bitmap.CompressFormat? = Bitmap.CompressFormat.JPEG

    /**
     * Handle crop callback
     */
    private val mCropCallback = object: BitmapCallback{
        // A null bitmap is ignored: nothing is saved, no callback fires and the screen stays open.
        override fun onBitmap(bitmap: Bitmap?) {
            if (bitmap != null) {
                mCropView?.let {
                    // The save request gets mSourceUri and mSaveCallback, so the save result, not
                    // the crop, decides how the activity finishes.
                    it.save(bitmap)?.compressFormat(mCompressFormat)?.execute(
                        mSourceUri, mSaveCallback)
                }
            }
        }
        override fun onError(e: Throwable) {
            mImageCaptureCompletedCallback?.onError(e)
            finishForRetry()
        }
    }

    /**
     * Handle save callback
     */
    private val mSaveCallback = object: ContentUriCallback {
        // The uri is forwarded even when null, and the screen still finishes with RESULT_OK.
        override fun onContentUri(uri: Uri?) {
            mImageCaptureCompletedCallback?.onUri(uri)
            finishOk()
        }

        override fun onError(e: Throwable) {
            mImageCaptureCompletedCallback?.onError(e)
            finishForRetry()
        }
    }

    /**
     * Inform outside that retry needed with result code
     */
    private fun finishForRetry() {
        // RESULT_FIRST_USER tells the launcher to start over; WeGalleryActivity reopens the
        // gallery on it. The source image is deleted first so a discarded pick leaves no file
        // behind.
        setResult(Activity.RESULT_FIRST_USER)
        ImageUtils.deleteImageUri(this, mSourceUri)
        finish()
    }

    /**
     * Inform outside that crop was cancelled with result code
     */
    private fun finishCancelled() {
        setResult(Activity.RESULT_CANCELED)
        ImageUtils.deleteImageUri(this, mSourceUri)
        finish()
    }

    /**
     * Unlike the retry and cancel paths, this leaves the image at mSourceUri in place.
     */
    private fun finishOk() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    private val mLoadCallback = object: SuccessCallback{
        // Nothing to do once the image shows; only failures change the flow.
        override fun onSuccess() {
        }

        override fun onError(e: Throwable) {
            mImageCaptureCompletedCallback?.onError(e)
            finishForRetry()
        }
    }

    /**
     * Keys match those written by CropIntentBuilder. A present but null "source_uri" leaves
     * mSourceUri null, so loadImage does nothing and no error is raised.
     */
    private fun readIntentExtras() {
        val extras = intent.extras
        extras?.let {
            if (it.containsKey("source_uri")) {
                val uriStr = it.getString("source_uri")
                mSourceUri = if (uriStr != null) Uri.parse(uriStr) else null
            }
            if (it.containsKey("is_blurred")) {
                isImageBlurred = it.getBoolean("is_blurred")
                // The warning uses weCustomPrompt, btnCrop and tvChoose, so findViews must run
                // before this; otherwise the safe calls skip the warning.
                if (isImageBlurred) showBlurWarning()
            }
        }
    }

    /**
     * Load requested image into crop overlay
     */
    private fun loadImage() {
        mSourceUri?.let {
            mCropView
                ?.load(it)
                ?.initialFrameRect(mFrameRect)
                ?.useThumbnail(true)
                ?.execute(mLoadCallback)
        }
    }

    /**
    Bind click listeners
     */
    private fun bindClickListeners() {
        btnCrop?.setSafeOnClickListener {
            // Crop works on the image at mSourceUri, and the bitmap arrives in mCropCallback.
            mCropView?.crop(mSourceUri)?.execute(mCropCallback)
        }

        btnRetry?.setSafeOnClickListener {
            finishForRetry()
        }

        btnCancel?.setSafeOnClickListener {
            finishCancelled()
        }
    }

    /**
     * Find views and assign to respective globals
     */
    private fun findViews() {
        weCustomPrompt = findViewById(R.id.weCustomPrompt)
        btnCrop = findViewById(R.id.btnCrop)
        btnRetry = findViewById(R.id.btnRetry)
        btnCancel = findViewById(R.id.btnCancel)
        tvChoose = findViewById(R.id.tvChoose)
        pbLoader = findViewById(R.id.pbLoader)
    }

    /**
     * Subscribed to live data to show and hide loader
     */
    private fun observeLoading() {
        // The observer is bound to this activity's lifecycle, so loader updates stop when it is
        // destroyed.
        mCropView?.loadingState()?.observe(this, { show ->
            if (show) {
                pbLoader?.visibility = View.VISIBLE
            } else {
                pbLoader?.visibility = View.GONE
            }
        })
    }

    /**
     * Show warning for choosed image blur
     */
    private fun showBlurWarning() {
        weCustomPrompt?.show(
            resources.getString(R.string.com_blur_image),
            R.drawable.ic_warning,
            resources.getString(R.string.com_stable_your_hand)
        )
        btnCrop?.visibility = View.INVISIBLE
        tvChoose?.visibility = View.INVISIBLE
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        super.onBackPressed()
        // finishCancelled sets RESULT_CANCELED and deletes the source image.
        finishCancelled()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_we_crop)
        // The crop view must be found before loadImage and observeLoading; findViews must precede
        // readIntentExtras for the blur warning, and readIntentExtras must precede loadImage for
        // mSourceUri.
        mCropView = findViewById(R.id.cropImageView)
        findViews()
        readIntentExtras()
        loadImage()
        bindClickListeners()
        observeLoading()
    }

    /**
     * Only the source uri and blur flag travel in the intent; setCallback writes the shared
     * companion field at once.
     */
    class CropIntentBuilder {
        private val mExtras = Bundle()

        fun setSourceUri(uri: String): CropIntentBuilder {
            mExtras.putString("source_uri", uri)
            return this
        }

        fun setBlurred(isBlurred: Boolean): CropIntentBuilder {
            mExtras.putBoolean("is_blurred", isBlurred)
            return this
        }

        fun setCallback(callback: UriCallback?): CropIntentBuilder {
            mImageCaptureCompletedCallback = callback
            return this
        }

        fun createIntent(ctx: Context): Intent {
            val intent = Intent(ctx, WeCropActivity::class.java)
            intent.putExtras(mExtras)
            return intent
        }
    }



}
