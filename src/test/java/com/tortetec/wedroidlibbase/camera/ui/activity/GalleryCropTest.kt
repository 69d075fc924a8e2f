/*
 * Drives the gallery and crop screens end to end. The gallery, built with a callback and preview
 * on, asks for a picture, and the test answers with a 200 by 100 red JPEG file. The gallery then
 * starts the crop screen, and tapping crop hands a file URI back through the callback. waitFor
 * idles the main looper until each asynchronous step has produced its value. The checks are that
 * the result path equals the crop intent's source_uri extra and still decodes at 200 by 100.
 */
package com.tortetec.wedroidlibbase.camera.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import app.callbacks.UriCallback
import com.tortetec.wedroidlibbase.camera.ui.customview.WeCropImageView
import com.tortetec.consigner.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Native graphics mode makes Bitmap compression and decoding real, so the saved file can be read
 * back with its size.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GalleryCropTest {

    @Test
    fun aPicturePickedFromTheGalleryIsCroppedAndHandedBack() {
        val context = RuntimeEnvironment.getApplication()
        val picked = File(context.cacheDir, "picked.jpg")
        picked.outputStream().use {
            Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        var handedBack: Uri? = null
        val callback = object : UriCallback {
            override fun onUri(uri: Uri?) {
                handedBack = uri
            }

            // Errors are rethrown so that any reported failure fails the test.
            override fun onError(throwable: Throwable) = throw throwable
        }
        // Blur detection is off, so no blur check stands between the pick and the crop.
        val galleryIntent = WeGalleryActivity.GalleryIntentBuilder().setShowPreview(true).setImagePrefix("doc")
            .setCallback(callback).setBlurDetection(false, 0.0).createIntent(context)

        val gallery = Robolectric.buildActivity(WeGalleryActivity::class.java, galleryIntent)
            .apply { get().setTheme(R.style.Theme_AnalyticsReporter) }.setup().get()
        // The picker request that the gallery starts at once, answered below with the file's URI.
        val pick = shadowOf(gallery).nextStartedActivityForResult
        shadowOf(gallery).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // The crop screen is started only after the gallery has handled the picked file, so its
        // start is awaited.
        val cropIntent = waitFor { shadowOf(gallery).nextStartedActivityForResult }.intent
        val crop = Robolectric.buildActivity(WeCropActivity::class.java, cropIntent)
            .apply { get().setTheme(R.style.Theme_AnalyticsReporter) }.setup().get()
        // Crop is tapped only once the view has decoded its source bitmap.
        waitFor { crop.requireViewById<WeCropImageView>(R.id.cropImageView).sourceBitmap }
        crop.requireViewById<View>(R.id.btnCrop).performClick()
        val result = waitFor { handedBack }

        assertEquals(100, pick.requestCode)
        // The URI handed back points at the same path as the crop intent's source_uri extra.
        assertEquals(cropIntent.getStringExtra("source_uri"), result.path)
        val saved = BitmapFactory.decodeFile(result.path)
        assertNotNull(saved)
        // The crop keeps the full picture, so the saved file is still 200 by 100.
        assertEquals(200 to 100, saved.width to saved.height)
        assertEquals(Activity.RESULT_OK, shadowOf(crop).resultCode)
    }

    /** Runs the main looper until the value turns up (the screens decode and save off the main thread). */
    private fun <T> waitFor(value: () -> T?): T {
        // Up to 300 rounds of idle, check and a 20 ms sleep, about 6 seconds plus idle time. A
        // last check after the loop throws AssertionError if the value is still null.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        return value() ?: throw AssertionError("timed out")
    }
}
