/*
 * Fetches app service settings through Retrofit on a new coroutine scope for each fetchAppSettings
 * call, and posts the converted Resource to a LiveData that callers observe.
 */
package appdata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import analytics.keys.Resource
import analytics.keys.RetrofitProvider
import app.remote.config.AppUpdateInfo2
import app.ui.ioDispatcherWith
import app.ui.toApiResult
import com.tortetec.consigner.network.RetrofitInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.util.CommonUtils.HELPERS

class AppSettingsRemoteDataSource {
    /**
     * Built on first fetch.
     */
    private val mRetrofitInterface by lazy {
        RetrofitProvider.getClient3().create(RetrofitInterface::class.java)
    }

    private val _appServicesDataEvent: MutableLiveData<Resource<AppUpdateInfo2>> =
        MutableLiveData()
    var appServicesDataEvent: LiveData<Resource<AppUpdateInfo2>> = _appServicesDataEvent
        private set

    fun fetchAppSettings() {
        CoroutineScope(ioDispatcherWith(_appServicesDataEvent)).launch {
            try {
                _appServicesDataEvent.postValue(mRetrofitInterface.fetchAppServices().toApiResult())
            } catch (ex: Exception) {
                // The exception is only logged, not rethrown, so unlike zaldaTor in
                // DashboardDataSource it never reaches the dispatcher's handler.
                HELPERS.logError(ex)
            }
        }
    }
}
