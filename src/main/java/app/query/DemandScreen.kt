/*
 * Tracks the demand-creation screen. Each of its four section sinks is created on first access and
 * pairs this object with a section name and demand_creation. Three builders wrap truck, tripal or
 * quotation values, and submit fetches from the DEMAND_CREATION route sink.
 */
package app.query

import app.analytics5.AppRoutes
import app.analytics5.AppStrings
import app.analytics5.BookTruckEvents
import app.analytics5.EventParams
import analytics.PayloadBuilder

object DemandScreen : EventParams() {

    val bottomNav by lazy { BookTruckEvents.screenSink(this, "bottom_nav", "demand_creation") }
    val quareVex by lazy { BookTruckEvents.screenSink(this, "demand_details", "demand_creation") }
    val topNav by lazy { BookTruckEvents.screenSink(this, "top_nav", "demand_creation") }
    val tripalPopup by lazy { BookTruckEvents.screenSink(this, "tripal_popup", "demand_creation") }

    /**
     * Only the truck configuration value is required; selection type and mat may be null and are
     * passed along unchanged.
     */
    fun buildTruckPayload(value: String, selType: String?, mat: String?): EventParams =
        withMiscellaneous(
            PayloadBuilder.payload(
                "truck_conf" to value,
                "sel_type" to selType,
                "mat" to mat
            )
        )

    fun buildTripalPayload(tripal: String?): EventParams =
        withMiscellaneous(
            PayloadBuilder.payload("tripal" to tripal)
        )

    /**
     * Quotation ids go through withEntity, while the other builders here use withMiscellaneous.
     */
    fun buildQuotationPayload(quoteId: String): EventParams =
        withEntity(
            PayloadBuilder.quotationPayload("quotation_id" to quoteId)
        )

    fun submit() {
        val sink = BookTruckEvents.routeSink(this, AppRoutes.DEMAND_CREATION)
        sink.fetch(AppStrings.DEMAND_CREATION) {
            withAction(defaultAction())
        }
    }
}
