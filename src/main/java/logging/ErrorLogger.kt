/*
 * Both methods call FirebaseCrashlytics.recordException on the shared instance, and @JvmStatic
 * lets Java call them as statics.
 */
package logging

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Sends a caught error to the crash reporter as a non-fatal. */
object ErrorLogger {
    @JvmStatic
    fun logError(e: Throwable) = FirebaseCrashlytics.getInstance().recordException(e)

    @JvmStatic
    fun logException(e: Throwable) = FirebaseCrashlytics.getInstance().recordException(e)
}
