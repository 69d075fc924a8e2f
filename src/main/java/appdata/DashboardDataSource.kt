package appdata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import analytics.keys.Resource
import analytics.keys.RetrofitProvider
import app.response.ZaldaTorResponse
import app.ui.ioDispatcherWith
import app.ui.toApiResult
import com.tortetec.consigner.network.RetrofitInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.util.CommonUtils.HELPERS

class DashboardDataSource {

    private val mRetrofitInterface by lazy {
        RetrofitProvider.getClient3().create(RetrofitInterface::class.java)
    }

    private val _zaldaTor: MutableLiveData<Resource<ZaldaTorResponse>> =
        MutableLiveData()

    val zaldaTorData: LiveData<Resource<ZaldaTorResponse>>
        get() = _zaldaTor

    /**
     * The nullable count, page and filter values are passed through unchanged to zaldaTor.
     */
    fun zaldaTor(count:Int?, page: Int?, filter: String?) {
        // Each call launches in a fresh scope that is never cancelled, so overlapping calls may
        // finish out of order.
        CoroutineScope(ioDispatcherWith(_zaldaTor)).launch {
            try {
                _zaldaTor.postValue(mRetrofitInterface.zaldaTor(count,page,filter).toApiResult())
            } catch (ex: Exception) {
                // The exception is logged and thrown on, so the dispatcher's handler posts it to
                // zaldaTorData as an error.
                HELPERS.logError(ex)
                throw ex
            }
        }
    }

}
