/*
 * Builds and sends analytics events for the quote, booking and payment screens, and keeps no state
 * of its own. Each method picks a sheet from EventSheet and an action string, then calls track
 * with a block that builds the event's parameters, mostly by merging a demand-id parameter with a
 * group made for that event through EventParamsMerger.merge. Some events first merge
 * applyDefaults(defaultParams()) and then nest further merges around it. Quote-list events work
 * out confidence counts with QuoteRateUtils before tracking. Many methods come in pairs that
 * differ only in using biddingSheet or billingFullScreenSheet.
 */
package app.tracking.quote

import analytics.keys.AppConstants
import app.analytics5.AppStrings
import app.analytics5.EventParamsMerger
import app.telviro.DemandCreationHelper
import app.query.EventTracker
import com.tortetec.wequote.feature.ndc.bean.DemandCreationResponse
import com.tortetec.wequote.feature.ndc.bean.QuotesInfo

object QuoteTracker {

    /**
     * Every nullable Long id here is turned into text with toString, so a null demand id is sent
     * as the text "null" rather than being left out. The stage is passed to trackKeyValue as it
     * is, null included.
     */
    fun sendStage(demandId: Long?, stage: String?) {
        EventSheet.priceDetailsSheet.track(AppStrings.submitBtn) {
            EventParamsMerger.merge(
                demandId(demandId.toString()),
                trackKeyValue("stage", stage)
            )
        }
    }

    /**
     * Order placed and order cancelled both go to quareVexSheet and carry only the demand id, so
     * the action string is the only thing that tells them apart.
     */
    fun sendOrderPlaced(demandId: Long?) {
        EventSheet.quareVexSheet.track(AppStrings.editLoadingAdd) {
            demandId(demandId.toString())
        }
    }

    fun sendOrderCancelled(demandId: Long?) {
        EventSheet.quareVexSheet.track(AppStrings.editUnloadingAdd) {
            demandId(demandId.toString())
        }
    }

    fun sendAmountDue(demandId: Long?) {
        EventSheet.extraChargePolicySheet.track(AppStrings.submitBtn) {
            demandId(demandId.toString())
        }
    }

    // Maps the next pending booking step to its analytics label.
    fun resolveStepName(response: DemandCreationResponse?): String {
        // The step is matched against six ACTION constants, and any value outside them maps to the
        // empty string. A caller that needs a label must therefore be ready to handle "".
        val step = DemandCreationHelper.resolveNextStep(response)
        return when (step) {
            AppConstants.ACTION_ZERO -> "loading_address"
            AppConstants.ACTION_ONE -> "unloading_address"
            AppConstants.ACTION_TWO -> "select_billing"
            AppConstants.ACTION_THREE -> "loading_time"
            AppConstants.ACTION_FOUR -> "confirm_booking"
            AppConstants.ACTION_FIVE -> "complete_kyc"
            else -> ""
        }
    }

    /**
     * The key and value are passed unchanged to trackInsuranceOption under the optInsurance
     * action.
     */
    fun sendQuoteStatus(demandId: Long?, key: String?, value: String?) {
        EventSheet.quareVexSheet.track(AppStrings.optInsurance) {
            EventParamsMerger.merge(
                demandId(demandId.toString()),
                trackInsuranceOption(key, value)
            )
        }
    }

    fun sendPaymentStarted(demandId: Long?) {
        EventSheet.bottomSheet.track(AppStrings.closeBtn) {
            demandId(demandId.toString())
        }
    }

    fun sendAmountPaid(
        demandId: Long?,
        dueAmount: Long?,
        tripCount: Int?,
    ) {
        // Both numbers are turned into text before trackDueAmountTrips gets them. A null dueAmount
        // or tripCount becomes "null", and a trip count of 3 becomes "3".
        EventSheet.bottomSheet.track(AppStrings.payBtn) {
            EventParamsMerger.merge(
                demandId(demandId.toString()),
                trackDueAmountTrips(dueAmount.toString(), tripCount.toString())
            )
        }
    }

