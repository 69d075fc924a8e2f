/*
 * Tracks the via-points location screen, where the elements and the submit call use
 * AppRoutes.viaPointsLocation. Two helpers turn filter inputs, or a single key-value pair, into
 * event properties.
 */
package app.query

import app.analytics5.AppRoutes
import app.analytics5.AppStrings
import app.analytics5.BookTruckEvents
import app.analytics5.EventParams
import app.analytics5.EventProperties
import app.analytics5.ScreenKeys

object FilterScreen : EventParams() {

    val topNav by lazy { BookTruckEvents.tracker.element(this, ScreenKeys.topNav, AppRoutes.viaPointsLocation) }

    val filter by lazy { BookTruckEvents.tracker.element(this, ScreenKeys.filter, AppRoutes.viaPointsLocation) }

    /**
     * The property is named saveAdd but is keyed by ScreenKeys.savedAdd.
     */
    val saveAdd by lazy { BookTruckEvents.tracker.element(this, ScreenKeys.savedAdd, AppRoutes.viaPointsLocation) }

    val locationBottomSheet by lazy { BookTruckEvents.tracker.element(this, ScreenKeys.locationBottomSheet, AppRoutes.viaPointsLocation) }

    /**
     * Any of the three arguments may be null and is handed to EventProperties.of as it is.
     */
    fun buildFilterRequest(src: String?, idx: Int?, filter: String?) =
        withProperties(EventProperties.of("src" to src, "idx" to idx, "filter" to filter))

    fun submitFilter() = BookTruckEvents.tracker.screen(this, AppRoutes.viaPointsLocation)
        .fetch(AppStrings.viaPointsLocation) { withAction(view) }

    /**
     * Unlike buildFilterRequest, both key and value must be non-null here.
     */
    fun putParam(key: String, value: String) =
        withProperties(EventProperties.of(key to value))
}
