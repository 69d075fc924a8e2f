/*
 * Builds analytics sinks and event parameter maps for the invoice, payment-link, trip and wallet
 * screens. Each sink property pairs a screen key with a route through BookTruckEvents.create, is
 * created on first access and is then reused. The build*Request methods turn nullable values into
 * named parameters through ParamsBuilder and withParams, and callers pass the result back through
 * a sink's fetch. The load* methods instead make a new category-level sink on every call and send
 * one event carrying the view action.
 */
package app.api

import app.analytics5.AnalyticsSink
import app.analytics5.AppRoutes
import app.analytics5.AppStrings
import app.analytics5.BookTruckEvents
import app.analytics5.EventParams
import analytics.ParamsBuilder
import app.analytics5.ScreenKeys

object ApiService : EventParams() {

    /**
     * Every sink here except walletBalance uses the demandUpdate route; walletBalance alone uses
     * paymentPage.
     */
    val shareInvoice : AnalyticsSink<ApiService> by lazy {
        BookTruckEvents.create(ApiService, ScreenKeys.shareInvoiceBottomSheet, AppRoutes.demandUpdate)
    }
    val sharePaymentLink : AnalyticsSink<ApiService> by lazy {
        BookTruckEvents.create(ApiService, ScreenKeys.pmntLinkBottomSheet, AppRoutes.demandUpdate)
    }

    val bottomNav : AnalyticsSink<ApiService> by lazy {
        BookTruckEvents.create(ApiService, ScreenKeys.topNavBottomNav, AppRoutes.demandUpdate)
    }

    val walletBalance : AnalyticsSink<ApiService> by lazy {
        BookTruckEvents.create(ApiService, ScreenKeys.topNav, AppRoutes.paymentPage)

    }

    /**
     * Shares ScreenKeys.topNav with walletBalance and differs from it only in route.
     */
    val tripListing : AnalyticsSink<ApiService> by lazy {
        BookTruckEvents.create(ApiService, ScreenKeys.topNav, AppRoutes.demandUpdate)
    }

    val tripDetails : AnalyticsSink<ApiService> by lazy {
        BookTruckEvents.create(ApiService, ScreenKeys.tripDetailsSession, AppRoutes.demandUpdate)
    }

    // Request Provider
    fun buildTdsRequest(isTdsChecked: Boolean?) = withParams(
        ParamsBuilder.build(
            "tds" to isTdsChecked,
        )
    )

    fun buildWalletRequest(walletAmt: Long?) = withParams(
        ParamsBuilder.build(
            "wallet_amt" to walletAmt,
        )
    )

    fun buildModeRequest(mode: String?) = withParams(
        ParamsBuilder.build(
            "mode" to mode,
        )
    )
    /**
     * The keys are fixed strings, so whatever reads these events must match mode and value
     * exactly; null arguments are handed to ParamsBuilder unchanged.
     */
    fun buildModeValueRequest(mode: String?, value: String? ) = withParams(
        ParamsBuilder.build(
            "mode" to mode,
            "value" to value,
        )
    )

    fun buildDocRequest(doc: String?) = withParams(
        ParamsBuilder.build(
            "doc" to doc,
        )
    )

    fun buildAmountTdsRequest(amt : Double?, tdsValue : Double?, tripCount : Int?) = withParams(
        ParamsBuilder.build(
            "amt" to amt,
            "tds_value" to tdsValue,
            "trip_count" to tripCount,
        )
    )

    fun buildAmountRequest(amt : Long?) = withParams(
        ParamsBuilder.build(
            "amt" to amt,
        )
    )

    /**
     * createForCategory runs on each call rather than being cached, so no sink is kept between
     * calls; the event key differs per method, for example loadTripListingPage sends
     * invoiceBottomSheet.
     */
    fun loadInvoicePaymentData() {
        BookTruckEvents.createForCategory(this, AppRoutes.demandUpdate)
            .fetch(AppStrings.screenView) { withAction(view) }
    }

    fun loadTripListingPage(){
        BookTruckEvents.createForCategory(this , AppRoutes.demandUpdate)
            .fetch(AppStrings.invoiceBottomSheet) { withAction(view) }
    }

    fun loadShareInvoicePageData(){
        BookTruckEvents.createForCategory(this , AppRoutes.demandUpdate)
            .fetch(AppStrings.pmntLinkBottomSheet) { withAction(view) }
    }
}