    fun sendPriceQuoted(demandId: Long?, price: String, amount: Long?) {
        EventSheet.priceDetailsSheet.track(AppStrings.priceAvailable) {
            // The inner merge joins the defaults with the demand id first. Its result is then
            // merged with the price group. The price string goes in unchanged, and amount is
            // turned into text.
            EventParamsMerger.merge(
                EventParamsMerger.merge(applyDefaults(defaultParams()), demandId(demandId.toString())),
                trackPrice(price, amount.toString())
            )
        }
    }

    fun sendQuotesBatch(eventName: String?, list: kotlin.collections.ArrayList<QuotesInfo>?, rateKey: String?) {
        // countConfidences returns a triple whose first, second and third parts are passed in that
        // order to trackRateCounts. list?.size is null when the list is null.
        val counts = QuoteRateUtils.countConfidences(list)
        EventSheet.biddingSheet.track(AppStrings.swipeRateList) {
            EventParamsMerger.merge(
                EventParamsMerger.merge(applyDefaults(defaultParams()), EventTracker.source(eventName)),
                trackRateCounts(rateKey, list?.size, counts.first, counts.second, counts.third)
            )
        }
    }

    /**
     * Matches sendQuotesBatch except that it tracks on billingFullScreenSheet. A change to one
     * should be made to the other as well.
     */
    fun sendQuotesBatchAlt(eventName: String?, list: kotlin.collections.ArrayList<QuotesInfo>?, rateKey: String?) {
        val counts = QuoteRateUtils.countConfidences(list)
        EventSheet.billingFullScreenSheet.track(AppStrings.swipeRateList) {
            EventParamsMerger.merge(
                EventParamsMerger.merge(applyDefaults(defaultParams()), EventTracker.source(eventName)),
                trackRateCounts(rateKey, list?.size, counts.first, counts.second, counts.third)
            )
        }
    }

    fun sendCarrierSelected(demandId: Long?) {
        EventSheet.quareVexSheet.track(AppStrings.specialReqInfo) {
            demandId(demandId.toString())
        }
    }

    fun sendDriverAssigned(demandId: Long?) {
        EventSheet.tripalPopupSheet.track(AppStrings.iUnderstand) {
            demandId(demandId.toString())
        }
    }

    /**
     * The balance is sent under the "wallet_bal" key. sendWalletUpdate uses the same key but takes
     * a ready-made string.
     */
    fun sendWalletBalance(demandId: Long?, balance: Long?) {
        EventSheet.paymentSheet.track(AppStrings.walletBal) {
            EventParamsMerger.merge(
                EventParamsMerger.merge(applyDefaults(defaultParams()), demandId(demandId.toString())),
                trackKeyValue("wallet_bal", balance.toString())
            )
        }
    }

    fun sendLabeledEvent(demandId: Long?, key: String?, value: String?) {
        EventSheet.quareVexSheet.track(AppStrings.additionTirpal) {
            EventParamsMerger.merge(
                demandId(demandId.toString()),
                trackTripal(key, value)
            )
        }
    }

    /**
     * The paymentId is turned into text, so null becomes "null", while mode is passed as given to
     * trackPaymentMode.
     */
    fun sendModeChange(demandId: Long?, paymentId: Long?, mode: String) {
        EventSheet.paymentSheet.track(AppStrings.payBtn) {
            EventParamsMerger.merge(
                demandId(demandId.toString()),
                trackPaymentMode(paymentId.toString(), mode)
            )
        }
    }

    /**
     * Opened, closed and pending are all paymentSheet events with only a demand id, so each one
     * differs only in its action string.
     */
    fun sendRequestOpened(demandId: Long?) {
        EventSheet.paymentSheet.track(AppStrings.closeBtn) {
            demandId(demandId.toString())
        }
    }

    fun sendRequestClosed(demandId: Long?) {
        EventSheet.paymentSheet.track(AppStrings.payNowBtn) {
            demandId(demandId.toString())
        }
    }

    fun sendRequestPending(demandId: Long?) {
        EventSheet.paymentSheet.track(AppStrings.payAtTripEndBtn) {
            demandId(demandId.toString())
        }
    }

    fun sendCompleted(demandId: Long?) {
        EventSheet.topNavSheet.track(AppStrings.backBtn) {
            demandId(demandId.toString())
        }
    }

    fun sendStarted(demandId: Long?) {
        EventSheet.topNavSheet.track(AppStrings.choosePlanBtn) {
            demandId(demandId.toString())
        }
    }

