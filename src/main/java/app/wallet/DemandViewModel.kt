/*
 * Builds a paged list of DemandInfo from a DemandDataSourceFactory and exposes it together with
 * that factory's network-state and data-source streams. fetchDemands must run before
 * getDemandList, because otherwise the lateinit backing field throws, and the status and count
 * getters return null in that case. Each fetch replaces both the factory and the LiveData, so
 * observers of an earlier list must subscribe again.
 */
package app.wallet

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.tortetec.wecommon.response.model.DemandInfo
import app.base4.AppBase
import demand.paging.DemandDataSourceFactory
import demand.paging.DemandPagingSource
import demand.paging.NetworkDataSource
import demand.paging.NetworkRepository

open class DemandViewModel : AppBase() {

    private val mRepository = NetworkRepository(NetworkDataSource())

    private lateinit var demandList: LiveData<PagedList<DemandInfo>>
    private val PAGE_SIZE = 10

    private val observerRating = mRepository.getRating()
    private lateinit var demandListDataSourceFactory: DemandDataSourceFactory


    fun fetchDemands(forcedRefresh: Boolean = false){

        val valueList = ArrayList<String>()

        // Each fetch creates a new disposable container and registers it with the one from
        // getCompositeDisposable, so the factory's work is disposed along with it; valueList
        // starts empty.
        demandListDataSourceFactory = DemandDataSourceFactory(PAGE_SIZE, io.reactivex.disposables.CompositeDisposable().also { getCompositeDisposable().add(it) }, valueList, forcedRefresh)

        // With PAGE_SIZE 10, the first load asks for 20 items and later pages load 10, while
        // placeholders stand in for items not yet loaded.
        val config = PagedList.Config.Builder()
            .setPageSize(PAGE_SIZE)
            .setInitialLoadSizeHint(PAGE_SIZE * 2)
            .setEnablePlaceholders(true)
            .build()

        demandList = LivePagedListBuilder(demandListDataSourceFactory, config).build()

    }

    // Null until fetchDemands has created the data source factory.
    fun getDemandStatus(): LiveData<DemandPagingSource.NetworkState>?{
        return if (::demandListDataSourceFactory.isInitialized) demandListDataSourceFactory.getNetworkStateLiveData() else null
    }

    fun getDemandCount(): LiveData<DemandPagingSource>?{
        return if (::demandListDataSourceFactory.isInitialized) demandListDataSourceFactory.mutableDataSource else null
    }

    /**
     * Throws if fetchDemands has not run yet.
     */
    fun getDemandList(): LiveData<PagedList<DemandInfo>> {
        return demandList
    }

}
