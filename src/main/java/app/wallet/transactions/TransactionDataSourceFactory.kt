package app.wallet.transactions

import androidx.lifecycle.LiveData
import androidx.lifecycle.g0_2
import k0.l_2
import walletmodel.PaymentDetails

class TransactionDataSourceFactory(private val pageSize: Int, private val compositeDisposable: mk.a_2) :
    l_2.c_2<Int, PaymentDetails>() {

    private val mutableDataSource = g0_2<TransactionDataSource>()

    /**
     * Each invalidation builds a fresh data source and publishes it so observers track the current
     * one.
     */
    override fun b(): l_2<Int, PaymentDetails> {
        val dataSource = TransactionDataSource(pageSize, compositeDisposable)
        mutableDataSource.m(dataSource)
        return dataSource
    }

    val sourceLiveData: g0_2<TransactionDataSource>
        get() = mutableDataSource

    /**
     * This reads the network state of the source present at access time; it is null before the
     * first source is created.
     */
    val networkState: LiveData<TransactionDataSource.LoadState>?
        get() = mutableDataSource.f()?.networkState
}
