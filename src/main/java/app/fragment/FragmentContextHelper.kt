/*
 * Gives the support FragmentManager when the context is a FragmentActivity, and null otherwise,
 * for example for an application context.
 */
package app.fragment

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

object FragmentContextHelper {

    fun Context.findFragmentManager(): FragmentManager? {
        return (this as? FragmentActivity)?.supportFragmentManager
    }
}
