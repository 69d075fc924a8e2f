package com.tortetec.webase

import androidx.annotation.StringRes

/** The app's string for the id (AppUtils.resolveString). */
fun resolveString(@StringRes id: Int): String = AppUtils.resolveString(id)

/** Reports the message as a non-fatal error (AppUtils.logError). */
fun logError(message: String) = AppUtils.logError(message)

/** The number in the text; null or text that is not a whole number reads as 0 (AppUtils.toLongOrZero). */
fun String?.toLongSafe(): Long = AppUtils.toLongOrZero(this)
