/*
 * Merges the date-time confirmation params for the value with a date-time payload. The payload is
 * built from first and second, passed in that order.
 */
package app.query

import app.analytics5.EventParams
import app.analytics5.EventParamsMerger

internal class StringPairQuery(
    private val value: String,
    private val first: String,
    private val second: String
) : (DateTimeConfirmationScreen) -> EventParams {
    override fun invoke(dateTime: DateTimeConfirmationScreen): EventParams = EventParamsMerger.mergeDefaults(
        dateTime.dateTimeParams(value),
        dateTime.buildDateTimePayload(first, second)
    )
}
