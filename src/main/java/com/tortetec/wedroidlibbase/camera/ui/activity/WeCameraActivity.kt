/*
 * Runs a camera screen that takes a photo, or a five-second video when asked, saves the photo as a
 * JPEG, can check it for blur, and hands the file on. onCreate reads the intent extras, sets up
 * the camera and the shake detector, then binds views and click listeners. A capture tap reaches
 * CaptureCallback.onPictureTaken, which decodes the bitmap and saves it on an IO thread, then
 * calls returnResult on the main thread to open the crop screen or report straight to the
 * callback. isPhotoClicked blocks overlapping captures, and imagePath and isImageBlurred carry the
 * saved photo's state to returnResult. The accelerometer listener is registered in onResume and
 * removed in onPause, and it shows a toast on a shake.
 */
package com.tortetec.wedroidlibbase.camera.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraOptions
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Audio
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.controls.Mode
import com.tortetec.wedroidlibbase.R
import com.tortetec.wedroidlibbase.camera.ui.customview.WeCustomPrompt
import app.image.BlurDetector
import app.image.ImageUtils
import app.callbacks.UriCallback
import clicks.setSafeOnClickListener
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.sqrt

/**
 * The activity is its own SensorEventListener, so the same object is registered with the sensor
 * manager and receives onSensorChanged.
 */
class WeCameraActivity : AppCompatActivity(), SensorEventListener {
    private var mSensorManager: SensorManager? = null
    private var mAccelerometer: Sensor? = null
    /**
     * Holds this activity once setupShakeDetector has run, and is the listener passed to
     * registerListener and unregisterListener.
     */
    private var mShakeDetector: WeCameraActivity? = null
    /**
     * While this is null, onSensorChanged returns early and counts no shakes.
     */
    private var mListener: ShakeListener? = null
    /**
     * Wall-clock time of the last counted shake and the number of shakes in the current burst. A
     * shake is counted only if it comes at least SHAKE_SLOP_TIME_MS after the previous one.
     */
    private var mShakeTimestamp: Long = 0
    private var mShakeCount: Int = 0
    private var ivToggle: AppCompatImageView? = null
    private var btnCapture: AppCompatImageView? = null
    private var ivGallery: AppCompatImageView? = null
    private var fabFlash: ExtendedFloatingActionButton? = null
    private var pbLoader: ContentLoadingProgressBar? = null
    /**
     * Absolute path of the last saved JPEG. It is written on the IO thread in
     * compressAndDetectBlur and read by returnResult on the main thread.
     */
    private var imagePath: String? = null
    /**
     * Set from the "photo" extra; when true, the capture button calls recordVideo instead of
     * takePicture.
     */
    private var isVideo: Boolean = false
    private var isFrontCamera: Boolean = false
    /**
     * Chooses whether returnResult opens the crop screen or passes the URI straight to the
     * callback.
     */
    private var showPreview: Boolean = true
    private var imagePrefix: String = "doc"
    /**
     * Atomic because it is cleared both from the Rx subscriber and from CameraView callbacks.
     */
    private val isPhotoClicked: AtomicBoolean = AtomicBoolean(false)
    private var isImageBlurred: Boolean = false
    private var isBlurDetectionActivated: Boolean = true
    private var currentFlashState: Flash = Flash.OFF
    /**
     * Default blur threshold, replaced only by a "blur_detection_threshold" extra.
     */
    private var mBlurThreshold: Double = BlurDetector.BlurLevel.LOW.threshold
    private var weCustomPrompt: WeCustomPrompt? = null
    /**
     * requireViewById throws if the id is missing, so the first access must come after
     * setContentView; setupCamera makes it from onCreate.
     */
    private val camera: CameraView by lazy { requireViewById<CameraView>(R.id.camera) }

    private fun takePicture() {
        // A second tap while a capture is pending is dropped. isPhotoClicked is cleared once the
        // picture is saved or fails, and again in onResume, so a capture cut short by leaving the
        // screen does not block later taps.
        if (camera.isTakingPicture || isPhotoClicked.get()) return
        isPhotoClicked.set(true)
        pbLoader?.visibility = View.VISIBLE
        camera.takePicture()
    }

