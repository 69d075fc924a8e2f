/*
 * Checks a web URL against the server and hands the outcome back as LiveData. Each call to
 * validateActionWebUrl makes a new MutableLiveData, launches a coroutine on the dispatcher
 * ApiResultUtil derives for it, calls verifyWebUrl and posts either the converted API result or an
 * error Resource. Callers observe the returned LiveData for that single answer.
 */
package app.deeplink

import analytics.keys.ErrorType
import analytics.keys.Resource
import analytics.keys.RetrofitProvider
import androidx.lifecycle.MutableLiveData
import base.DisposableViewModel
import com.tortetec.webase.AppContextHolder
import com.tortetec.webase.R
import com.tortetec.webase.common.action.ActionApiInterface
import app.ui.ApiResultUtil
import app.ui.ApiResultUtil.toApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.util.CommonUtils

class ActionViewModel : DisposableViewModel() {

    /**
     * Built once per ViewModel instance from RetrofitProvider's third client.
     */
    private val client: ActionApiInterface =
        RetrofitProvider.getClient3().create(ActionApiInterface::class.java)

    fun validateActionWebUrl(url: String?): MutableLiveData<Resource<PayloadFlag>> {
        val dataState: MutableLiveData<Resource<PayloadFlag>> =
            MutableLiveData()
        CoroutineScope(ApiResultUtil.ioDispatcherWith(dataState)).launch {
            try {
                val res = client.verifyWebUrl(url)
                // postValue is used because this runs on a background dispatcher, not the main
                // thread.
                dataState.postValue(res.toApiResult())
            } catch (e: Exception) {
                // The error carries the exception message, or the com_err3 string when the message
                // is null, with no data and ErrorType.UNKNOWN, so observers see data as null.
                dataState.postValue(
                    Resource.error(
                        e.message ?: AppContextHolder.instance.applicationContext.resources.getString(
                            R.string.com_err3
                        ),
                        null,
                        ErrorType.UNKNOWN
                    )
                )
                CommonUtils.HELPERS.logException(e)
            }
        }
        return dataState
    }


}
