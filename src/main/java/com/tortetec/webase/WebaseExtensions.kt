/*
 * Extension shortcuts that send exception logging and number parsing of nullable text to AppUtils;
 * parseLongSafeOf offers the same long parsing to Java callers as a plain static function.
 */
package com.tortetec.webase

fun Exception.logException() = AppUtils.logException(this)

fun String?.toIntSafe(): Int = AppUtils.toIntOrZero(this)

/**
 * Null, or text that is not a whole number, reads as 0 (callers such as
 * ActivityDemandCreation.readIntentExtras and FullScreenActivityConfirmPrice take 0 as "no id").
 */
fun String?.parseLongSafe(): Long? = this?.trim()?.toLongOrNull() ?: 0L

@JvmName("parseLongSafeOf")
fun parseLongSafe(value: String?): Long? = value.parseLongSafe()
