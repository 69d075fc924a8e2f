/*
 * Records the throwable with the shared Crashlytics instance. @JvmStatic lets Java call
 * CrashReporter.report directly.
 */
package util

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Sends a caught exception to the crash reporter as a non-fatal. */
object CrashReporter {
    @JvmStatic
    fun report(e: Throwable) = FirebaseCrashlytics.getInstance().recordException(e)
}
