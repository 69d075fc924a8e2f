/*
 * Loads DemandInfo pages from getDemands, keyed by page number and starting at page 0, filtered by
 * the first status only. loadInitial checks connectivity, fetches page 0 and reports the outcome
 * through networkState. loadAfter fetches later pages without touching networkState. The next key
 * is the response's pageNo plus one, and a null key ends paging. Requests run on the io scheduler,
 * and their disposables go into the shared compositeDisposable.
 */
package demand.paging

import analytics.keys.RetrofitProvider
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.util.AppUtils
import com.tortetec.webase.AppContextHolder
import com.tortetec.wecommon.network.BaseNetworkInterface
import com.tortetec.wecommon.response.model.DemandInfo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class DemandPagingSource constructor(
    private val pageSize: Int,
    private val compositeDisposable: CompositeDisposable,
    private val statuses: ArrayList<String>,
    private val fetchLimitedData: Boolean
) : PageKeyedDataSource<Int, DemandInfo>() {

    /**
     * Outcomes that loadInitial reports to observers of networkState.
     */
    enum class NetworkState {
        LOADING,
        SUCCESS,
        FAILED,
        INTERNET_ERROR,
        EMPTY_LIST
    }

    /**
     * Only loadInitial writes this, using postValue because the callbacks run off the main thread.
     */
    val networkState: MutableLiveData<NetworkState> = MutableLiveData()
    private val client = RetrofitProvider.client3.create(BaseNetworkInterface::class.java)
    private val mApiaryClient = RetrofitProvider.secureClient.create(BaseNetworkInterface::class.java)

    /**
     * Determines the number of items to load based on whether limited data fetching is enabled.
     *
     * @return The number of items to load. If fetchLimitedData is true, this method returns 2. Otherwise, it returns the value of pageSize.
     */
    private fun computeLoadSize(): Int {
        // In limited mode every request asks for 2 items.
        return if (fetchLimitedData) 2
        else pageSize
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, DemandInfo>) {
        // In limited mode, an empty page with a null key stops paging after the initial load.
        if (fetchLimitedData) {
            callback.onResult(arrayListOf(), null)
            return
        }
        // params.key is the page number handed out by the previous load. With an empty statuses
        // list, null is sent as the filter.
        val disposable: Disposable? =
            client.getDemands(params.key, computeLoadSize(), statuses.getOrNull(0))
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { response ->
                        if (response.isSuccessful) {
                            var currentPage: Int? = null
                            // The check is false when the body or the list is null, so a
                            // missing list ends paging.
                            if (!response.body()?.listOfDemands.isNullOrEmpty()) {
                                // For example, pageNo 3 gives next key 4, and a missing pageNo
                                // counts as 0 and gives 1.
                                currentPage = (response.body()?.pageNo ?: 0) + 1
                            }
                            response.body()?.listOfDemands?.let {
                                callback.onResult(
                                    it,
                                    currentPage
                                )
                            } ?: kotlin.run {
                                // A body without a list yields an empty page, and currentPage
                                // stays null here, which ends paging.
                                callback.onResult(
                                    arrayListOf(),
                                    currentPage
                                )
                            }

                        } else {
                            // A non-successful HTTP response and a failed request both deliver an
                            // empty page with a null key, ending paging silently.
                            callback.onResult(arrayListOf(), null)
                        }
                    }, {
                        callback.onResult(arrayListOf(), null)
                    })
        // Adding the disposable lets the owner of compositeDisposable cancel in-flight requests by
        // clearing it.
        disposable?.let { compositeDisposable.add(it) }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, DemandInfo>) {
        // Earlier pages are never loaded.
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, DemandInfo>
    ) {

        // Without connectivity, no request is made. INTERNET_ERROR is posted and an empty initial
        // page with no keys is delivered.
        if (!AppUtils.isNetworkAvailable(
                AppContextHolder.getInstance().applicationContext
            )
        ) {
            networkState.postValue(NetworkState.INTERNET_ERROR)
            callback.onResult(arrayListOf(), null, null)
            return
        }
        val disposable: Disposable? =
            client.getDemands(0, computeLoadSize(), statuses.getOrNull(0))
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { response ->
                        if (response.isSuccessful) {
                            var currentPage: Int? = null

                            if (response.body()?.listOfDemands?.size != 0) {
                                currentPage = (response.body()?.pageNo ?: 0) + 1
                            }

                            response.body()?.listOfDemands?.let {
                                // A non-empty list posts SUCCESS after the items are delivered,
                                // and an empty one posts EMPTY_LIST.
                                if (it.size != 0) {
                                    callback.onResult(it, null, currentPage)
                                    networkState.postValue(NetworkState.SUCCESS)
                                } else {
                                    networkState.postValue(NetworkState.EMPTY_LIST)
                                    callback.onResult(arrayListOf(), null, currentPage)
                                }
                            } ?: kotlin.run {
                                networkState.postValue(NetworkState.EMPTY_LIST)
                                callback.onResult(arrayListOf(), null, currentPage)
                            }

                        } else {
                            // An unsuccessful HTTP status is reported as EMPTY_LIST. Only the
                            // error consumer below posts FAILED.
                            networkState.postValue(NetworkState.EMPTY_LIST)
                            callback.onResult(arrayListOf(), null, null)
                        }
                    },
                    {
                        networkState.postValue(NetworkState.FAILED)
                        callback.onResult(arrayListOf(), null, null)
                    })
        disposable?.let { compositeDisposable.add(it) }
    }
}