    private fun recordVideo() {
        // Video is refused in PICTURE mode and the user is told why instead.
        if (camera.mode === Mode.PICTURE) {
            showMessage("Can't record HQ videos while in PICTURE mode.", false)
            return
        }
        if (camera.isTakingPicture || camera.isTakingVideo) return
        // Every recording overwrites the same video.mp4 in internal storage and stops after 5000
        // ms.
        camera.takeVideo(File(filesDir, "video.mp4"), 5000)
    }

    /**
     * May run again from onCameraError, so it has to be repeatable. Listeners are cleared before
     * one CaptureCallback is added, which keeps a single capture handler, and open is skipped when
     * the camera is already open.
     */
    private fun setupCamera() {
        camera.setAudio(Audio.OFF)
        camera.setPlaySounds(false)
        camera.setLifecycleOwner(this)
        // Only the front-facing case is set; otherwise the view keeps its current facing.
        if (isFrontCamera) camera.setFacing(Facing.FRONT)
        camera.clearCameraListeners()
        camera.addCameraListener(CaptureCallback())
        // Reapplies the stored flash mode so that a rerun after an error keeps the user's choice.
        camera.setFlash(currentFlashState)
        if (camera.isOpened) return
        camera.open()
    }

    private fun setupClickListeners() {
        ivToggle?.setSafeOnClickListener {
            announceCameraSwitch()
        }
        btnCapture?.setSafeOnClickListener {
            if (isVideo) recordVideo() else takePicture()
        }
        fabFlash?.setSafeOnClickListener {
            toggleFlash()
        }
        ivGallery?.setSafeOnClickListener {
            openGallery()
        }
    }

    /**
     * Only looks up the sensor and sets the listener; the accelerometer is registered later in
     * onResume.
     */
    private fun setupShakeDetector() {
        mSensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        mAccelerometer = mSensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        mShakeDetector = this
        setShakeListener(object : ShakeListener {
            override fun onShake(count: Int) {
                showMessage(resources.getString(R.string.com_stable_your_hand), true)
            }
        })

    }

    private fun bindViews() {
        ivToggle = findViewById(R.id.ivToggle)
        btnCapture = findViewById(R.id.btnCapture)
        ivGallery = findViewById(R.id.ivGallery)
        pbLoader = findViewById(R.id.pbLoader)
        fabFlash = findViewById(R.id.fabFlash)
        weCustomPrompt = findViewById(R.id.weCustomPrompt)
        // The hand-steadiness prompt is shown as soon as the views are bound, before any shake.
        weCustomPrompt?.show(getString(R.string.com_stable_your_hand), null, null, true)
    }

    /**
     * Each setting keeps its field default unless its extra is present. For example, with no
     * "front" extra, isFrontCamera stays false. This must run before setupCamera, which reads
     * isFrontCamera.
     */
    private fun readIntentExtras() {
        val intent = intent
        if (intent != null) {
            if (intent.hasExtra("photo")) {
                isVideo = intent.getBooleanExtra("photo", false)
            }
            if (intent.hasExtra("front")) {
                isFrontCamera = intent.getBooleanExtra("front", false)
            }
            if (intent.hasExtra("show_preview")) {
                showPreview = intent.getBooleanExtra("show_preview", false)
            }
            if (intent.hasExtra("image_prefix")) {
                imagePrefix =
                    intent.getStringExtra("image_prefix") ?: imagePrefix
            }
            if (intent.hasExtra("blur_detection")) {
                isBlurDetectionActivated =
                    intent.getBooleanExtra("blur_detection", false)
            }
            if (intent.hasExtra("blur_detection_threshold")) {
                mBlurThreshold =
                    intent.getDoubleExtra(
                        "blur_detection_threshold",
                        mBlurThreshold
                    )
            }
        }
    }

    private fun toggleFlash() {
        // The new state is stored first, so the camera, icon and label all read the same value.
        currentFlashState = ImageUtils.nextFlashState(currentFlashState)
        camera.setFlash(currentFlashState)
        updateFlashIcon()
        updateFlashText()
    }

