/*
 * Runs four wallet API calls, each in a new coroutine scope. Each outcome goes out as a Resource
 * on its own MutableLiveData, and screens read it through the matching read-only getter. A fetch
 * call only starts the work, so callers must observe the getter to see the result. No loading
 * state is posted before a request. A repeated call starts another coroutine, and its result
 * replaces the earlier value.
 */
package app.wallet.transactions

import analytics.keys.Resource
import analytics.keys.RetrofitProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model2.MessageResponse
import app.ui.ApiResultUtil
import com.tortetec.wewallet.network.WalletInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import walletmodel.BankDetails
import walletmodel.DuePaymentsResponse

/**
 * Wallet calls of the due-payments screens; each result is posted to its LiveData.
 */
class PaymentRemoteSource {

    /**
     * One Retrofit service, created with the source, serves all four calls.
     */
    private val mClient = RetrofitProvider.getClient3().create(WalletInterface::class.java)

    private val _duePayments = MutableLiveData<Resource<DuePaymentsResponse>>()
    private val _neftDetails = MutableLiveData<Resource<BankDetails>>()
    private val _shareInvoice = MutableLiveData<Resource<MessageResponse?>>()
    private val _paymentLink = MutableLiveData<Resource<MessageResponse?>>()

    fun getDuePayments(): LiveData<Resource<DuePaymentsResponse>> = _duePayments
    fun getNeftDetails(): LiveData<Resource<BankDetails>> = _neftDetails
    fun getShareInvoice(): LiveData<Resource<MessageResponse?>> = _shareInvoice
    fun getPaymentLink(): LiveData<Resource<MessageResponse?>> = _paymentLink

    fun fetchDuePayments(cycle: String) {
        // postValue, not setValue, lets the result be published from whatever thread the launched
        // coroutine runs on.
        CoroutineScope(ApiResultUtil.ioDispatcherWith(_duePayments)).launch {
            _duePayments.postValue(ApiResultUtil.toApiResult(mClient.getDuePayments(cycle)))
        }
    }

    fun fetchNeftDetails() {
        CoroutineScope(ApiResultUtil.ioDispatcherWith(_neftDetails)).launch {
            _neftDetails.postValue(ApiResultUtil.toApiResult(mClient.getNEFTDetails()))
        }
    }

    fun shareInvoice(request: HashMap<String, Any?>) {
        CoroutineScope(ApiResultUtil.ioDispatcherWith(_shareInvoice)).launch {
            _shareInvoice.postValue(ApiResultUtil.toApiResult(mClient.shareInvoice(request)))
        }
    }

    fun sharePaymentLink(request: HashMap<String, Any?>) {
        CoroutineScope(ApiResultUtil.ioDispatcherWith(_paymentLink)).launch {
            _paymentLink.postValue(ApiResultUtil.toApiResult(mClient.sharePaymentLink(request)))
        }
    }
}
