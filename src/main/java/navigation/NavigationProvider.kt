/*
 * Singleton holding analytics sinks for the select-items route, one for each screen area, plus a
 * helper that attaches an item count to event parameters. Each sink is built by
 * BookTruckEvents.tracker.create with this object as instance, a ScreenKeys parent and
 * AppRoutes.dmgSelectItems.
 */
package navigation

import app.analytics5.AnalyticsSink
import app.analytics5.AppRoutes
import app.analytics5.BaseEventTracker
import app.analytics5.BookTruckEvents
import app.analytics5.EventParams
import app.analytics5.ScreenKeys

object NavigationProvider : EventParams() {

    /**
     * lazy builds each sink once, on first access, and reuses it afterwards.
     */
    val topNav: AnalyticsSink<NavigationProvider> by lazy {
        BookTruckEvents.tracker.create(
            instance = this,
            parent = ScreenKeys.topNav,
            route = AppRoutes.dmgSelectItems
        )
    }

    val bottomNav: AnalyticsSink<NavigationProvider> by lazy {
        BookTruckEvents.tracker.create(
            instance = this,
            parent = ScreenKeys.bottomNav,
            route = AppRoutes.dmgSelectItems
        )
    }

    val qtyBottomSheet: AnalyticsSink<NavigationProvider> by lazy {
        BookTruckEvents.tracker.create(
            instance = this,
            parent = ScreenKeys.qtyBottomSheet,
            route = AppRoutes.dmgSelectItems
        )
    }

    /**
     * A null count is still added, as the value under "count_of_items", and the result of
     * withMiscellaneous is returned.
     */
    fun withItemCount(count: Int?): EventParams {
        return this.withMiscellaneous(
            BaseEventTracker.create(
                "count_of_items" to count
            )
        )
    }
}