    private fun updateFlashIcon() {
        fabFlash?.icon = ImageUtils.getFlashIcon(this, currentFlashState)
    }

    private fun updateFlashText() {
        fabFlash?.text = ImageUtils.getFlashLabel(this, currentFlashState)
    }

    /**
     * With a preview, the crop screen is started with request code 99 along with the saved path
     * and blur flag, and this activity closes when onActivityResult sees that code. Without a
     * preview, the callback gets a Uri parsed from the path, or null if no file was saved, and the
     * screen closes at once.
     */
    private fun returnResult() {
        if (showPreview) {
            val cropIntent = WeCropActivity.CropIntentBuilder()
                .setSourceUri(imagePath ?: "")
                .setCallback(mImageCaptureCompletedCallback)
                .setBlurred(isImageBlurred)
                .createIntent(this@WeCameraActivity)
            startActivityForResult(cropIntent, 99)
        } else {
            mImageCaptureCompletedCallback?.onUri(
                imagePath?.let { Uri.parse(it) }
            )
            finish()
        }
    }

    private fun showMessage(s: String, shouldAnimate: Boolean) {
        // shouldAnimate only picks the toast duration: LONG when true, SHORT when false.
        if (shouldAnimate) {
            Toast.makeText(this, s, Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
        }
    }

    private fun openGallery() {
        // Without read-storage permission the tap does nothing; no request is made and no message
        // is shown.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // The gallery gets the same preview, prefix, callback and blur settings, and this screen
        // then finishes.
        startActivity(
            WeGalleryActivity.GalleryIntentBuilder()
                .setShowPreview(showPreview)
                .setImagePrefix(imagePrefix)
                .setCallback(mImageCaptureCompletedCallback)
                .setBlurDetection(isBlurDetectionActivated, mBlurThreshold)
                .createIntent(this)
        )
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_we_camera)
        // Extras are read before the camera is set up so that the facing flag applies, and the
        // sensor is only looked up here because registration waits for onResume.
        readIntentExtras()
        setupCamera()
        setupShakeDetector()
        bindViews()
        setupClickListeners()
    }

    /**
     * adds a shake listener.
     */
    private fun setShakeListener(listener: ShakeListener?) {
        mListener = listener
    }

