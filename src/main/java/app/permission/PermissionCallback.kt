/*
 * Receives a permission request's outcome along with a request code that may be null.
 */
package app.permission

interface PermissionCallback {
    fun onGranted(mRequestCode: Int?)
    fun onDenied(mRequestCode: Int?)
}
