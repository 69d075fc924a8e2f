/*
 * Runs a block and logs any Exception through AppUtils instead of rethrowing it; an Error still
 * propagates.
 */
package common

import com.tortetec.webase.AppUtils

/**
 * Runs optional UI work (fonts, drawables) where a failure must not break the screen: an exception
 * is logged and the view keeps what it had.
 */
object EmptyValue {
    fun runSafely(block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            AppUtils.logException(e)
        }
    }
}
