/*
 * A wallet view model that exposes repository-backed LiveData for due payments, NEFT bank details,
 * invoice sharing and payment links, plus a paged transaction history. Each fetch or share method
 * only asks the repository to act, while the LiveData it pairs with was taken from the repository
 * once at construction, so screens can observe before any request is made. The paged list and its
 * load-state streams stay null until initTransactionList runs. The TDS, TAN and balance holders
 * carry no logic here, and the members at the end forward to the same objects and calls under
 * other names.
 */
package app.payment4

import analytics.keys.Resource
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.payment.repository.PaymentRepository
import app.wallet.WalletViewModel
import app.wallet.transactions.PaymentRemoteSource
import app.wallet.transactions.TransactionDataSource
import app.wallet.transactions.TransactionDataSourceFactory
import com.tortetec.wecommon.network.request.PayDuePaymentRequest
import com.tortetec.wecommon.response.DuePaymentInfo
import walletmodel.BankDetails
import walletmodel.DuePaymentsResponse
import walletmodel.PaymentDetails

class TransactionHistoryViewModel : WalletViewModel() {
    /**
     * Assigned only by initTransactionList, so getNetworkState and getInitialState yield null
     * before that call.
     */
    private var transactionListDataSourceFactory: TransactionDataSourceFactory? = null
    private var mTransactionList: LiveData<PagedList<PaymentDetails>>? = null
    private val mRepository = PaymentRepository(PaymentRemoteSource())
    val tdsChecked : MutableLiveData<Boolean> = MutableLiveData(false)
    val tanNumber : MutableLiveData<String> = MutableLiveData()
    val finalBalance : MutableLiveData<Double> = MutableLiveData(0.0)
    val totalPayBalance : MutableLiveData<Double> = MutableLiveData(0.0)
    val totalTDSBalance : MutableLiveData<Double> = MutableLiveData(0.0)
    val getNetworkState get() = transactionListDataSourceFactory?.sourceLiveData


    val demandTransactionsRequest : MutableLiveData<ArrayList<DuePaymentInfo>> = MutableLiveData()
    /**
     * Read from the repository once, when the view model is built; later fetchDuePaymentsInfo
     * calls do not replace this instance.
     */
    val duePaymentsInfo : LiveData<Resource<DuePaymentsResponse>> = mRepository.getDuePaymentsInfo()

    fun fetchDuePaymentsInfo(
        cycle: String?){
        mRepository.fetchDuePaymentsInfo(cycle)
    }

    val bankDetailsLiveData : LiveData<Resource<BankDetails>> = mRepository.getNeftDetails()

    fun loadBankDetails( ){
        mRepository.fetchNeftDetails()
    }

    private val PAGE_SIZE = 10

    fun getTransactionList() = mTransactionList

    fun getInitialState(): LiveData<TransactionDataSource.LoadState>? {
        return transactionListDataSourceFactory?.networkState
    }


    fun initTransactionList() {
        // Each call builds a new factory and paged list, so LiveData read from getTransactionList
        // before a repeat call still points at the old list and must be read again.
        transactionListDataSourceFactory = TransactionDataSourceFactory(PAGE_SIZE, getCompositeDisposable() )
        // With pages of 10, the prefetch distance of 20 asks for the next page once the user is
        // within 20 items of the loaded end, and placeholders let the list report its full size
        // with null slots for rows not yet loaded.
        val config = PagedList.Config.Builder().setPageSize(PAGE_SIZE)
            .setPrefetchDistance(PAGE_SIZE*2)
            .setEnablePlaceholders(true)
            .build()
        // The !! cannot fail here because the factory was assigned at the start of this method.
        mTransactionList = LivePagedListBuilder<Int, PaymentDetails>(transactionListDataSourceFactory!!,config).build()
    }

    val shareInvoice = mRepository.getShareInvoice()
    fun shareInvoice(
        request: HashMap<String, Any>
    ) {
        mRepository.shareInvoice(request)
    }

    val paymentLink = mRepository.getPaymentLink()
    fun sharePaymentLink(
        request: HashMap<String, Any?>
    ) {
        mRepository.requestPaymentLink(request)
    }

    // The names below are those that the wallet screens and their bindings read.
    fun duePayments() = duePaymentsInfo
    fun setPaymentCycle(cycle: String?) = fetchDuePaymentsInfo(cycle)
    fun shareInvoiceResult() = shareInvoice
    fun sharePaymentLinkResult() = paymentLink
    fun payableAmount() = finalBalance
    fun totalAmount() = totalPayBalance
    fun tdsAmount() = totalTDSBalance
    fun tanNumber() = tanNumber
    fun tdsChecked() = tdsChecked
    fun demandInfoList() = demandTransactionsRequest
    fun walletBalance() = getWalletBalance()
    /**
     * Calls getWalletBalance on every read rather than caching the result.
     */
    val walletBalanceLiveData get() = getWalletBalance()
    fun refresh() = fetchWalletBalance()
    fun refreshWalletBalance() = fetchWalletBalance()
    fun walletPayment() = getPayPendingAmount()
    fun payDue(body: PayDuePaymentRequest) = payDuePayment(body)
    fun loadTransactions() = initTransactionList()
    /**
     * These getters are evaluated on each access, so after initTransactionList they return the new
     * factory's streams rather than null.
     */
    val dataSource get() = getNetworkState
    val loadState get() = getInitialState()
    val pagingData get() = mTransactionList
}
