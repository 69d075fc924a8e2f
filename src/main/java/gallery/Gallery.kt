/*
 * Starts the system pick action for any image type from the given activity and expects a result.
 */
package gallery

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore

/**
 * Opens the system picker for one image; the picked image's Uri comes back in onActivityResult
 * under requestCode.
 */
fun pickImageFromGallery(activity: Activity, requestCode: Int) {
    val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        .setType("image/*")
    // requestCode lets onActivityResult tell this pick apart from other results; it must be
    // non-negative for a result to come back.
    activity.startActivityForResult(intent, requestCode)
}
