/*
 * Provides analytics parameters and sinks for a screen on the jcp route. filterByPriceAndValue
 * wraps both strings as properties, and bindSubmitAction fires the screen's view event. Three
 * lazily created sinks share that route and differ only in their screen key.
 */
package app.query

import app.analytics5.AnalyticsSink
import app.analytics5.AppRoutes
import app.analytics5.AppStrings
import app.analytics5.BookTruckEvents
import app.analytics5.EventParamMaps
import app.analytics5.EventParams
import app.analytics5.ScreenKeys

object QuareVexScreen : EventParams() {

    fun filterByPriceAndValue(price: String, value: String): EventParams =
        withProperties(EventParamMaps.propertiesOf("price" to price, "value" to value))

    fun bindSubmitAction() {
        BookTruckEvents.createScreenEvent(this, AppRoutes.jcp)
            .fetch(AppStrings.jcp) { vt -> vt.withAction(vt.view) }
    }

    /**
     * Each sink is created on first access and then reused.
     */
    val quareVex: AnalyticsSink<QuareVexScreen> by lazy {
        BookTruckEvents.createEvent(this, ScreenKeys.quareVex, AppRoutes.jcp)
    }
    val bottomNav: AnalyticsSink<QuareVexScreen> by lazy {
        BookTruckEvents.createEvent(this, ScreenKeys.bottomNav, AppRoutes.jcp)
    }
    val topNav: AnalyticsSink<QuareVexScreen> by lazy {
        BookTruckEvents.createEvent(this, ScreenKeys.topNav, AppRoutes.jcp)
    }
}
