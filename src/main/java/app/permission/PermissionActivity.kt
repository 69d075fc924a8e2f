/*
 * Base activity that turns a runtime-permission result into one granted or denied callback.
 * onRequestPermissionsResult passes results on only when the code equals
 * RequestCodes.PermissionRequest.requestCode. handlePermissionResult then counts denials and calls
 * onDenied if there is at least one, otherwise onGranted, both with mRequestCode.
 */
package app.permission

import androidx.appcompat.app.AppCompatActivity

open class PermissionActivity : AppCompatActivity() {

    private var mPermissionList = ArrayList<Any>()
    private var mWePermissionCallback: PermissionCallback? = null
    private var mWePermissionRequestInterface: PermissionRequestInterface? = null
    private var mRequestCode: Int? = null
    private val dAPermissionsHM: HashMap<String, Int> = HashMap()
    private val nGPermission: HashMap<String, Int> = HashMap()


    /**
     * Only grantResults is read, so an empty array gives zero denials and leads to onGranted.
     */
    private fun handlePermissionResult(permission: Array<out String>, grantResults: IntArray) {
        var igrndResCount = 0
        // 0- Granted  , -1 = Denied :- GrantResult
        for (res in grantResults) {
            // -1 is the denied value, so results [0, -1] give a count of 1 and onDenied.
            if (res == -1)  //check if permission are granted
                igrndResCount += 1  // count denied permissions
        }
        if (igrndResCount != 0) {
            mWePermissionCallback?.onDenied(mRequestCode)
        } else
            mWePermissionCallback?.onGranted(mRequestCode)// Permission are granted
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == RequestCodes.PermissionRequest.requestCode) {
            //Handling permission result
            handlePermissionResult(permissions, grantResults)
        }
    }

}
