/*
 * Records through FirebaseCrashlytics.recordException, and @JvmStatic exposes logException as a
 * Java static method.
 */
package logging

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Sends a caught exception to the crash reporter as a non-fatal. */
object ExceptionLogger {
    @JvmStatic
    fun logException(e: Throwable) = FirebaseCrashlytics.getInstance().recordException(e)
}
