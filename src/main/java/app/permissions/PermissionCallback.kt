/*
 * Listener for permission outcomes: granted or denied lists, a needed rationale, or a request to
 * issue.
 */
package app.permissions

interface PermissionCallback {
    fun onPermissionsGranted(grantedPermissions: List<String>)
    fun onPermissionsDenied(deniedPermissions: List<String>)
    fun onRationaleRequired()
    fun onRequestPermissions(request: PermissionRequest)
}
