/*
 * Builds, but does not show, a Snackbar whose default views are replaced by an inflated layout;
 * the caller must call show().
 */
package app.ui4

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.tortetec.westyle.R

/**
 * A Snackbar at the bottom of the activity whose content is the given alert layout (its tv_msg
 * shows the message), coloured by the alert style.
 */
object SnackbarAlert {

    /**
     * Shared by every later create call; setup changes it for all callers, not only for the next
     * alert.
     */
    private var duration: Int = Snackbar.LENGTH_LONG

    /** Sets how long the next alerts stay (a Snackbar length); the default is LENGTH_LONG. */
    fun setup(duration: Int = Snackbar.LENGTH_LONG) {
        this.duration = duration
    }

    fun create(activity: Activity, layoutRes: Int, parent: ViewGroup?, style: AlertStyle, msg: String): Snackbar {
        // requireViewById throws if the activity has no content view.
        val anchor: View = parent ?: activity.requireViewById<View>(android.R.id.content)
        val snackbar = Snackbar.make(anchor, msg, duration)
        val layout = snackbar.view as ViewGroup
        val content = LayoutInflater.from(activity).inflate(layoutRes, layout, false)
        // A layout without tv_msg still inflates; the message then stays only in the Snackbar's
        // own text view, which removeAllViews drops.
        content.findViewById<TextView>(R.id.tv_msg)?.text = msg
        val background = when (style) {
            AlertStyle.ERROR -> R.color.alert_error
        }
        layout.setBackgroundColor(ContextCompat.getColor(activity, background))
        layout.removeAllViews()
        layout.addView(content)
        return snackbar
    }
}
