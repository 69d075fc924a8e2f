/*
 * Supplies the permission request code, set lazily on the first read of requestCode.
 */
package app.permission

interface RequestCodes {
    companion object PermissionRequest {
        private val PERMISSION_REQUEST: Int by lazy {
            123
        }

        val requestCode: Int
            get() = PERMISSION_REQUEST
    }
}
