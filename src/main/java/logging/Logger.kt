/*
 * A null message is passed on as an empty string.
 */
package logging

import com.tortetec.webase.AppUtils

/** Sends an error message to the crash reporter as a non-fatal. */
object Logger {
    @JvmStatic
    fun logError(message: String?) = AppUtils.logError(message ?: "")
}
