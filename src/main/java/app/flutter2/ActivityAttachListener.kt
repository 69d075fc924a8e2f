/*
 * Serializable callback that receives an attached Activity, which may be null.
 */
package app.flutter2

import android.app.Activity
import java.io.Serializable

interface ActivityAttachListener : Serializable {
    fun onActivityAttached(activity: Activity?)
}
