/*
 * Forwards exceptions to AppUtils.logException.
 */
package com.tortetec.webase

/**
 * Logging entry point of the base module; exceptions go to the same crash log as AppUtils.
 */
object BaseUtils {
    fun logException(exception: Exception) {
        AppUtils.logException(exception)
    }
}
