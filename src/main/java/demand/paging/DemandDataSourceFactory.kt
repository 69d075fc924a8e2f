/*
 * Creates a new DemandPagingSource each time the paging library asks for one, passing the same
 * settings. Each new source is published through mutableDataSource so callers can reach the latest
 * source's networkState.
 */
package demand.paging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.tortetec.wecommon.response.model.DemandInfo
import io.reactivex.disposables.CompositeDisposable

class DemandDataSourceFactory constructor(
    private val pageSize: Int,
    private val compositeDisposable: CompositeDisposable,
    private val statuses: ArrayList<String>,
    private val fetchLimitedData: Boolean
) : DataSource.Factory<Int, DemandInfo>() {

    val mutableDataSource: MutableLiveData<DemandPagingSource> = MutableLiveData()

    override fun create(): DataSource<Int, DemandInfo> {
        val demandPagingSource =
            DemandPagingSource(pageSize, compositeDisposable, statuses, fetchLimitedData)
        // postValue is asynchronous, so getNetworkStateLiveData can return null or the previous
        // source's LiveData until the posted value lands.
        mutableDataSource.postValue(demandPagingSource)
        return demandPagingSource
    }

    fun getNetworkStateLiveData(): LiveData<DemandPagingSource.NetworkState>? =
        mutableDataSource.value?.networkState

}
