/*
 * Shows a snackbar alert in the given style on an activity. A null activity or empty message does
 * nothing, and any exception is caught and dropped.
 */
package app.ui4

import android.app.Activity
import com.tortetec.westyle.R

object AlertMessenger {

    fun show( activity: Activity?, msg: String, style: AlertStyle ) {

        activity?.run {
            try {
                if( msg.isNotEmpty() ) {

                    SnackbarAlert.setup()

                    // アラート生成
                    val alert = SnackbarAlert.create( this,
                        R.layout.snackbar_alert_view, null,
                        style, msg
                    )

                    // The alert is built on the caller's thread, and only show() is posted to the
                    // UI thread.
                    runOnUiThread {

                        alert.show()
                    }
                }
            }
            catch( ex: Exception ) {
                ex.message
            }
        }
    }
}