    /**
     * Unlike the other key-value events, this one uses trackSingleKeyValue with the "amt_due" key.
     * The value is already a string, so no conversion is done.
     */
    fun sendValueUpdate(demandId: Long?, value: String) {
        EventSheet.topNavSheet.track(AppStrings.payBtn) {
            EventParamsMerger.merge(
                demandId(demandId.toString()),
                trackSingleKeyValue("amt_due", value)
            )
        }
    }

    fun sendStagePlan(demandId: Long?, stage: String, plan: String) {
        EventSheet.topNavSheet.track(AppStrings.pmntModeWidget) {
            EventParamsMerger.merge(
                EventParamsMerger.merge(applyDefaults(defaultParams()), demandId(demandId.toString())),
                trackPaymentPlan(stage, plan)
            )
        }
    }

    /**
     * Sends only the merged defaults and demand id, with no extra group on top.
     */
    fun sendFailure(demandId: Long?) {
        EventSheet.topNavSheet.track(AppStrings.paymentBottomsheet) {
            EventParamsMerger.merge(applyDefaults(defaultParams()), demandId(demandId.toString()))
        }
    }

    fun sendWalletUpdate(demandId: Long?, value: String) {
        EventSheet.topNavSheet.track(AppStrings.walletBal) {
            EventParamsMerger.merge(
                EventParamsMerger.merge(applyDefaults(defaultParams()), demandId(demandId.toString())),
                trackSingleKeyValue("wallet_bal", value)
            )
        }
    }

    /**
     * Uses sendEvent with no parameter block, so no defaults or demand id are attached.
     */
    fun sendBackButton() {
        EventSheet.backNavSheet.sendEvent(AppStrings.backBtn)
    }

    fun sendQuoteSelected(eventName: String?, index: Int?, info: QuotesInfo?, selected: Boolean?) {
        // getRateStatus gives the rate text for the quote. amountInPaisa is read with a safe call,
        // so a null info passes a null amount, while index and selected are forwarded unchanged.
        val rateText = QuoteRateUtils.getRateStatus(info)
        EventSheet.biddingSheet.track(AppStrings.confirmPrice) {
            EventParamsMerger.merge(
                EventTracker.source(eventName),
                trackQuoteBooking(index, rateText, info?.amountInPaisa, selected)
            )
        }
    }

    /**
     * Same parameters as sendQuoteSelected, tracked on billingFullScreenSheet instead of
     * biddingSheet.
     */
    fun sendQuoteSelectedAlt(eventName: String?, index: Int?, info: QuotesInfo?, selected: Boolean?) {
        val rateText = QuoteRateUtils.getRateStatus(info)
        EventSheet.billingFullScreenSheet.track(AppStrings.confirmPrice) {
            EventParamsMerger.merge(
                EventTracker.source(eventName),
                trackQuoteBooking(index, rateText, info?.amountInPaisa, selected)
            )
        }
    }

    /**
     * Differs from sendQuoteSelected only in the quoteClick action. The parameter building is
     * copied, so the two should be changed together.
     */
    fun sendQuoteOption(eventName: String?, index: Int?, info: QuotesInfo?, selected: Boolean?) {
        val rateText = QuoteRateUtils.getRateStatus(info)
        EventSheet.biddingSheet.track(AppStrings.quoteClick) {
            EventParamsMerger.merge(
                EventTracker.source(eventName),
                trackQuoteBooking(index, rateText, info?.amountInPaisa, selected)
            )
        }
    }

    /**
     * The billingFullScreenSheet version of sendQuoteOption.
     */
    fun sendQuoteOptionAlt(eventName: String?, index: Int?, info: QuotesInfo?, selected: Boolean?) {
        val rateText = QuoteRateUtils.getRateStatus(info)
        EventSheet.billingFullScreenSheet.track(AppStrings.quoteClick) {
            EventParamsMerger.merge(
                EventTracker.source(eventName),
                trackQuoteBooking(index, rateText, info?.amountInPaisa, selected)
            )
        }
    }

