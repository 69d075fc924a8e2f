/*
 * Holds a permission list and request code and asks the system for them via ActivityCompat. The
 * activity is held weakly, so request does nothing once the activity has been collected.
 */
package app.permissions

import android.app.Activity
import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference

class PermissionRequest(
    activity: Activity,
    private val permissions: List<String>,
    private val requestCode: Int
) {

    private val weakActivity = WeakReference(activity)

    /**
     * Triggers the permission request dialog
     * for all permissions in this request.
     */
    fun request() {
        val activity = weakActivity.get()
        if (activity != null) {
            ActivityCompat.requestPermissions(
                activity,
                permissions.toTypedArray(),
                requestCode
            )
        }
    }
}
