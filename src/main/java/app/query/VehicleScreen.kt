/*
 * Provides analytics parameters and sinks for a vehicle input screen on the jcpQuateVex route.
 * filterByKeyValue lets the caller choose both the property key and the value, and
 * bindSubmitAction fires the screen's view event. Each sink is created on first access and reused
 * afterwards.
 */
package app.query

import app.analytics5.AnalyticsSink
import app.analytics5.AppRoutes
import app.analytics5.AppStrings
import app.analytics5.BookTruckEvents
import app.analytics5.EventParamMaps
import app.analytics5.EventParams
import app.analytics5.ScreenKeys

object VehicleScreen : EventParams() {


    /**
     * Has the same shape as TruckScreen.filterByKeyValue: the key comes from the caller, and a
     * null value is passed on unchanged.
     */
    fun filterByKeyValue(key: String, value: String?): EventParams = withProperties(EventParamMaps.propertiesOf(key to value))

    fun bindSubmitAction() {
        BookTruckEvents.createScreenEvent(this, AppRoutes.jcpQuateVex)
            .fetch(AppStrings.jcpQuateVex) { vt -> vt.withAction(vt.view) }
    }
    /**
     * These sinks share the jcpQuateVex route and differ only in their screen key.
     */
    val vehicleInput: AnalyticsSink<VehicleScreen> by lazy {
        BookTruckEvents.createEvent(this, ScreenKeys.vehicleInput, AppRoutes.jcpQuateVex)
    }
    val bottomNav: AnalyticsSink<VehicleScreen> by lazy {
        BookTruckEvents.createEvent(this, ScreenKeys.bottomNav, AppRoutes.jcpQuateVex)
    }
    val topNav: AnalyticsSink<VehicleScreen> by lazy {
        BookTruckEvents.createEvent(this, ScreenKeys.topNav, AppRoutes.jcpQuateVex)
    }

}
