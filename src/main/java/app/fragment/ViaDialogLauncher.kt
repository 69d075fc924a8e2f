/*
 * Opens the call-us dialog from either a fragment or an activity, passing the stored call-us
 * response and an optional id. Also formats via lists into one label.
 */
package app.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.callus.CallUsDialogFragment
import app.prefs.AppPreferences

object ViaDialogLauncher {

    fun showInChildFragment(fragment: Fragment, id: Long? = null) {
        // Uses the child manager, so the dialog belongs to the fragment.
        fragment.childFragmentManager.showDialog(id)
    }

    fun showInActivity(activity: FragmentActivity, id: Long?) {
        activity.supportFragmentManager.showDialog(id)
    }

    fun FragmentManager.showDialog(id: Long?) {
        // The tag is the class's simple name.
        CallUsDialogFragment.newInstance(AppPreferences.getCallUsResponse(), id)
            .show(this, CallUsDialogFragment::class.simpleName)
    }

    @JvmStatic
    fun joinVias(vias: List<String>?): String {
        if (vias.isNullOrEmpty()) return ""

        // Turns ["a", "b"] into "(via-a, b)".
        return vias.joinToString(separator = ", ", prefix = "(via-", postfix = ")")
    }

}
