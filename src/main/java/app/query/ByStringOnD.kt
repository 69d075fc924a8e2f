/*
 * Returns the date-time confirmation screen's params built from the given string value.
 */
package app.query

import app.analytics5.EventParams

internal class ByStringOnD(private val value: String) : (DateTimeConfirmationScreen) -> EventParams {
    override fun invoke(dateTime: DateTimeConfirmationScreen): EventParams =
        dateTime.dateTimeParams(value)
}
