/*
 * Lets any thread show a toast by posting it to the activity's UI thread.
 */
package app.toast

import android.app.Activity
import android.widget.Toast

/** Shows a message as a toast on the activity's UI thread; an error stays longer. */
object CustomToast {
    @JvmStatic
    fun show(activity: Activity?, message: String?, type: ToastType) {
        // A null activity, or a null or empty message, shows nothing.
        if (activity == null || message.isNullOrEmpty()) return
        val duration = if (type == ToastType.error) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        activity.runOnUiThread { Toast.makeText(activity, message, duration).show() }
    }
}
