/*
 * Holds the date-selection screen's analytics hooks. It has three section sinks created on first
 * use and builders that wrap a quotation id as entity data or a date as miscellaneous data. Submit
 * fetches from the DATE_SELECTION route sink.
 */
package app.query

import app.analytics5.AppRoutes
import app.analytics5.AppStrings
import app.analytics5.BookTruckEvents
import app.analytics5.EventParams
import analytics.PayloadBuilder

object DateSelectionScreen : EventParams() {

    val bottomNav by lazy { BookTruckEvents.screenSink(this, "bottom_nav", "date_selection") }
    val loadingTimeInput by lazy { BookTruckEvents.screenSink(this, "loading_time_input", "date_selection") }
    val topNav by lazy { BookTruckEvents.screenSink(this, "top_nav", "date_selection") }

    fun buildQuotationPayload(quoteId: String): EventParams =
        withEntity(
            PayloadBuilder.quotationPayload("quotation_id" to quoteId)
        )

    fun buildDatePayload(date: String): EventParams =
        withMiscellaneous(
            PayloadBuilder.payload("date" to date)
        )

    fun submit() {
        val sink = BookTruckEvents.routeSink(this, AppRoutes.DATE_SELECTION)
        // The lambda supplies only the default action and adds no screen data.
        sink.fetch(AppStrings.DATE_SELECTION) {
            withAction(defaultAction())
        }
    }
}
