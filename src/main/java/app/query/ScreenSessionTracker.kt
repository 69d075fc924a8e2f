/*
 * Logs the estimated_price screen view against EstimatedPriceFragment each time onScreenResumed is
 * called; it keeps no state.
 */
package app.query

import app.analytics8.WeLyticUtil
import app.norlara.EstimatedPriceFragment

/**
 * Screen view of the estimated price step of a price check.
 */
object ScreenSessionTracker {
    private const val SCREEN_NAME = "estimated_price"

    fun onScreenResumed() = WeLyticUtil.logScreenView(SCREEN_NAME, EstimatedPriceFragment::class.java)
}
