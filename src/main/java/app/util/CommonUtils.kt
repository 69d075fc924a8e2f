/*
 * Gives screens one class for keyboard, network, settings, dp conversion and crash-logging
 * helpers, and nearly every call just forwards to AppUtils or Crashlytics. Several names share one
 * call: both keyboard-hiding pairs use the same delegate, the two network checks use one, and the
 * three logging calls each record a non-fatal exception. Only showKeyboard, isEmpty and
 * isValidName have logic of their own. For isValidName, " O'Neil " passes after trimming,
 * "Anna-Maria" fails on the hyphen, and "..." fails because it has no letter.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.EditText
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Helpers that screens share: keyboard, network, text checks, app settings and error reporting.
 * Callers write both CommonUtils.x and CommonUtils.HELPERS.x (HELPERS is the companion).
 */
class CommonUtils {

    companion object HELPERS {

        fun hideKeyboard(context: Context?, view: View?) = AppUtils.hideKeyboard(context, view)

        /** Hides the keyboard of the view that has focus in the activity. */
        fun hideKeyboard(activity: Activity?) = AppUtils.hideKeyboardFromFocus(activity)

        /**
         * A null context skips the call; a null editText is still passed on.
         */
        fun showKeyboard(context: Context?, editText: EditText?) {
            if (context != null) AppUtils.showKeyboard(context, editText)
        }

        fun hideSoftKeyboard(context: Context?, view: View?) = AppUtils.hideKeyboard(context, view)

        fun hideKeyboardFromFocus(activity: Activity?) = AppUtils.hideKeyboardFromFocus(activity)

        fun isNetworkAvailable(context: Context): Boolean = AppUtils.isNetworkAvailable(context)

        fun isInternetAvailable(context: Context): Boolean = AppUtils.isNetworkAvailable(context)

        fun isBlank(str: String?): Boolean = AppUtils.isBlank(str)

        /**
         * Null and "" give true, but "  " gives false because whitespace is not trimmed here.
         */
        fun isEmpty(str: CharSequence?): Boolean = str.isNullOrEmpty()

        /** A name holds letters, spaces, dots or apostrophes, and at least one letter. */
        fun isValidName(name: String?): Boolean =
            !name.isNullOrBlank() && name.trim().matches(Regex("[\\p{L} .']+")) && name.any { it.isLetter() }

        fun openAppSettings(context: Context, packageName: String?) = AppUtils.openAppSettings(context, packageName)

        /** Converts a size in dp to pixels of this display. */
        fun scaleInt(value: Int): Int = AppUtils.dpToPx(value)

        fun logException(e: Throwable) = FirebaseCrashlytics.getInstance().recordException(e)

        fun logError(e: Throwable) = FirebaseCrashlytics.getInstance().recordException(e)

        fun recordException(e: Throwable) = FirebaseCrashlytics.getInstance().recordException(e)
    }
}
