/*
 * Forwards each attached Activity to the shared ActivityHelper instance, and ignores a null
 * activity.
 */
package activitycallbacks

import android.app.Activity
import app.flutter2.ActivityAttachListener
import activityhelper.ActivityHelper

class ActivityCallbacks : ActivityAttachListener {
    override fun onActivityAttached(activity: Activity?) {
      if (activity!=null)  ActivityHelper.instance.attach(activity)
    }
}
