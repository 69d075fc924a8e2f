/*
 * Supplies analytics parameters and sinks for an address selection screen, all tied to the
 * jcpAddSelection route. The filter methods wrap caller values into property maps, and
 * bindSubmitAction fires the screen's view event. Each sink differs only in the screen key it is
 * created with.
 */
package app.query

import app.analytics5.AnalyticsSink
import app.analytics5.AppRoutes
import app.analytics5.AppStrings
import app.analytics5.BookTruckEvents
import app.analytics5.EventParamMaps
import app.analytics5.EventParams
import app.analytics5.ScreenKeys

object InputScreen : EventParams() {
    /**
     * Every argument defaults to null, so a caller can fill in only the lp pair or only the up
     * pair.
     */
    fun filterByLeftAndRightSources(
        lpSrc: String? = null, lpIdx: Int? = null,
        upSrc: String? = null, upIdx: Int? = null
    ): EventParams = withProperties(EventParamMaps.propertiesOf("lp_src" to lpSrc, "lp_idx" to lpIdx, "up_src" to upSrc, "up_idx" to upIdx))

    fun filterBySearchText(value: String): EventParams = withProperties(EventParamMaps.propertiesOf("search_str" to value))
    /**
     * The index arrives as a String rather than an Int and is sent unchanged under add_idx.
     */
    fun filterByAddIndex(value: String): EventParams = withProperties(EventParamMaps.propertiesOf("add_idx" to value))

    fun bindSubmitAction() {
        BookTruckEvents.createScreenEvent(this, AppRoutes.jcpAddSelection)
            .fetch(AppStrings.jcpAddSelection) { vt -> vt.withAction(vt.view) }
    }

    /**
     * The sink is built once on first access and cached by lazy; the three sinks below work the
     * same way.
     */
    val addInput: AnalyticsSink<InputScreen> by lazy {
        BookTruckEvents.createEvent(this, ScreenKeys.addInput, AppRoutes.jcpAddSelection)
    }

    val bottomNav: AnalyticsSink<InputScreen> by lazy {
        BookTruckEvents.createEvent(this, ScreenKeys.bottomNav, AppRoutes.jcpAddSelection)
    }

    val savedAdd: AnalyticsSink<InputScreen> by lazy {
        BookTruckEvents.createEvent(this, ScreenKeys.savedAdd, AppRoutes.jcpAddSelection)
    }
    val topNav: AnalyticsSink<InputScreen> by lazy {
        BookTruckEvents.createEvent(this, ScreenKeys.topNav, AppRoutes.jcpAddSelection)
    }
}