    /**
     * Adds QuoteRateUtils.hasAnyQuote(list) as a fifth value after the size and the three
     * confidence counts.
     */
    fun sendQuotesList(eventName: String?, list: kotlin.collections.ArrayList<QuotesInfo>?): Unit {
        val counts = QuoteRateUtils.countConfidences(list)
        EventSheet.biddingSheet.track(AppStrings.biddingBottomSheet) {
            EventParamsMerger.merge(
                EventParamsMerger.merge(applyDefaults(defaultParams()), EventTracker.source(eventName)),
                trackQuoteCounts(list?.size, counts.first, counts.second, counts.third, QuoteRateUtils.hasAnyQuote(list))
            )
        }
    }

    /**
     * Same as sendQuotesList except that it tracks on billingFullScreenSheet.
     */
    fun sendQuotesListAlt(eventName: String?, list: kotlin.collections.ArrayList<QuotesInfo>?): Unit {
        val counts = QuoteRateUtils.countConfidences(list)
        EventSheet.billingFullScreenSheet.track(AppStrings.biddingBottomSheet) {
            EventParamsMerger.merge(
                EventParamsMerger.merge(applyDefaults(defaultParams()), EventTracker.source(eventName)),
                trackQuoteCounts(list?.size, counts.first, counts.second, counts.third, QuoteRateUtils.hasAnyQuote(list))
            )
        }
    }

    /**
     * The demand id is sent through the source param, not under a key of its own.
     * sendBillingConfirm does the same with a different action.
     */
    fun sendSelectBillingDetails(demandId: String) {
        EventSheet.billingSheet.track(AppStrings.selectBillingDetails) {
            EventTracker.source(demandId)
        }
    }

    fun sendBookTruck() {
        EventSheet.addInputSheet.sendEvent(AppStrings.bookTruck)
    }

    /**
     * trackDueAmountTrips is reused here, so the referral id goes where the due amount goes and
     * the count goes where the trip count goes.
     */
    fun sendReferral(eventName: String?, referralId: Long?, count: Int?): Unit {
        EventSheet.bottomSheet.track(AppStrings.bottomSheetView) {
            EventParamsMerger.merge(
                EventParamsMerger.merge(applyDefaults(defaultParams()), EventTracker.source(eventName)),
                trackDueAmountTrips(referralId.toString(), count.toString())
            )
        }
    }

    /**
     * The action is whatever eventName the caller passes rather than a fixed AppStrings value. The
     * caller is therefore responsible for using a known action name.
     */
    fun sendNamedEvent(eventName: String, source: String?, index: Int?, selected: Boolean?): Unit {
        EventSheet.biddingSheet.track(eventName) {
            EventParamsMerger.merge(
                EventTracker.source(source),
                trackQuoteSelection(index, selected)
            )
        }
    }

    /**
     * The billingFullScreenSheet version of sendNamedEvent, with the same source and selection
     * parameters.
     */
    fun sendFullScreenNamedEvent(eventName: String, source: String?, index: Int?, selected: Boolean?): Unit {
        EventSheet.billingFullScreenSheet.track(eventName) {
            EventParamsMerger.merge(
                EventTracker.source(source),
                trackQuoteSelection(index, selected)
            )
        }
    }

    /**
     * Always uses the closeBtn action on biddingSheet, with the same source-plus-selection
     * parameters as sendNamedEvent.
     */
    fun sendBiddingSheetClose(source: String?, index: Int?, selected: Boolean?): Unit {
        EventSheet.biddingSheet.track(AppStrings.closeBtn) {
            EventParamsMerger.merge(
                EventTracker.source(source),
                trackQuoteSelection(index, selected)
            )
        }
    }

    /**
     * The billingFullScreenSheet version of sendBiddingSheetClose.
     */
    fun sendFullScreenSheetClose(source: String?, index: Int?, selected: Boolean?): Unit {
        EventSheet.billingFullScreenSheet.track(AppStrings.closeBtn) {
            EventParamsMerger.merge(
                EventTracker.source(source),
                trackQuoteSelection(index, selected)
            )
        }
    }

    /**
     * Takes the demand id as a String, not a Long, so no toString conversion is done here.
     */
    fun sendBillingConfirm(demandId: String) {
        EventSheet.billingSheet.track(AppStrings.confirmBtn) {
            EventTracker.source(demandId)
        }
    }
}
