package com.tortetec.webase

fun Exception.logException() = AppUtils.logException(this)

fun String?.toIntSafe(): Int = AppUtils.toIntOrZero(this)

/**
 * Null stays null; text that is not a whole number reads as 0.
 */
fun String?.parseLongSafe(): Long? = if (this == null) null else trim().toLongOrNull() ?: 0L

@JvmName("parseLongSafeOf")
fun parseLongSafe(value: String?): Long? = value.parseLongSafe()
