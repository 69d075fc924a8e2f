/*
 * Runtime permission requests flow through these extensions. requestPermissions registers the
 * caller's callbacks in RequestCodeRegistry under a fresh request code, then either hands the
 * missing permissions to the listener or asks the system for them. onRequestPermissionsResult
 * later takes the listener back by that code, so each code's listener is returned at most once,
 * and passes the denied permissions to it.
 */
package app.permissions

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Builds the callbacks, drops permissions already held, then either passes all the rest to
 * onRequestPermissions, when any is rationale-flagged, or asks the system for them.
 */
inline fun Activity.requestPermissions(
    permissions: Array<String>,
    callbacks: DefaultPermissionCallbacks.() -> Unit
) {
    val activity = this@requestPermissions
    val listener = DefaultPermissionCallbacks()
    listener.callbacks()

    // Only permissions not yet held go on. For example, asking for two where one is granted leaves
    // a one-item list.
    activity
        .let {  permissions.filterNot { er -> activity.hasPermission(er) } }
        .let {
            if (it.isNotEmpty()) {
                val permissionsToRequest = mutableListOf<String>()
                val permissionsToDenied = mutableListOf<String>()
                it.forEach { m ->
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, m)) {
                        permissionsToRequest.add(m)
                    } else {
                        permissionsToDenied.add(m)
                    }
                }

                // Request a permission
                val requestCode = RequestCodeRegistry.registerCallbacks(listener)
                // If any permission is rationale-flagged, nothing goes to the system here. The
                // listener gets every missing permission with the registered request code instead.
                if (permissionsToDenied.isNotEmpty()) {
                    // Rationale-flagged permissions come first, then the rest, so [CAMERA] plus
                    // [LOCATION] becomes [CAMERA, LOCATION].
                    permissionsToDenied.addAll(permissionsToRequest)
                    listener.onRequestPermissions(
                        PermissionRequest(
                            this,
                            requestCode = requestCode,
                            permissions = permissionsToDenied
                        )
                    )
                } else if (permissionsToRequest.isNotEmpty()) {
                    ActivityCompat.requestPermissions(
                        activity,
                        permissionsToRequest.toTypedArray(),
                        requestCode
                    )
                }
            } else {
                // With every permission already held, no request code is registered and
                // onRationaleRequired is the listener's only call.
                listener.onRationaleRequired()
            }
        }
}

fun Activity.onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray
) {
    // The entry is removed as it is read, so an unknown or repeated request code yields null and
    // every listener call below is skipped.
    val listener = RequestCodeRegistry.takeCallbacks(requestCode)

    val granted = mutableListOf<String>()
    val denied = mutableListOf<String>()

    var result = true
    // grantResults is read at the same index as permissions, and only denied entries are sorted,
    // by their rationale flag at result time.
    permissions.forEachIndexed { i, s ->
        if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
            result = false
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, s)) {
                denied.add(s)
            } else {
                granted.add(s)
            }
        }
    }

    // result stays true when no entry is denied, and also when the permissions array is empty.
    if (result) {
        listener?.onRationaleRequired()
    } else {
        if (granted.isNotEmpty()) {
            listener?.onPermissionsDenied(granted)
        }
        if (denied.isNotEmpty()) {
            listener?.onPermissionsGranted(denied)
        }
    }
}

fun Activity.hasPermission(permission: String): Boolean {
    return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
}
