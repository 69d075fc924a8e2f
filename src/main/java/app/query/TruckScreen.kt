/*
 * Provides analytics parameters and sinks for two screens, elveZo and elveZoPreview. The property
 * builders cover demand index and count, truck configuration, and a free key-value pair. Each bind
 * method fires a view event for one of the two routes, and each lazily built sink is tied to one
 * of them.
 */
package app.query

import app.analytics5.AnalyticsSink
import app.analytics5.AppRoutes
import app.analytics5.AppStrings
import app.analytics5.BookTruckEvents
import app.analytics5.EventParamMaps
import app.analytics5.EventParams
import app.analytics5.ScreenKeys

object TruckScreen : EventParams() {
    /**
     * Count is a Long; index and count go out together under demand_idx and demand_count.
     */
    fun filterByDemandIndexAndCount(index: Int, count: Long): EventParams = withProperties(EventParamMaps.propertiesOf("demand_idx" to index, "demand_count" to count))
    fun filterByDemandCount(count: Long): EventParams = withProperties(EventParamMaps.propertiesOf("demand_count" to count))

    /**
     * Only the configuration value is required, while selType and material may be null.
     * TruckSelectLambda calls this method with all three values set.
     */
    fun filterByTruckConfig(value: String, selType: String?, material: String?): EventParams = withProperties(EventParamMaps.propertiesOf("truck_conf" to value, "sel_type" to selType, "mat" to material))

    /**
     * The caller chooses the property key, so any name can be sent, and a null value is passed on
     * as is.
     */
    fun filterByKeyValue(key: String, value: String?): EventParams = withProperties(EventParamMaps.propertiesOf(key to value))

    /**
     * Two screens share this object: bindFirstEvent reports elveZo and bindSecondEvent
     * reports elveZoPreview.
     */
    fun bindFirstEvent() {
        BookTruckEvents.createScreenEvent(this, AppRoutes.elveZo)
            .fetch(AppStrings.elveZo) { vt -> vt.withAction(vt.view) }
    }
    fun bindSecondEvent() {
        BookTruckEvents.createScreenEvent(this, AppRoutes.elveZoPreview)
            .fetch(AppStrings.elveZoPreview) { vt -> vt.withAction(vt.view) }
    }

    /**
     * Sinks are split by route: quareVex and bottomNav use elveZoPreview, while
     * demandCards and topNav use elveZo.
     */
    val quareVex: AnalyticsSink<TruckScreen> by lazy {
        BookTruckEvents.createEvent(this, ScreenKeys.quareVex, AppRoutes.elveZoPreview)
    }

    val demandCards: AnalyticsSink<TruckScreen> by lazy {
        BookTruckEvents.createEvent(this, ScreenKeys.demandCards, AppRoutes.elveZo)
    }

    val bottomNav: AnalyticsSink<TruckScreen> by lazy {
        BookTruckEvents.createEvent(this, ScreenKeys.bottomNav, AppRoutes.elveZoPreview)
    }

    val topNav: AnalyticsSink<TruckScreen> by lazy {
        BookTruckEvents.createEvent(this, ScreenKeys.topNav, AppRoutes.elveZo)
    }
    /**
     * Uses the same topNav screen key as topNav above but the elveZoPreview route, so the two
     * sinks differ only by route.
     */
    val topNavV2: AnalyticsSink<TruckScreen> by lazy {
        BookTruckEvents.createEvent(this, ScreenKeys.topNav, AppRoutes.elveZoPreview)
    }
}
