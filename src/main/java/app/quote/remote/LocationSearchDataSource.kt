/*
 * Fetches place search results, place coordinates, address text and saved address lists from a
 * remote API, and publishes each result through LiveData for observers. Each fetch method starts a
 * new CoroutineScope, with a context built by ioDispatcherWith from the LiveData it will fill. It
 * calls the Retrofit client, converts the response with toApiResult and posts the result with
 * postValue; any exception is only logged and posts nothing. Place text searches first pass
 * through a main-thread Handler that debounces calls by PLACE_API_CALL_WAIT milliseconds. Start
 * and end search results and address text reach observers through MediatorLiveData objects that
 * re-emit each value of a private MutableLiveData source.
 */
package app.quote.remote

import android.os.Handler
import android.os.Looper
import analytics.keys.ErrorType
import analytics.keys.Resource
import analytics.keys.RetrofitProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.loadstate.LoadingState
import location.PlaceTextResponse as AddressText
import location.PlaceDescriptionResponse as PlaceDescription
import app.remote.config.PlacesList
import app.ui.ioDispatcherWith
import app.ui.toApiResult
import app.util.AppUtils
import com.tortetec.webase.AppContextHolder
import com.tortetec.webase.logException
import com.tortetec.webase.response.LocationDto
import com.tortetec.webase.response.Places
import com.tortetec.wequote.network.repo.QuoteInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * No scope is kept or cancelled here: each fetch creates its own CoroutineScope, so launched
 * requests keep running even after later calls.
 */
class LocationSearchDataSource {

    private val client: QuoteInterface =
        RetrofitProvider.getClient3().create(QuoteInterface::class.java)

    companion object {
        // Debounce delay in milliseconds. For calls at 0, 150 and 300 ms, only the third runs, at
        // 700 ms, because each call clears the pending one.
        val PLACE_API_CALL_WAIT = 400L
    }

    private val _localStartLocationFetch = MutableLiveData<Resource<PlacesList>>()
    /**
     * Re-emits every search result from _localStartLocationFetch. postNoConnectionError also
     * writes to this mediator directly, so startPlacesEvent observers see both results and the
     * offline error.
     */
    private val _fetchStartPlacesEvent = MediatorLiveData<Resource<PlacesList>>().apply {
        addSource(_localStartLocationFetch) {
            value = it
        }
    }

    private val _localEndLocationFetch = MutableLiveData<Resource<PlacesList>>()
    /**
     * Re-emits end-side search results only; the offline error is set only on the start-side
     * mediator.
     */
    private val _fetchEndPlacesEvent = MediatorLiveData<Resource<PlacesList>>().apply {
        addSource(_localEndLocationFetch) {
            value = it
        }
    }

    /**
     * Filled only by the isStart branch of fetchGoogleLocationLatLng: the first element holds the
     * location and the second is always null.
     */
    private val startLocationDto =
        MutableLiveData<Resource<Pair<LocationDto?, LocationDto?>>>()

    /**
     * Filled only by the end branch of fetchGoogleLocationLatLng: the first element is always null
     * and the second holds the location.
     */
    private val endLocationDto =
        MutableLiveData<Resource<Pair<LocationDto?, LocationDto?>>>()

    private val _localAddressText = MutableLiveData<Resource<AddressText>>()
    private val _fetchLocationAddressText = MediatorLiveData<Resource<AddressText>>().apply {
        addSource(_localAddressText) {
            value = it
        }
    }
    /**
     * Bound to the main looper, so debounced tasks run on the main thread, where
     * postNoConnectionError may set a LiveData value directly.
     */
    private val locationHandler = Handler(Looper.getMainLooper())

    val endPlacesEvent: LiveData<Resource<PlacesList>>
        get() = _fetchEndPlacesEvent

    /**
     * Exposed as MutableLiveData, so callers can also write to it.
     */
    val endLocationDtoLive:
            MutableLiveData<Resource<Pair<LocationDto?, LocationDto?>>>
        get() = endLocationDto

    private val latLongData = MutableLiveData<Resource<LocationDto?>>()

    val startPlacesEvent: LiveData<Resource<PlacesList>>
        get() = _fetchStartPlacesEvent


    val startLocationDtoLive: MutableLiveData<Resource<Pair<LocationDto?, LocationDto?>>>
        get() = startLocationDto


    /**
     * A null placeId skips the network call and passes null to toApiResult. When no exception is
     * thrown, a success is posted even if the location is null.
     */
    fun getLatLong(placeId: String?) {
        CoroutineScope(ioDispatcherWith(latLongData)).launch {
            try {
                val response = placeId?.let {
                    client.getPlaceDescription(it)
                }
                val result = response.toApiResult()
                val location = result.data?.location
                // postValue hands the value to the main thread, as this coroutine runs on the IO
                // dispatcher. A failure is only logged, so observers get no error value.
                latLongData.postValue(Resource.success(location))

            } catch (ex: Exception) {
                ex.logException()
            }
        }
    }

