/*
 * Returns the date-selection screen's quotation payload, built from the held quotation id, with
 * nothing merged in.
 */
package app.query

import app.analytics5.EventParams

class DateSelectionQuotationParamsB(private val quotationId: String) : (DateSelectionScreen) -> EventParams {
    override fun invoke(screen: DateSelectionScreen): EventParams =
        screen.buildQuotationPayload(quotationId)
}
