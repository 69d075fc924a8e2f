package app.ui2

import analytics.keys.Resource
import androidx.lifecycle.MutableLiveData
import app.ui.ApiResultUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.Response

open class AppBaseDataSource {

    // runs the call and publishes its converted result to liveData
    fun <T : Any> launchApi(
        liveData: MutableLiveData<Resource<T>>,
        action: suspend () -> Response<T>
    ) {
        // The dispatcher is built from liveData, so the result converter and dispatcher share the
        // same target.
        CoroutineScope(ApiResultUtil.ioDispatcherWith(liveData)).launch {
            // The call runs on an IO thread, so the result is posted to the main thread.
            liveData.postValue(ApiResultUtil.toApiResult(action()))
        }
    }
}
