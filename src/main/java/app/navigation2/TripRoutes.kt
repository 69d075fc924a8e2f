/*
 * Trip-list analytics: a lazily created sink for the trip-list screen under the needHelpTrips
 * route, plus openTrip, which wraps an idx pair in a keyed event via withMiscellaneous.
 */
package app.navigation2

import app.analytics5.AnalyticsSink
import app.analytics5.AppRoutes
import app.analytics5.BaseEventTracker
import app.analytics5.BookTruckEvents
import app.analytics5.EventParams
import app.analytics5.ScreenKeys

object TripRoutes : EventParams() {

    // Static Screen Event
    val tripList: AnalyticsSink<TripRoutes> by lazy {
        BookTruckEvents.Factory.create(
            this,
            ScreenKeys.tripList,
            AppRoutes.needHelpTrips
        )
    }

    // Dynamic Event
    fun openTrip(idx: String?): EventParams = withMiscellaneous(
        BaseEventTracker.keyedEvent(
            "idx" to idx
        )
    )
}
