/*
 * Sends demand-related analytics events: each method picks an event descriptor, calls fetch with
 * an event name, and supplies a block that builds its params with EventParamsMerger.mergeDefaults,
 * pairing a demand id with price, reason or action params. Nullable Booleans are turned into "y"
 * or "n" flags before merging, so the event always carries a value for them.
 */
package app.events

import app.analytics5.AppStrings
import app.analytics5.BookTruckEvents
import app.analytics5.EventParams
import app.analytics5.EventParamsMerger
import app.analytics5.ScreenKeys
import java.util.Locale

object DemandEventTracker : EventParams() {

    fun trackDemandEvent(
        eventName: String,
        demandId: String,
        confirmed: Boolean?,
        changed: Boolean?,
        finalPrice: String?
    ) {
        BottomSheetTracker
            .cancelBottomSheet
            .fetch(eventName) {
                EventParamsMerger.mergeDefaults(
                    withDemandId(demandId),
                    it.trackPriceConfirmation(
                        confirmed = if (confirmed == true) "y" else "n",
                        changed = if (changed == true) "y" else "n",
                        finalPrice = finalPrice
                    )
                )
            }
    }

    fun trackDemandFlag(
        eventName: String,
        demandId: String?,
        reason: String?,
        showStatus: Boolean,
        action: String?
    ) {
        // Builds a new descriptor on every call rather than reusing a cached one, using the
        // lowercased action as the screen name, e.g. "Cancel" becomes "cancel"; the root locale
        // keeps the lowercasing the same on every device locale, and a null action gives an empty
        // screen name.
        BookTruckEvents
            .createEvent(
                this,
                ScreenKeys.finalCancelBottomSheet,
                action?.lowercase(Locale.ROOT) ?: ""
            )
            .fetch(eventName) {
                // With showStatus set, the view action is merged with the demand id first and the
                // reason merged on top; otherwise the action param is left out entirely.
                if (showStatus)
                    EventParamsMerger.mergeDefaults(
                        EventParamsMerger.mergeDefaults(
                            withAction(view),
                            withDemandId(demandId)
                        ),
                        BottomSheetTracker.trackReason(reason)
                    )
                else
                    EventParamsMerger.mergeDefaults(
                        withDemandId(demandId),
                        BottomSheetTracker.trackReason(reason)
                    )
            }
    }

    fun trackDemandReason(reason: String?) {
        BottomSheetTracker
            .cancelBottomSheet
            .fetch(AppStrings.cancelBottomSheet) {
                EventParamsMerger.mergeDefaults(
                    withAction(view),
                    withDemandId(reason)
                )
            }
    }

    /**
     * Expression body, so this returns whatever fetch returns, unlike the sibling methods that
     * return Unit.
     */
    fun trackSearchResult(
        demandId: String?,
        confirmed: Boolean?,
        changed: Boolean?,
        finalPrice: String?
    ) =
        BottomSheetTracker
            .bottomNav
            .fetch(AppStrings.searchResult) {
                EventParamsMerger.mergeDefaults(
                    this.withDemandId(demandId),
                    it.trackPriceConfirmation(
                        confirmed = if (confirmed == true) "y" else "n",
                        changed = if (changed == true) "y" else "n",
                        finalPrice = finalPrice
                    )
                )
            }

    fun trackDemandId(demandId: Long?, price: String?) {
        BottomSheetTracker
            .bottomNav
            .fetch(AppStrings.editPrice) {
                EventParamsMerger.mergeDefaults(
                    this.withDemandId(demandId.toString()),
                    it.trackPrice(price)
                )
            }
    }
}
