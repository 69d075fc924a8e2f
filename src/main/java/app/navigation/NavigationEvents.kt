/*
 * Supplies analytics parameters for item screens: two lazily built BookTruckEvents, for the bottom
 * nav and item list keys, both on the dmgAddItems route, and an item-count parameter builder.
 */
package app.navigation

import app.analytics5.AnalyticsSink
import app.analytics5.AppRoutes
import app.analytics5.BookTruckEvents
import app.analytics5.EventParams
import app.analytics5.ScreenKeys

internal object NavigationEvents : EventParams() {

    val bottomNav by lazy {
        BookTruckEvents.create(NavigationEvents, ScreenKeys.bottomNav, AppRoutes.dmgAddItems)
    }
    val itemList by lazy {
        BookTruckEvents.create(NavigationEvents, ScreenKeys.itemList, AppRoutes.dmgAddItems)
    }

    fun countItems(items: Int): EventParams {
        return withMiscellaneous(AnalyticsSink.fromPair("count_of_items" to items))
    }

}
