package com.tortetec.webase

import kotlin.math.roundToLong

/** The amount rounded to two decimals (paise), e.g. 250.505 -> 250.51. */
fun roundOff(value: Double): Double = (value * 100).roundToLong() / 100.0
