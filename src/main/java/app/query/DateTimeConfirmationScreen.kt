/*
 * Gives the date-time confirmation screen two lazily built section sinks and a builder that puts a
 * date and time pair into miscellaneous params. Submit fetches from its route sink with the
 * default action.
 */
package app.query

import app.analytics5.AppRoutes
import app.analytics5.AppStrings
import app.analytics5.BookTruckEvents
import app.analytics5.EventParams
import analytics.PayloadBuilder

object DateTimeConfirmationScreen : EventParams() {

    val bottomNav by lazy { BookTruckEvents.screenSink(this, "bottom_nav", "date_time_confirmation") }
    val topNav by lazy { BookTruckEvents.screenSink(this, "top_nav", "date_time_confirmation") }

    /**
     * Neither argument is nullable, so callers must have both values before building.
     */
    fun buildDateTimePayload(date: String, time: String): EventParams =
        withMiscellaneous(
            PayloadBuilder.payload(
                "date" to date,
                "time" to time
            )
        )

    fun submit() {
        val sink = BookTruckEvents.routeSink(this, AppRoutes.DATE_TIME_CONFIRMATION)
        sink.fetch(AppStrings.DATE_TIME_CONFIRMATION) {
            withAction(defaultAction())
        }
    }
}
