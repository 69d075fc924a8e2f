/*
 * Both methods hand the exception to AppUtils.logException, so logError and logException behave
 * the same.
 */
package logging

import com.tortetec.webase.AppUtils

/**
 * Sends a caught exception to the crash reporter.
 */
object CrashLogger {
    @JvmStatic
    fun logException(exception: Exception) = AppUtils.logException(exception)

    @JvmStatic
    fun logError(exception: Exception) = AppUtils.logException(exception)
}
