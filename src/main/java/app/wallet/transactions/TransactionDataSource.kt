package app.wallet.transactions

import androidx.lifecycle.g0_2
import analytics.keys.RetrofitProvider
import app.util.AppUtils
import com.tortetec.webase.AppContextHolder
import com.tortetec.wewallet.network.WalletInterface
import k0.s0_2
import walletmodel.PaymentDetails

class TransactionDataSource(private val pageSize: Int, private val compositeDisposable: mk.a_2) :
    s0_2<Int, PaymentDetails>() {
    private val client: WalletInterface = RetrofitProvider.retrofit.create(WalletInterface::class.java)
    val networkState = g0_2<LoadState>()

    enum class LoadState {
        LOADING,
        SUCCESS,
        FAILED, INTERNET_ERROR, EMPTY_LIST
    }

    /**
     * Loading earlier pages is a no-op; paging only moves forward from page 0.
     */
    override fun m(params: s0_2.d_2<Int>, callback: s0_2.a_2<Int, PaymentDetails>) {

    }

    override fun o(params: s0_2.c_2<Int>, callback: s0_2.b_2<Int, PaymentDetails>) {
        // Without a context or network the initial load reports INTERNET_ERROR and delivers an
        // empty page with no next key, so no further loads follow.
        val c = AppContextHolder.getInstance().getContext()
        if (c != null && AppUtils.isNetworkAvailable(c))
            client.getTransaction(0, pageSize)
                .subscribeOn(hl.a_2.b())
                .subscribe({ response ->

                    if (response.isSuccessful) {
                        val items: List<PaymentDetails>? =
                            response.body()?.transactions
                        // An empty page means there is no next page
                        val next: Int? = if (response.body()?.transactions?.let { it.size == 0 } == true) null else (response.body()
                            ?.page ?: 0) + 1
                        if (items != null && items.isNotEmpty()) {
                            callback.b(items, null, next)
                            networkState.m(LoadState.SUCCESS)
                        } else {
                            // A non-empty response with no items is reported as EMPTY_LIST but
                            // still passes the computed next key.
                            networkState.m(LoadState.EMPTY_LIST)
                            callback.b(ArrayList(), null, next)
                        }
                    } else {
                        networkState.m(LoadState.EMPTY_LIST)
                        callback.b(ArrayList(), null, null)
                    }
                }, {
                    // A stream error ends paging: FAILED plus an empty page with no next key.
                    networkState.m(LoadState.FAILED)
                    callback.b(ArrayList(), null, null)
                })?.let { compositeDisposable.b(it) }
        else {
            networkState.m(LoadState.INTERNET_ERROR)
            callback.b(ArrayList(), null, null)
        }
    }

    override fun k(params: s0_2.d_2<Int>, callback: s0_2.a_2<Int, PaymentDetails>) {
        // params.a is the key produced by the previous page's next-key value.
        client.getTransaction(params.a, pageSize)
            .subscribeOn(hl.a_2.b())
            .subscribe({ response ->
                if (response.isSuccessful) {
                    // An empty page means there is no next page
                    val nextPage: Int? =
                        if (response.body()?.transactions?.let { it.size == 0 } == true) null else (response.body()
                            ?.page ?: 0) + 1
                    val items = response.body()?.transactions
                    // A missing transaction list is delivered as an empty page, keeping the
                    // computed next key.
                    items?.let { callback.a(it, nextPage) } ?: callback.a(ArrayList(), nextPage)
                } else
                    callback.a(ArrayList(), null)
            }, {
                // Any error here stops further appends by passing a null next key.
                callback.a(ArrayList(), null)
            })?.let { compositeDisposable.b(it) }
    }

}