    val latLongDataLive: MutableLiveData<Resource<LocationDto?>>
        get() = latLongData

    /**
     * Writes to _placeAddressText, which is declared further down. That works because property
     * initializers run at construction, before any method can be called.
     */
    fun getPlaceIDAddressByLatLong(
        latitude: Double?,
        longitude: Double?,
    ) {
        CoroutineScope(ioDispatcherWith(_placeAddressText)).launch {
           try {
              val response=client.fetchAddressPlaceId(latitude,longitude)
               _placeAddressText.postValue(response.toApiResult())
            }catch (ex: Exception) {
                AppUtils.logException(ex)
            }
        }
    }

    /**
     * Targets for fetchAddressList, the reverse lookup and the single-place coordinate lookup,
     * each exposed below as read-only LiveData.
     */
    private val _loadingAddressList = MutableLiveData<Resource<PlacesList>>()
    private val _consigneeAddressList = MutableLiveData<Resource<PlacesList>>()
    private val _placeAddressText= MutableLiveData<Resource<Places>>()
    private val startEndLocationDto=MutableLiveData<Resource<Pair<LocationDto?, LocationDto?>>>()
    private val placeLocationDTO=MutableLiveData<Resource<LocationDto?>>()

    val consigneeAddressListLive: LiveData<Resource<PlacesList>>
        get() = _consigneeAddressList

    val loadingAddressListLive: LiveData<Resource<PlacesList>>
        get() = _loadingAddressList

    val placeAddressTextLive: LiveData<Resource<Places>>
    get() = _placeAddressText

    val startEndLocationDtoLive: LiveData<Resource<Pair<LocationDto?, LocationDto?>>>
        get() = startEndLocationDto

    val placeLocationDTOLive: LiveData<Resource<LocationDto?>>
        get() = placeLocationDTO

    /**
     * The LoadingState picks both the LiveData used to build the dispatcher and the API
     * addressType, sent as the enum name, e.g. "LOADING". Any state other than LOADING or
     * CONSIGNEE builds the dispatcher from _consigneeAddressList, launches, and posts nothing.
     */
    fun fetchAddressList(type: LoadingState){
        val live =  if(type==LoadingState.LOADING){
            _loadingAddressList
        }else{
            _consigneeAddressList
        }
        CoroutineScope(ioDispatcherWith(live)).launch {
            try {
                when (type) {
                    LoadingState.LOADING -> {
                        val response = client.getPlaceList(addressType = type.name)
                        _loadingAddressList.postValue(response.toApiResult())
                    }
                    LoadingState.CONSIGNEE -> {
                        val response = client.getPlaceList(addressType = type.name)
                        _consigneeAddressList.postValue(response.toApiResult())
                    }
                    else -> {}
                }
            } catch (ex: Exception) {
                AppUtils.logException(ex)
            }
        }
    }

    /**
     * The result goes to _localAddressText, and fetchLocationAddressText re-emits it through its
     * mediator.
     */
    fun fetchAddressText(latitude: Double, longitude: Double){
        CoroutineScope(ioDispatcherWith(_localAddressText)).launch {
            try {

                val response = client.fetchAddressText(latitude, longitude)
                _localAddressText.postValue(response.toApiResult())
            } catch (ex: Exception) {
                AppUtils.logException(ex)
            }
        }
    }

    /**
     * The dispatcher is built from startEndLocationDto, but the result is posted to
     * placeLocationDTO. Awaiting the single async job right away makes the call effectively
     * sequential.
     */
    fun fetchGoogleLocationLatLng(placeId: String){
        CoroutineScope(ioDispatcherWith(startEndLocationDto)).launch {
            try {
                val jobPickup=async(Dispatchers.IO){
                    val responsePickup = client.getPlaceDescription(placeId)
                    responsePickup.toApiResult()
                }

                val apiResultPickup =
                    jobPickup.await()

                val pickupDto = apiResultPickup.data?.location

                placeLocationDTO.postValue(Resource.success(pickupDto))

            } catch (ex: Exception) {
               AppUtils.logException(ex)
            }
        }
    }

    /**
     * Both place lookups start concurrently before either is awaited, so the total wait is about
     * that of the slower request. If either request throws, the catch logs it and no pair is
     * posted.
     */
    fun fetchGoogleLocationLatLng(
        placeIdStartLocation: String,
        placeIdEndLocation: String
    ) {

        CoroutineScope(ioDispatcherWith(startEndLocationDto)).launch {
                try {
                    val jobPickup=async(Dispatchers.IO){

                        val responsePickup = client.getPlaceDescription(placeIdStartLocation)
                        responsePickup.toApiResult()
                    }

                    val jobDrop=async(Dispatchers.IO){
                        val responseDrop = client.getPlaceDescription(placeIdEndLocation)
                        responseDrop.toApiResult()
                    }

                    val apiResultPickup =
                        jobPickup.await()

                    val apiResultDrop =
                        jobDrop.await()

                    val pickupDto = apiResultPickup.data?.location
                    val dropDto = apiResultDrop.data?.location

                    // Pair order is fixed: first the start (pickup) location, second the end
                    // (drop) location. Either may be null when its response has no data.
                    startEndLocationDto.postValue(Resource.success(Pair(pickupDto, dropDto)))

                } catch (ex: Exception) {
                    AppUtils.logException(ex)
                }
            }


    }

