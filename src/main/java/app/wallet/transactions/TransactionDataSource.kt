/*
 * Loads wallet payment transactions page by page from the wallet API for the paging library, keyed
 * by page number. loadInitial checks the network, requests page 0 and reports the outcome on
 * networkState; loadAfter requests each later page with the key returned by the page before it.
 * Each request runs on the IO scheduler, and its subscription is added to the shared
 * DisposableBag, so whoever owns the bag can cancel requests in flight.
 */
package app.wallet.transactions

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import analytics.keys.RetrofitProvider
import app.util.AppUtils
import com.tortetec.webase.AppContextHolder
import com.tortetec.wewallet.network.WalletInterface
import base.DisposableBag
import io.reactivex.schedulers.Schedulers
import walletmodel.PaymentDetails

class TransactionDataSource(private val pageSize: Int, private val compositeDisposable: DisposableBag) :
    PageKeyedDataSource<Int, PaymentDetails>() {
    private val client: WalletInterface = RetrofitProvider.getClient3().create(WalletInterface::class.java)
    val networkState = MutableLiveData<LoadState>()

    enum class LoadState {
        LOADING,
        SUCCESS,
        FAILED, INTERNET_ERROR, EMPTY_LIST
    }

    /**
     * Left empty because paging only moves forward: every initial result passes null as the
     * previous key.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, PaymentDetails>) {

    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, PaymentDetails>) {
        val c = AppContextHolder.getInstance().getContext()
        if (c != null && AppUtils.isNetworkAvailable(c))
            client.getTransaction(0, pageSize)
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->

                    if (response.isSuccessful) {
                        // Worked example: a body with page 0 and 20 transactions gives next key 1.
                        // An empty list gives null, which ends paging, while a missing list still
                        // gives page + 1 and is delivered as EMPTY_LIST.
                        val items: List<PaymentDetails>? =
                            response.body()?.transactions
                        // An empty page means there is no next page
                        val next: Int? = if (response.body()?.transactions?.let { it.size == 0 } == true) null else (response.body()
                            ?.page ?: 0) + 1
                        if (items != null && items.isNotEmpty()) {
                            callback.onResult(items, null, next)
                            networkState.postValue(LoadState.SUCCESS)
                        } else {
                            networkState.postValue(LoadState.EMPTY_LIST)
                            callback.onResult(ArrayList(), null, next)
                        }
                    } else {
                        // An unsuccessful HTTP response is reported as EMPTY_LIST rather than
                        // FAILED, and the null next key stops further loads.
                        networkState.postValue(LoadState.EMPTY_LIST)
                        callback.onResult(ArrayList(), null, null)
                    }
                }, {
                    // FAILED is posted only when the request itself errors; the empty result with
                    // null keys also ends paging.
                    networkState.postValue(LoadState.FAILED)
                    callback.onResult(ArrayList(), null, null)
                })?.let { compositeDisposable.add(it) }
        else {
            networkState.postValue(LoadState.INTERNET_ERROR)
            callback.onResult(ArrayList(), null, null)
        }
    }

    /**
     * Unlike loadInitial, this method neither checks connectivity nor posts to networkState, so a
     * failure on a later page only shows up as the list ending.
     */
    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, PaymentDetails>) {
        // params.key is the key produced by the previous page's next-key value.
        client.getTransaction(params.key, pageSize)
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                if (response.isSuccessful) {
                    // An empty or missing page means there is no next page
                    val nextPage: Int? =
                        if (response.body()?.transactions.isNullOrEmpty()) null else (response.body()
                            ?.page ?: 0) + 1
                    val items = response.body()?.transactions
                    // A missing transaction list is delivered as an empty page with no next key.
                    items?.let { callback.onResult(it, nextPage) } ?: callback.onResult(ArrayList(), nextPage)
                } else
                    callback.onResult(ArrayList(), null)
            }, {
                callback.onResult(ArrayList(), null)
            })?.let { compositeDisposable.add(it) }
    }

}
