/*
 * Gives each quote screen a named event sink and supplies the param builders its events use. A
 * caller picks a Sheet, then calls sendEvent for a bare action, or track, whose block runs with
 * QuoteEventScope as receiver and returns the EventParams for that action.
 */
package app.tracking.quote

import app.analytics5.AppRoutes
import app.analytics5.BaseEventTracker
import app.analytics5.BookTruckEvents
import app.analytics5.EventParams

/**
 * The sheets of the price and booking-detail screens that QuoteTracker reports on. Each sheet
 * sends its events under its own screen name; the params block of track runs in QuoteEventScope.
 */
object EventSheet {
    /**
     * All twelve sinks are created together the first time EventSheet is used.
     */
    val priceDetailsSheet = Sheet("price_details_sheet")
    val quareVexSheet = Sheet(AppRoutes.DEMAND_CONFIRMATION)
    val extraChargePolicySheet = Sheet(AppRoutes.EXTRA_CHARGE_POLICY)
    val bottomSheet = Sheet("bottom_sheet")
    val biddingSheet = Sheet("bidding_sheet")
    val billingFullScreenSheet = Sheet("billing_full_screen")
    val tripalPopupSheet = Sheet("tripal_popup")
    val paymentSheet = Sheet(AppRoutes.PAYMENT_PAGE)
    val topNavSheet = Sheet("top_nav")
    val backNavSheet = Sheet("back_nav")
    val billingSheet = Sheet("billing_sheet")
    val addInputSheet = Sheet(AppRoutes.ADD_SELECTION)

    class Sheet(screenName: String) {
        // Each sink is made once per Sheet and tied to QuoteEventScope and this screen name.
        private val sink = BookTruckEvents.createScreenEvent(QuoteEventScope, screenName)

        // fetch hands the block an argument on which params is called as its receiver, so the
        // block reaches QuoteEventScope's builders without qualification.
        fun track(action: String, params: QuoteEventScope.() -> EventParams) =
            sink.fetch(action) { it.params() }

        fun sendEvent(action: String) = sink.logEvent(action)
    }
}

/**
 * Builders of the params that QuoteTracker's events carry: the demand id, the action, and the
 * key/value text that lands in miscellaneous.
 */
object QuoteEventScope {
    /**
     * Every builder starts from this one EventParams instance.
     */
    private val base = EventParams()

    private fun params(vararg pairs: Pair<String, *>): EventParams =
        base.withParams(BaseEventTracker.params(*pairs))

    fun defaultParams(): String = base.view
    fun applyDefaults(action: String): EventParams = base.withAction(action)
    fun demandId(id: String?): EventParams = base.withDemandId(id)

    /**
     * trackKeyValue and trackSingleKeyValue build the same single pair.
     */
    fun trackKeyValue(key: String, value: String?) = params(key to value)
    fun trackSingleKeyValue(key: String, value: String?) = params(key to value)
    /**
     * A null key falls back to insurance here, and to tirpal in trackTripal.
     */
    fun trackInsuranceOption(key: String?, value: String?) = params((key ?: "insurance") to value)
    fun trackTripal(key: String?, value: String?) = params((key ?: "tirpal") to value)
    fun trackDueAmountTrips(dueAmount: String?, tripCount: String?) =
        params("amt_due" to dueAmount, "trip_count" to tripCount)
    fun trackPrice(price: String?, amount: String?) = params("price" to price, "amount" to amount)
    fun trackPaymentMode(paymentId: String?, mode: String?) = params("payment_id" to paymentId, "mode" to mode)
    fun trackPaymentPlan(stage: String?, plan: String?) = params("stage" to stage, "plan" to plan)
    /**
     * high, other and none are in the order that QuoteRateUtils.countConfidences returns them.
     */
    fun trackRateCounts(rateKey: String?, size: Int?, high: Int, other: Int, none: Int) =
        params("rate_key" to rateKey, "count" to size, "high" to high, "other" to other, "none" to none)
    /**
     * The noLiveQuote flag is sent under the key manual.
     */
    fun trackQuoteCounts(size: Int?, high: Int, other: Int, none: Int, noLiveQuote: Boolean) =
        params("count" to size, "high" to high, "other" to other, "none" to none, "manual" to noLiveQuote)
    /**
     * The amount stays in paisa, under the key amount.
     */
    fun trackQuoteBooking(index: Int?, rate: String?, amountInPaisa: Long?, alternate: Boolean?) =
        params("position" to index, "rate" to rate, "amount" to amountInPaisa, "alternate" to alternate)
    fun trackQuoteSelection(index: Int?, alternate: Boolean?) =
        params("position" to index, "alternate" to alternate)
}
