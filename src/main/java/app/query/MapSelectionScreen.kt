/*
 * Defines the loading-location map screen's analytics hooks. It names its sections through
 * ScreenKeys and binds every sink and the submit fetch to AppRoutes.CONFIRM_LOADING_LOCATION.
 */
package app.query

import app.analytics5.AppRoutes
import app.analytics5.AppStrings
import app.analytics5.BookTruckEvents
import app.analytics5.EventParams
import analytics.PayloadBuilder
import app.analytics5.ScreenKeys

object MapSelectionScreen : EventParams() {
    /**
     * Exposes the singleton itself for callers that expect an instance property.
     */
    val instance: MapSelectionScreen
        get() = this


    val bottomNav by lazy { BookTruckEvents.screenSink(this, ScreenKeys.BOTTOM_NAV, AppRoutes.CONFIRM_LOADING_LOCATION) }
    val mapView by lazy { BookTruckEvents.screenSink(this, ScreenKeys.MAP_VIEW, AppRoutes.CONFIRM_LOADING_LOCATION) }
    val topNav by lazy { BookTruckEvents.screenSink(this, ScreenKeys.TOP_NAV, AppRoutes.CONFIRM_LOADING_LOCATION) }

    /**
     * Source and index are both optional; a null idx is still handed to the payload under the idx
     * key.
     */
    fun buildSourcePayload(src: String?, idx: Int?): EventParams =
        withMiscellaneous(
            PayloadBuilder.payload("src" to src, "idx" to idx)
        )

    fun submit() {
        val sink = BookTruckEvents.routeSink(this, AppRoutes.CONFIRM_LOADING_LOCATION)
        sink.fetch(AppStrings.CONFIRM_LOADING_LOCATION) {
            withAction(defaultAction())
        }
    }
}
