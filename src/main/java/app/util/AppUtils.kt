/*
 * Groups stateless helpers in the HELPERS companion: dp and px conversion from the system display
 * density, showing and hiding the soft keyboard through InputMethodManager, timestamp formatting,
 * URL, blankness and network checks, crash reporting through Firebase Crashlytics, and opening the
 * app's system settings page. The helpers share no state; each call looks up system services or
 * resources afresh. reportError and handleException both delegate to logException. openAppSettings
 * falls back to a toast from ToastUtils when no package name is given.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import android.widget.EditText
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.SimpleDateFormat
import java.util.Date

open class AppUtils {

    companion object HELPERS {

        /**
         * Divides by the density and truncates, e.g. 100px at density 2.75 gives 36dp; if reading
         * the display metrics throws, px is returned unchanged.
         */
        fun pxToDp(px: Int): Int {
            try {
                return (px / Resources.getSystem().displayMetrics.density).toInt()
            } catch (e: Exception) {
            }
            return px
        }

        /**
         * Multiplies and truncates toward zero, e.g. 10dp at density 2.75 gives 27px (27.5 cut
         * down); on an exception dp is returned as is.
         */
        fun dpToPx(dp: Int): Int {
            try {
                return (dp * Resources.getSystem().displayMetrics.density).toInt()
            } catch (e: Exception) {
            }
            return dp
        }

        /**
         * Does nothing when the input method service is unavailable; SHOW_IMPLICIT marks the
         * request as not explicitly made by the user.
         */
        fun showKeyboard(context: Context, text: EditText?) {
            val inputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            if (inputMethodManager != null) {
                inputMethodManager.showSoftInput(text, InputMethodManager.SHOW_IMPLICIT)
            }
        }

        fun hideKeyboard(context: Context?, view: View?) {
            if (context == null) {
                return
            }
             val INPUT_METHOD_SERVICE = "input_method"
            val inputMethodManager =
                    context.getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
            // Hides only while the input method reports that it is accepting text.
            if (inputMethodManager != null && inputMethodManager.isAcceptingText) {
                inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
            }
        }

        fun hideKeyboardFromFocus(activity: Activity?) {
            val INPUT_METHOD_SERVICE = "input_method"
            val inputMethodManager = activity?.getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
            if (inputMethodManager != null) {
                // The token comes from the activity's focused view, so it is null when nothing has
                // focus.
                inputMethodManager.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, InputMethodManager.RESULT_UNCHANGED_SHOWN)
            }
        }

        fun hideKeyboardFromWindow(activity: Activity?) {
            if(activity == null) return
            val INPUT_METHOD_SERVICE = "input_method"
            val inputMethodManager = activity.getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
            if (inputMethodManager != null) {
                // Unlike hideKeyboardFromFocus, focus is read through the activity's window, and a
                // null activity returns before any service lookup.
                inputMethodManager.hideSoftInputFromWindow(
                    activity.window.currentFocus?.windowToken,
                    InputMethodManager.RESULT_UNCHANGED_SHOWN
                )
            }
        }

        /**
         * Treats time as seconds since the epoch and multiplies by 1000 for Date, e.g. 1 becomes
         * 1000 ms. The pattern gives day, short month and two-digit year, then 12-hour time with
         * AM/PM, in the default locale and time zone; null input gives "".
         */
        fun formatTimestamp(time: Long?): String {

            val date: String?
            if (time != null) {
                date = SimpleDateFormat(
                    "dd MMM yy  hh:mm a"
                ).format(
                    Date(time * 1000)
                )
            } else
                date = null
            return date ?: ""
        }

        /**
         * URLUtil.isValidUrl returns false for null or empty input.
         */
        fun isValidUrl(url: String?): Boolean {
            return URLUtil.isValidUrl(url)
        }

        fun isNetworkAvailable(context: Context): Boolean {
            // Without an application context the network is treated as available
            val applicationContext = context.applicationContext ?: return true
            val connectivityManager =
                applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            val activeNetworkInfo = connectivityManager?.activeNetworkInfo

            // True only when an active network exists and reports itself connected; a missing
            // ConnectivityManager gives false.
            return activeNetworkInfo != null && activeNetworkInfo.isConnected
        }

        /**
         * Null, empty and whitespace-only strings count as blank, as judged by trim; e.g. "  " is
         * blank and " a " is not.
         */
        fun isBlank(str: String?): Boolean {
            if (str == null)
                return true
            else
                if (str.trim().length == 0) {
                    return true
                }
            return false
        }

        /**
         * Records the exception with Crashlytics without rethrowing it, so the caller carries on.
         */
        fun logException(e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        fun reportError(e: Exception) = logException(e)

        fun handleException(e: Exception) = logException(e)

        /**
         * With no package name the user only gets a toast. Otherwise an app-details settings
         * intent for that package is launched, and FLAG_ACTIVITY_NEW_TASK lets a non-activity
         * context start it.
         */
        fun openAppSettings(context: Context, packageName: String?) {
            if (packageName.isNullOrEmpty()) {
                ToastUtils.showShortToast(context, "Please allow permission from app settings")
                return
            }
            val i = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", packageName, null)
            )
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(i)
        }
    }
}
