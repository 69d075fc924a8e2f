/*
 * Builds date-selection event params by merging two of the screen's payloads through
 * EventParamsMerger.mergeDefaults, with the quotation payload first and the date payload second.
 */
package app.query

import app.analytics5.EventParams
import app.analytics5.EventParamsMerger

class DateSelectionQuotationDateParams(
    private val quotationId: String,
    private val date: String,
) : (DateSelectionScreen) -> EventParams {
    override fun invoke(screen: DateSelectionScreen): EventParams =
        EventParamsMerger.mergeDefaults(
            screen.buildQuotationPayload(quotationId),
            screen.buildDatePayload(date),
        )
}