    /**
     * isStart picks the LiveData and which side of the pair holds the location; the other side is
     * always null.
     */
    fun fetchGoogleLocationLatLng(placeID: String, isStart: Boolean) {

        if (isStart) {
            CoroutineScope(ioDispatcherWith(startLocationDto)).launch {
                try {
                    val response = client.getPlaceDescription(placeID)
                    val place = response.toApiResult()

                    startLocationDto.postValue(
                        Resource.success(Pair(place.data?.location, null)))

                } catch (ex: Exception) {
                    AppUtils.logException(ex)
                }
            }
        } else {
            CoroutineScope(ioDispatcherWith(endLocationDto)).launch {
                try {
                    val response = client.getPlaceDescription(placeID)
                    val place = response.toApiResult()

                    endLocationDto.postValue(Resource.success(Pair(null, place.data?.location)))


                } catch (ex: Exception) {
                    AppUtils.logException(ex)
                }
            }
        }
    }

    fun fetchPlacesInternalSearch(
        address: String,
        isStart: Boolean,
        isPreference: Boolean,
        adminLoadingLocation: LoadingState?
    ) {
        // Debounce: a newer request cancels the pending one before it runs.
        if (AppUtils.isNetworkAvailable(AppContextHolder.instance.applicationContext)) {
            // Passing null removes every pending callback and message. An offline call therefore
            // also cancels a queued search, and a new search cancels a queued offline error.
            locationHandler.removeCallbacksAndMessages(null)
            locationHandler.postDelayed({
                runPlaceSearch(isStart, address, isPreference, adminLoadingLocation)
            }, PLACE_API_CALL_WAIT)
        } else {
            // Connectivity is checked when the call arrives, not when the delayed task runs, so
            // the state may have changed by then.
            locationHandler.removeCallbacksAndMessages(null)
            locationHandler.postDelayed({
                postNoConnectionError()
            }, PLACE_API_CALL_WAIT)
        }
    }

    /**
     * Runs on the main thread from the handler; the request itself runs in the launched coroutine.
     * A null adminLoadingLocation sends null as the admin location name.
     */
    private fun runPlaceSearch(
        isStart: Boolean,
        address: String,
        isPreference: Boolean,
        adminLoadingLocation: LoadingState?
    ) {

        if (isStart) {

            CoroutineScope(ioDispatcherWith(_localStartLocationFetch)).launch {
                try {
                    val response = client.getPlaces(
                        address,
                        isPreference,
                        adminLoadingLocation?.name
                    )
                    // Posted to the private source; _fetchStartPlacesEvent forwards it to
                    // startPlacesEvent observers.
                    _localStartLocationFetch.postValue(response.toApiResult())

                } catch (ex: Exception) {
                    AppUtils.logException(ex)
                }
            }

        } else {

            CoroutineScope(ioDispatcherWith(_localEndLocationFetch)).launch {
                try {
                    val response = client.getPlaces(
                        address,
                        isPreference,
                        adminLoadingLocation?.name
                    )
                    _localEndLocationFetch.postValue(response.toApiResult())

                } catch (ex: Exception) {
                    AppUtils.logException(ex)
                }
            }

        }

    }

    /**
     * Sets the value directly rather than posting it, which is only allowed on the main thread;
     * the handler's main looper guarantees that. The message is empty and only the ErrorType marks
     * the failure.
     */
    private fun postNoConnectionError() {
        _fetchStartPlacesEvent.value =
            Resource.error("", null, ErrorType.NO_CONNECTION_ERROR)
    }

    val fetchLocationAddressText: LiveData<Resource<AddressText>>
        get() = _fetchLocationAddressText
    private val consigneeLatLong = MutableLiveData<Resource<PlaceDescription?>>()

    val consigneeLatLongLive: MutableLiveData<Resource<PlaceDescription?>>
        get() = consigneeLatLong

    /**
     * Like getLatLong, but posts the whole place description rather than only its location. A null
     * placeId skips the request and passes null to toApiResult.
     */
    fun getConsigneeLatLong(placeId: String?) {
        CoroutineScope(ioDispatcherWith(consigneeLatLong)).launch {
            try {
                val response = placeId?.let {
                    client.getPlaceDescription(it)
                }
                val result = response.toApiResult()
                val location = result.data
                consigneeLatLong.postValue(Resource.success(location))

            } catch (ex: Exception) {
                ex.logException()
            }
        }
    }
}
