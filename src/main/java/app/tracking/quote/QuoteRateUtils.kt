/*
 * Derives quote-list figures from each quote's confidence and active flag; a null list counts as
 * empty everywhere.
 */
package app.tracking.quote

import com.tortetec.wequote.feature.ndc.bean.QuotesInfo

/**
 * Reads the confidence of the quotes of a demand for the quote list and its events.
 */
object QuoteRateUtils {
    private const val HIGH = "GREEN"

    /**
     * Counts the quotes whose confidence is high (green), those with another confidence, and those
     * with none, in that order.
     */
    fun countConfidences(list: List<QuotesInfo>?): Triple<Int, Int, Int> {
        val quotes = list.orEmpty()
        // The colour is matched ignoring case; a confidence whose colour is null counts as other.
        val high = quotes.count { it.confidence?.color.equals(HIGH, ignoreCase = true) }
        val none = quotes.count { it.confidence == null }
        // Other is what remains: for [GREEN, green, AMBER, null confidence], high is 2, none is 1
        // and other is 4 - 2 - 1 = 1.
        return Triple(high, quotes.size - high - none, none)
    }

    /** The confidence text of a quote, as shown on its badge. */
    fun getRateStatus(info: QuotesInfo?): String? = info?.confidence?.text

    /**
     * True when the list holds no live (active) quote, so the consigner is left with the
     * alternate or a manual quote.
     */
    fun hasAnyQuote(list: List<QuotesInfo>?): Boolean = list.orEmpty().none { it.active == true }
}
