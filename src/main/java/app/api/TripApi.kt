/*
 * Exposes one method per user action and forwards each one to an ApiService sink or load method.
 * Methods that call fetch pass a lambda that receives ApiService as it and returns the parameters
 * to attach, while logEvent calls send only the event key.
 */
package app.api

import app.analytics5.AppStrings
import analytics.mergeWith

object TripApi {
    fun loadTdsToggle(isTdsChecked : Boolean) {
        ApiService.bottomNav.fetch(AppStrings.tdsClick) { it.buildTdsRequest(isTdsChecked)}
    }

    fun loadShareInvoiceData(){
        ApiService.tripListing.logEvent(AppStrings.shareAllInvoices)
    }

    fun loadTripListing(){
        ApiService.tripListing.logEvent(AppStrings.backBtn)
    }

    /**
     * Delegates entirely to ApiService, which creates its own category sink on each call.
     */
    fun loadBottomNavData(){
        ApiService.loadTripListingPage()
    }

    fun loadTripDetailsSession() {
        ApiService.loadShareInvoicePageData()
    }

    fun loadShareInvoiceTrips() {
        ApiService.shareInvoice.logEvent(AppStrings.enterMail)
    }

    fun loadInvoicePayment() {
        ApiService.loadInvoicePaymentData()
    }
    fun loadShareInvoicePage(){
        ApiService.shareInvoice.logEvent(AppStrings.shareNow)
    }
    fun loadDocument(doc : String?) {
        ApiService.shareInvoice.fetch(AppStrings.docsSelected){ it.buildDocRequest(doc)}
    }
    /**
     * Combines the amount parameter with the demand id through mergeWith, so a single event
     * carries both.
     */
    fun loadTripDetails(demandId: String? , amt : Long?) {
        ApiService.tripDetails.fetch(AppStrings.sharePmntLink){it.buildAmountRequest(amt).mergeWith(it.withDemandId(demandId))}
    }
    fun loadPaymentLinkMode(mode: String? ,value: String?) {
        ApiService.sharePaymentLink.fetch(AppStrings.shareNowBtn){it.buildModeValueRequest(mode,value)}
    }
    fun loadAmountSummary(amt: Double? , tdsValue : Double?, tripCount : Int?) {
        ApiService.bottomNav.fetch(AppStrings.payNowBtn) {it.buildAmountTdsRequest(amt, tdsValue, tripCount)}
    }
    /**
     * When isPayment is true, the view action is merged ahead of the wallet amount; otherwise only
     * wallet_amt is sent, so loadWalletBalance(500, false) yields just the amount parameter.
     */
    fun loadWalletBalance(walletAmt: Long?, isPayment : Boolean){
        ApiService.walletBalance.fetch(AppStrings.walletBal) {
            if (isPayment)
                it.withAction(it.view).mergeWith(it.buildWalletRequest(walletAmt))
             else
                it.buildWalletRequest(walletAmt)
        }
    }
    fun loadPaymentLink(mode: String?) {
        ApiService.sharePaymentLink.fetch(AppStrings.shareMethod) {it.buildModeRequest(mode)}
    }
}
