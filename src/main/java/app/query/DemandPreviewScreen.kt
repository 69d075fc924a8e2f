/*
 * Records demand preview events through two lazy elements keyed by literal strings under
 * search_loading_location. A demand submission and a reset report to different routes, and a
 * helper packs paging numbers into properties.
 */
package app.query

import app.analytics5.AppRoutes
import app.analytics5.AppStrings
import app.analytics5.BookTruckEvents
import app.analytics5.EventParams
import app.analytics5.EventParamsMerger
import app.analytics5.EventProperties

object DemandPreviewScreen : EventParams() {

    val demandPreview by lazy { BookTruckEvents.tracker.element(this, "demand_preview", "search_loading_location") }

    val topNav by lazy { BookTruckEvents.tracker.element(this, "top_nav", "search_loading_location") }

    /**
     * Reports under updateLoadingAdd rather than search_loading_location, and the block merges the
     * view action with the demand id even when demandId is null.
     */
    fun submitDemandQuery(demandId: String?) = BookTruckEvents.tracker.screen(this, AppRoutes.updateLoadingAdd)
        .fetch(AppStrings.updateLoadingAdd) {
            EventParamsMerger.mergeDefaults(
                withAction(view),
                withDemandId(demandId)
            )
        }

    fun resetDemand() = BookTruckEvents.tracker.screen(this, AppRoutes.searchLoadingLocation)
        .fetch(AppStrings.searchLoadingLocation) { withAction(view) }

    /**
     * For example, index 2 and count 20 become the properties idx=2 and count=20.
     */
    fun pagedRequest(index: Int, count: Int) =
        withProperties(EventProperties.of("idx" to index, "count" to count))
}
