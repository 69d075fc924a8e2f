/*
 * Creates a fresh TransactionDataSource each time the paging library asks for one and publishes
 * the newest instance through sourceLiveData. networkState reads that instance's state at the
 * moment it is accessed. It is null until the posted value lands, and a caller holding an earlier
 * result keeps observing the replaced source.
 */
package app.wallet.transactions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import base.DisposableBag
import walletmodel.PaymentDetails

class TransactionDataSourceFactory(private val pageSize: Int, private val compositeDisposable: DisposableBag) :
    DataSource.Factory<Int, PaymentDetails>() {

    private val mutableDataSource = MutableLiveData<TransactionDataSource>()

    override fun create(): DataSource<Int, PaymentDetails> {
        val dataSource = TransactionDataSource(pageSize, compositeDisposable)
        mutableDataSource.postValue(dataSource)
        return dataSource
    }

    val sourceLiveData: MutableLiveData<TransactionDataSource>
        get() = mutableDataSource

    val networkState: LiveData<TransactionDataSource.LoadState>?
        get() = mutableDataSource.value?.networkState
}
