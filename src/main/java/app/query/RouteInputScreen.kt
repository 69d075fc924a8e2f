/*
 * Defines the analytics events and parameter builders for the via-points route input screen. Each
 * element event is created on first access and tied to the via-points screen. The helper functions
 * wrap key/value pairs into EventParams through withParams.
 */
package app.query

import app.analytics5.AppStrings as AppEvents
import app.analytics5.AppRoutes as AppScreens
import app.analytics5.BaseEventTracker
import app.analytics5.ScreenKeys as ElementKeys
import app.analytics5.EventParams
import analytics.ParamMaps

object RouteInputScreen : EventParams() {

    val topNav by lazy { BaseEventTracker.createEvent(RouteInputScreen, ElementKeys.topNav, AppScreens.viaPoints) }
    val addInput by lazy { BaseEventTracker.createEvent(RouteInputScreen, ElementKeys.addInput, AppScreens.viaPoints) }
    val bottomNav by lazy { BaseEventTracker.createEvent(RouteInputScreen, ElementKeys.bottomNav, AppScreens.viaPoints) }
    val mapView by lazy { BaseEventTracker.createEvent(RouteInputScreen, ElementKeys.mapView, AppScreens.viaPoints) }


    /**
     * Pairs each argument, all defaulting to null, with its fixed key.
     */
    fun loadRangeRoute(
        lpSrc: String? = null, lpIdx: Int? = null,
        upSrc: String? = null, upIdx: Int? = null,
    ): EventParams = withParams(
        ParamMaps.of(
            "lp_src" to lpSrc,
            "lp_idx" to lpIdx,

            "up_src" to upSrc,
            "up_idx" to upIdx
        )
    )


    /**
     * Unlike loadRangeRoute, this takes the index as a string.
     */
    fun routeByIndex(src: String, index: String): EventParams =
        withParams(ParamMaps.of("src" to src, "idx" to index))


    /**
     * Dispatches the viaPoints event for this screen and attaches the view action.
     */
    fun setupListeners() {
        BaseEventTracker.dispatch(this, AppScreens.viaPoints)
            .invoke(AppEvents.viaPoints) { withAction(view) }
    }

    /**
     * Passes both lists to ParamMaps.fromLists to build the parameter map.
     */
    fun withKeyValues(keys: ArrayList<String>, values: ArrayList<String>): EventParams =
        withParams(ParamMaps.fromLists(keys, values))

}
