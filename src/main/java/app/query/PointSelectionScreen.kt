/*
 * Collects analytics hooks for the add_selection screen: four section sinks built on first use and
 * builders for point choices, an index and a search string. Submit fetches from the ADD_SELECTION
 * route sink.
 */
package app.query

import app.analytics5.AppRoutes
import app.analytics5.AppStrings
import app.analytics5.BookTruckEvents
import app.analytics5.EventParams
import analytics.PayloadBuilder

object PointSelectionScreen : EventParams() {

    val addInput by lazy { BookTruckEvents.screenSink(this, "add_input", "add_selection") }
    val bottomNav by lazy { BookTruckEvents.screenSink(this, "bottom_nav", "add_selection") }
    val savedAdd by lazy { BookTruckEvents.screenSink(this, "saved_add", "add_selection") }
    val topNav by lazy { BookTruckEvents.screenSink(this, "top_nav", "add_selection") }

    /**
     * Every argument defaults to null, so a caller can pass just lpSrc and lpIdx, for example
     * lpIdx = 2. The up_src and up_idx pairs are then still sent, with null values.
     */
    fun buildPointsPayload(
        lpSrc: String? = null,
        lpIdx: Int? = null,
        upSrc: String? = null,
        upIdx: Int? = null
    ): EventParams =
        withMiscellaneous(
            PayloadBuilder.payload(
                "lp_src" to lpSrc,
                "lp_idx" to lpIdx,
                "up_src" to upSrc,
                "up_idx" to upIdx
            )
        )

    /**
     * The index arrives as a string here, unlike the Int indexes in buildPointsPayload.
     */
    fun buildAddIndexPayload(value: String): EventParams =
        withMiscellaneous(
            PayloadBuilder.payload("add_idx" to value)
        )

    fun buildSearchPayload(value: String): EventParams =
        withMiscellaneous(
            PayloadBuilder.payload("search_str" to value)
        )

    fun submit() {
        val sink = BookTruckEvents.routeSink(this, AppRoutes.ADD_SELECTION)
        sink.fetch(AppStrings.ADD_SELECTION) {
            withAction(defaultAction())
        }
    }
}
