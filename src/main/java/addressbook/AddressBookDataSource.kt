/*
 * Wraps the address book and state/city endpoints of a Retrofit service and publishes each
 * response through LiveData. Each suspend method starts a coroutine in its own scope. The
 * coroutine calls the service, converts the response with ApiResultUtil.toApiResult and posts the
 * result to the MutableLiveData for that operation. The same MutableLiveData is given to the
 * dispatcher, so a failure reaches the same observers as a success. Callers start a request with a
 * load, create, update or delete method and read the outcome through the matching getter. Each
 * LiveData keeps only its latest value, so a new request replaces the earlier result.
 */
package addressbook

import address.demand.DemandAddressFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import analytics.keys.Resource
import analytics.keys.RetrofitProvider
import app.address3.AddressBookRequest
import app.address3.AddressBookResponse
import app.address3.StateAndCityResponse
import app.ui.ApiResultUtil
import app.util.AppUtils
import com.tortetec.wequote.feature.addressBook.bean.Addresses
import com.tortetec.wequote.network.repo.QuoteInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AddressBookDataSource {
    /**
     * All requests from this instance share one service proxy, built from
     * RetrofitProvider.client3.
     */
    private val client = RetrofitProvider.client3.create(QuoteInterface::class.java)
    /**
     * Each field holds the latest result of one kind of request. postValue is used throughout
     * because it may be called from any thread, and the launched coroutines post from whatever
     * thread the dispatcher gives them.
     */
    private val _loadingAddressList = MutableLiveData<Resource<AddressBookResponse>>()
    private val _consigneeAddressList = MutableLiveData<Resource<AddressBookResponse>>()
    private val _deleteAddress = MutableLiveData<Resource<Any>>()
    private val _updateAddress = MutableLiveData<Resource<Addresses>>()
    private val _createAddress = MutableLiveData<Resource<Addresses>>()
    private val _state = MutableLiveData<Resource<StateAndCityResponse>>()
    private val _city = MutableLiveData<Resource<StateAndCityResponse>>()

    suspend fun createAddress(addressRequest: AddressBookRequest) {
        // The launch runs in a new scope that nothing holds on to, so the function returns before
        // the request finishes and the job cannot be cancelled by the caller. An exception is
        // logged and rethrown, so the dispatcher's handler posts the error to _createAddress.
        CoroutineScope(ApiResultUtil.ioDispatcherWith(_createAddress)).launch {
            try {
                val result =
                    ApiResultUtil.toApiResult(client.createAddress(addressRequest))
                _createAddress.postValue(result)
            } catch (e: Exception) {
                AppUtils.logException(e)
                throw e
            }
        }
    }

    /**
     * The response body is typed as Any, so observers can learn only whether the delete succeeded
     * or failed, not any returned data.
     */
    suspend fun deleteAddress(id: Long) {
        CoroutineScope(ApiResultUtil.ioDispatcherWith(_deleteAddress)).launch {
            try {
                val result = ApiResultUtil.toApiResult(client.deleteAddress(id))
                _deleteAddress.postValue(result)
            } catch (e: Exception) {
                AppUtils.logException(e)
                throw e
            }
        }
    }

    /**
     * Calls the same list endpoint as loadLoadingAddressList but with the "CONSIGNEE" type. The
     * result goes to a separate LiveData, so both lists can be held at the same time.
     */
    suspend fun loadConsigneeAddressList() {
        CoroutineScope(ApiResultUtil.ioDispatcherWith(_consigneeAddressList)).launch {
            try {
                val result =
                    ApiResultUtil.toApiResult(client.getAddressList("CONSIGNEE"))
                _consigneeAddressList.postValue(result)
            } catch (e: Exception) {
                AppUtils.logException(e)
                throw e
            }
        }
    }

    /**
     * Requests the "LOADING" address type. Its result is kept apart from the consignee list in
     * _loadingAddressList.
     */
    suspend fun loadLoadingAddressList() {
        CoroutineScope(ApiResultUtil.ioDispatcherWith(_loadingAddressList)).launch {
            try {
                val result = ApiResultUtil.toApiResult(client.getAddressList("LOADING"))
                _loadingAddressList.postValue(result)
            } catch (e: Exception) {
                AppUtils.logException(e)
                throw e
            }
        }
    }

    suspend fun loadStateAndCity(actionType: String, searchKey: String, id: String) {
        // The dispatcher's target is chosen with the same actionType test as the body, so an error
        // is posted to the LiveData where a success would have gone.
        CoroutineScope(
            ApiResultUtil.ioDispatcherWith(
                if (actionType == DemandAddressFragment.ADDRESS_TYPE_STATE) _state else _city
            )
        ).launch {
            try {
                // When actionType equals ADDRESS_TYPE_STATE, only actionType and searchKey are
                // sent and the result goes to _state. Any other value, such as a city lookup, also
                // sends id and posts to _city, so id is ignored for state searches.
                if (actionType == DemandAddressFragment.ADDRESS_TYPE_STATE) {
                    val result =
                        ApiResultUtil.toApiResult(client.getStateAndCity(actionType, searchKey))
                    _state.postValue(result)
                } else {
                    val result =
                        ApiResultUtil.toApiResult(
                            client.getStateAndCity(
                                actionType,
                                searchKey,
                                id
                            )
                        )
                    _city.postValue(result)
                }
            } catch (e: Exception) {
                AppUtils.logException(e)
                throw e
            }
        }
    }

    /**
     * The getters return the MutableLiveData fields as read-only LiveData, so observers cannot
     * post values themselves.
     */
    fun getCity(): LiveData<Resource<StateAndCityResponse>> {
        return _city
    }

    fun getConsigneeAddressList(): LiveData<Resource<AddressBookResponse>> {
        return _consigneeAddressList
    }

    fun getCreateAddress(): LiveData<Resource<Addresses>> {
        return _createAddress
    }

    fun getDeleteAddress(): LiveData<Resource<Any>> {
        return _deleteAddress
    }

    fun getLoadingAddressList(): LiveData<Resource<AddressBookResponse>> {
        return _loadingAddressList
    }

    fun getState(): LiveData<Resource<StateAndCityResponse>> {
        return _state
    }

    fun getUpdateAddress(): LiveData<Resource<Addresses>> {
        return _updateAddress
    }

    /**
     * Posts to _updateAddress rather than _createAddress, even though both carry
     * Resource<Addresses>, so observers of a create are not triggered by an update.
     */
    suspend fun updateAddress(id: Long, addressRequest: AddressBookRequest) {
        CoroutineScope(ApiResultUtil.ioDispatcherWith(_updateAddress)).launch {
            try {
                val result =
                    ApiResultUtil.toApiResult(
                        client.updateAddress(
                            id,
                            addressRequest
                        )
                    )
                _updateAddress.postValue(result)
            } catch (e: Exception) {
                AppUtils.logException(e)
                throw e
            }
        }
    }
}
