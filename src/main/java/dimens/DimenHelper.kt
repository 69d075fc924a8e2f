/*
 * Forwards to uikit.dpToPx, so both give the same result.
 */
package dimens

import uikit.dpToPx

/**
 * Converts a dimension in dp to pixels with the display density.
 */
object DimenHelper {
    fun dimenToPx(value: Int): Int = dpToPx(value)
}