    /**
     * Toggles the camera facing and announces the new one.
     */
    private fun announceCameraSwitch() {
        // Switching is ignored while a picture is being taken. toggleFacing returns the new
        // facing, which picks the message.
        if (camera.isTakingPicture) return
        when (camera.toggleFacing()) {
            Facing.BACK -> {
                showMessage("Switched to back camera!", false)
            }

            Facing.FRONT -> {
                showMessage("Switched to front camera!", false)
            }

            else -> {}
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK and CANCELED results from the crop screen close this activity; any other result
        // code leaves the camera open.
        if (requestCode == 99 && (resultCode == RESULT_OK || resultCode == RESULT_CANCELED)) finish()
    }

    // ShakeDetector
    override fun onPause() {
        super.onPause()
        mSensorManager?.unregisterListener(mShakeDetector)
    }

    override fun onResume() {
        super.onResume()
        mSensorManager?.registerListener(
            mShakeDetector, mAccelerometer, SensorManager.SENSOR_DELAY_UI
        )
        // Clears a capture flag left set when the screen was left mid-capture.
        isPhotoClicked.set(false)
    }

    /**
     * Worked example: at rest the reading is about (0, 0, 9.81), giving gForce ≈ 1.0, which is
     * under 1.1. A reading of (12, 5, 9.81) gives √(1.50 + 0.26 + 1.0) ≈ 1.66, which counts as a
     * shake. With shakes at 0, 300, 800 and 2500 ms, the one at 300 is dropped (within 500 ms) and
     * 800 makes the count 2. At 2500, more than 1200 ms after 800, the count resets and becomes 1.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        if (mListener == null || event == null) return
        val x: Float = event!!.values[0]
        val y: Float = event.values[1]
        val z: Float = event.values[2]
        val gX: Float = x / SensorManager.GRAVITY_EARTH
        val gY: Float = y / SensorManager.GRAVITY_EARTH
        val gZ: Float = z / SensorManager.GRAVITY_EARTH

        // gForce will be close to 1 when there is no movement.
        val gForce: Float = sqrt((gX * gX + gY * gY + gZ * gZ).toDouble()).toFloat()
        if (gForce > SHAKE_THRESHOLD_GRAVITY) {
            val now: Long = System.currentTimeMillis()
            // ignore shake events too close to each other (500ms)
            if (mShakeTimestamp + SHAKE_SLOP_TIME_MS > now) {
                return
            }
            // reset the shake count after 1.2 seconds of no shakes
            if (mShakeTimestamp + SHAKE_COUNT_RESET_TIME_MS < now) {
                mShakeCount = 0
            }
            mShakeTimestamp = now
            mShakeCount++
            mListener?.onShake(mShakeCount)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    /**
     * Camera Image Listener
     */
    private inner class CaptureCallback : CameraListener() {

        @SuppressLint("CheckResult")
        private fun saveBitmap(activity: WeCameraActivity, bitmap: Bitmap?) {
            Observable.fromCallable { compressAndDetectBlur(activity, bitmap) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isBlurred -> onBlurResult(activity, isBlurred) }, { e ->
                    activity.isPhotoClicked.set(false)
                    mImageCaptureCompletedCallback?.onError(e)
                })
        }

        @Throws(IOException::class)
        private fun compressAndDetectBlur(activity: WeCameraActivity, bitmap: Bitmap?): Boolean {
            val file =
                ImageUtils.createImageFile(activity, activity.imagePrefix)
            activity.imagePath = file?.absolutePath
            val fos = FileOutputStream(file)
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.close()
            val isImageBlurred =
                if (activity.isBlurDetectionActivated && bitmap != null) BlurDetector.isBlurry(
                    bitmap,
                    activity.mBlurThreshold
                ) else false
            return isImageBlurred
        }

        @Throws(Exception::class)
        private fun onBlurResult(
            activity: WeCameraActivity,
            isBlurred: Boolean
        ) {
            // Runs on the main thread, so the flag is stored before returnResult reads it.
            activity.isImageBlurred = isBlurred
            activity.isPhotoClicked.set(false)
            activity.returnResult()
        }

        override fun onCameraOpened(options: CameraOptions) {
        }

        override fun onCameraError(exception: CameraException) {
            super.onCameraError(exception)
            // After a camera error, setup runs again, which replaces the CaptureCallback.
            this@WeCameraActivity.setupCamera()
        }

        override fun onPictureTaken(result: PictureResult) {
            super.onPictureTaken(result)
            try {
                // toBitmap decodes the picture scaled to fit within 1440×2560 and delivers it
                // asynchronously to saveBitmap.
                result.toBitmap(
                    1440,
                    2560
                ) { bitmap ->
                    saveBitmap(this@WeCameraActivity, bitmap)
                }
            } catch (e: UnsupportedOperationException) {
                // When decoding is unsupported, the flag is cleared here because saveBitmap will
                // never run.
                isPhotoClicked.set(false)
                mImageCaptureCompletedCallback?.onError(Throwable("Unable to capture image"))
            } finally {
                pbLoader?.visibility = View.GONE
                // toBitmap returns before its callback runs, so this clears the loader before the
                // bitmap is saved; the flag is cleared once saving finishes or fails.
            }
        }
    }

    /**
     * Receives the running count within the current burst; the listener set in setupShakeDetector
     * ignores the count and toasts on every counted shake.
     */
    interface ShakeListener {
        /**
         * Called when the shake count exceeds the shake object sensitivity.
         *
         * @param count The current amount of shakes detected.
         */
        fun onShake(count: Int)
    }


    /**
     * Shake timing and force thresholds used by onSensorChanged. The callback lives in the
     * companion object, so every instance of this activity shares it.
     */
    companion object {
        private const val SHAKE_SLOP_TIME_MS = 500
        private const val SHAKE_COUNT_RESET_TIME_MS = 1200
        private const val SHAKE_THRESHOLD_GRAVITY: Float = 1.1f
        private var mImageCaptureCompletedCallback: UriCallback? = null
    }
}
