/*
 * Splits each call into a getter that returns the source's LiveData and a fetch that triggers the
 * request, so callers observe the getter and call the matching fetch to see the result arrive.
 */
package app.payment.repository

import analytics.keys.Resource
import androidx.lifecycle.LiveData
import app.model2.MessageResponse
import app.wallet.transactions.PaymentRemoteSource
import walletmodel.BankDetails
import walletmodel.DuePaymentsResponse

/**
 * Pass-through to the remote source: results arrive through the LiveData getters, not as return
 * values.
 */
class PaymentRepository(private val dataSource: PaymentRemoteSource) {

    fun getDuePaymentsInfo(): LiveData<Resource<DuePaymentsResponse>> = dataSource.getDuePayments()

    /** A missing cycle asks for the default (current) cycle. */
    fun fetchDuePaymentsInfo(cycle: String?) = dataSource.fetchDuePayments(cycle.orEmpty())

    fun getNeftDetails(): LiveData<Resource<BankDetails>> = dataSource.getNeftDetails()

    fun fetchNeftDetails() = dataSource.fetchNeftDetails()

    fun getShareInvoice(): LiveData<Resource<MessageResponse?>> = dataSource.getShareInvoice()

    /**
     * Passes a fresh HashMap copy, so later changes to the caller's map do not reach the request;
     * requestPaymentLink below passes its map as it is.
     */
    fun shareInvoice(request: HashMap<String, Any>) = dataSource.shareInvoice(HashMap(request))

    fun getPaymentLink(): LiveData<Resource<MessageResponse?>> = dataSource.getPaymentLink()

    fun requestPaymentLink(request: HashMap<String, Any?>) = dataSource.sharePaymentLink(request)
}
