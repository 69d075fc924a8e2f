/*
 * Holds lazily built event descriptors for the booking preview's bottom nav and cancel sheets,
 * plus helpers that wrap price, confirmation and reason values as miscellaneous params;
 * DemandEventTracker fetches from these descriptors and merges the helpers' output with a demand
 * id.
 */
package app.events

import app.analytics5.AppRoutes
import app.analytics5.BaseEventTracker
import app.analytics5.BookTruckEvents
import app.analytics5.EventParams
import app.analytics5.ScreenKeys

object BottomSheetTracker : EventParams() {

    /**
     * Built only on first access; the descriptors here share the bookingPreview screen and differ
     * only in event category.
     */
    val bottomNav by lazy {
        BookTruckEvents.createEvent(
            this,
            eventCategory = ScreenKeys.bottomNav,
            screenName = AppRoutes.bookingPreview
        )
    }

    val cancelBottomSheet by lazy {
        BookTruckEvents.createEvent(
            this,
            eventCategory = ScreenKeys.cancelBottomSheet,
            screenName = AppRoutes.bookingPreview
        )
    }

    private val finalCancelBottomSheet by lazy {
        BookTruckEvents.createEvent(
            this,
            eventCategory = ScreenKeys.finalCancelBottomSheet,
            screenName = AppRoutes.bookingPreview
        )
    }

    fun trackPriceConfirmation(
        confirmed: String?,
        changed: String?,
        finalPrice: String?
    ): EventParams {
        // DemandEventTracker passes the two flags as "y" or "n"; finalPrice may be null and is
        // passed on unchanged.
        return withMiscellaneous(
            BaseEventTracker.paramsOf(
                "p_conf" to confirmed,
                "p_found" to changed,
                "final_p" to finalPrice
            )
        )
    }

    fun trackReason(reason: String?): EventParams =
        withMiscellaneous(BaseEventTracker.paramsOf("reason" to reason))

    fun trackPrice(price: String?): EventParams =
        withMiscellaneous(BaseEventTracker.paramsOf("price" to price))

}
