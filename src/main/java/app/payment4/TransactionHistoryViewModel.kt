package app.payment4

import analytics.keys.Resource
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.payment.model.BankDetails
import app.payment.model.DuePaymentsResponse
import app.payment.model.PaymentDetails2
import app.payment.repository.PaymentRepository
import app.wallet.WalletViewModel
import app.wallet.transactions.PaymentRemoteSource
import app.wallet.transactions.TransactionDataSource
import app.wallet.transactions.TransactionDataSourceFactory
import com.tortetec.wecommon.response.DuePaymentInfo

class TransactionHistoryViewModel : WalletViewModel() {
    private var transactionListDataSourceFactory: TransactionDataSourceFactory? = null
    private var mTransactionList: LiveData<PagedList<PaymentDetails2>>? = null
    private val mRepository = PaymentRepository(PaymentRemoteSource())
    val tdsChecked : MutableLiveData<Boolean> = MutableLiveData(false)
    val tanNumber : MutableLiveData<String> = MutableLiveData()
    val finalBalance : MutableLiveData<Double> = MutableLiveData(0.0)
    val totalPayBalance : MutableLiveData<Double> = MutableLiveData(0.0)
    val totalTDSBalance : MutableLiveData<Double> = MutableLiveData(0.0)
    /**
     * A getter rather than a stored value, so it reads whichever factory is current.
     */
    val getNetworkState get() = transactionListDataSourceFactory?.getSourceLiveData()


    val demandTransactionsRequest : MutableLiveData<ArrayList<DuePaymentInfo>> = MutableLiveData()
    val duePaymentsInfo : LiveData<Resource<DuePaymentsResponse>> = mRepository.getDuePaymentsInfo()

    fun fetchDuePaymentsInfo(
        demandId: String?){
        mRepository.fetchDuePaymentsInfo(demandId)
    }

    val neftDetails : LiveData<Resource<BankDetails>> = mRepository.getNeftDetails()

    fun fetchDuePayments( ){
        mRepository.fetchDuePayments()
    }

    private val PAGE_SIZE = 10

    fun getTransactionList() = mTransactionList

    fun getInitialState(): LiveData<TransactionDataSource.LoadState>? {
        return transactionListDataSourceFactory?.networkState
    }


    /**
     * Calling this again replaces the factory and the list, so observers of the earlier LiveData
     * keep the old list. Until the first call, the list, network state and initial state are all
     * null.
     */
    fun initTransactionList() {
        transactionListDataSourceFactory = TransactionDataSourceFactory(PAGE_SIZE, compositeDisposable )
        // Prefetch starts two pages (20 items) before the end is reached. Placeholders let the
        // list report its full size before items load.
        val config = PagedList.Config.Builder().setPageSize(PAGE_SIZE)
            .setPrefetchDistance(PAGE_SIZE*2)
            .setEnablePlaceholders(true)
            .build()
        mTransactionList = LivePagedListBuilder<Int, PaymentDetails2>(transactionListDataSourceFactory!!,config).build()
    }

    val shareInvoice = mRepository.getShareInvoice()
    fun shareInvoice(
        request: HashMap<String, Any>
    ) {
        mRepository.shareInvoice(request)
    }

    val paymentLink = mRepository.getPaymentLink()
    fun requestPaymentLink(
        request: HashMap<String, Any>
    ) {
        mRepository.requestPaymentLink(request)
    }
}
