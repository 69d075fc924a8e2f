/*
 * Sends an address validation request to the server on a coroutine and posts the converted result
 * into a LiveData that callers observe through validation. Each call overwrites the previous
 * value.
 */
package app.multiaddress

import analytics.keys.Resource
import analytics.keys.RetrofitProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.ApiResultUtil
import app.ui.ApiResultUtil.toApiResult
import app.util.AppUtils
import com.tortetec.wequote.feature.order.bean.DemandInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import quote.AddressValidationRequest

class AddressEntryDataSource {
    private val mClient = RetrofitProvider.getClient3().create(DemandInterface::class.java)
    private val _validateAddress = MutableLiveData<Resource<Any>>()

    val validation: LiveData<Resource<Any>> get() = _validateAddress

    fun validateLocation(request: AddressValidationRequest) {
        // A new scope is built on every call and is not stored, so the class keeps no handle with
        // which to cancel a running request.
        val scope = CoroutineScope(ApiResultUtil.ioDispatcherWith(_validateAddress))
        scope.launch {
            try {
                val response = mClient.validateAddress(request)
                _validateAddress.postValue(response.toApiResult())
            } catch (e: Exception) {
                // Failures are logged and then rethrown, so this catch posts no error value to
                // _validateAddress.
                AppUtils.HELPERS.logException(e)
                throw e
            }
        }
    }
}
