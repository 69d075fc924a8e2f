/*
 * Gives the UI location search by forwarding each request to one LocationRepository and returning
 * that repository's LiveData streams unchanged. A caller starts work through a fetch, search or
 * update method and observes the matching getter for the Resource-wrapped result. Start and end
 * place searches first log an analytics event, chosen by flow type or price-check mode. The
 * selected address is held here for callers to set and observe.
 */
package app.places.viewmodel

import util.AddressUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tortetec.webase.AppContextHolder
import com.tortetec.webase.response.LocationDto
import com.tortetec.webase.response.Places
import com.tortetec.webase.utils.CheckingPriceEnum
import com.tortetec.webase.utils.UserFlowType
import analytics.keys.AppConstants
import analytics.keys.Resource
import app.remote.config.PlacesList
import app.quote.data.LocationRepository
import app.quote.data.LocationRepositoryImpl
import app.loadstate.LoadingState
import app.query.EventTracker
import location.PlaceTextResponse
import location.PlaceDescriptionResponse
import app.quote.remote.LocationSearchDataSource
import app.util.AppUtils
import app.wallet.WalletViewModel

open class PlacesViewModel : WalletViewModel() {

    /**
     * Built once per ViewModel instance, so every getter below returns streams from this same
     * repository and each request updates them.
     */
    private val mRepository: LocationRepository = LocationRepositoryImpl(LocationSearchDataSource())

    private var location: Places? = null
    /**
     * Pairs a place with an Int; this class never writes it, so callers set it through the
     * MutableLiveData from getSelectedAddress.
     */
    private val selectedAddress = MutableLiveData<Pair<Places, Int>>()

    fun getRepository(): LocationRepository = mRepository

    /**
     * Input may be null and reaches the repository unchanged, with no trimming or length check
     * here.
     */
    fun fetchPlaceDetails(input: String?) {
        mRepository.setSearchQuery(input)
    }

    fun updateLocation(lat: Double, lng: Double){
        mRepository.requestLocationUpdate(lat, lng)
    }

    /**
     * Unlike updateLocation, this accepts null coordinates and leaves handling them to the
     * repository.
     */
    fun updateCoordinates(lat: Double?, lng: Double?){
        mRepository.requestAddressForLatLng(lat, lng)
    }

    fun getSelectedAddress(): MutableLiveData<Pair<Places, Int>> {
        return selectedAddress
    }

    fun getAutocompleteResults(): LiveData<Resource<PlaceDescriptionResponse?>> {
        return mRepository.autocompleteResults
    }

    fun getReverseGeocodeResult(): LiveData<Resource<PlaceTextResponse>> {
        return mRepository.reverseGeocodeResult
    }

    fun getDistanceResult(): LiveData<Resource<PlacesList>> {
        return mRepository.distanceMatrix
    }

    fun getPlaceDetails(): LiveData<Resource<PlacesList>> {
        return mRepository.placeDetails
    }

    fun getRoutePlaces(): LiveData<Resource<Pair<LocationDto?, LocationDto?>>> {
        return mRepository.routeBounds
    }

    fun getPlaceResult(): LiveData<Resource<PlacesList>> {
        return mRepository.savedPlaces
    }

    fun getLocationResult(): LiveData<Resource<LocationDto?>> {
        return mRepository.currentLocation
    }

    fun getPlacesList(): LiveData<Resource<Places>> {
        return mRepository.placesList
    }

    fun getLocationDetails(): LiveData<Resource<LocationDto?>> {
        return mRepository.selectedLocation
    }

    fun getStatusResult(): LiveData<Resource<PlacesList>> {
        return mRepository.nearbyPlaces
    }

    fun getRouteStatus(): LiveData<Resource<Pair<LocationDto?, LocationDto?>>> {
        return mRepository.routeResult
    }

    fun setFlowType(type: LoadingState) {
        mRepository.setLocationType(type)
    }

    /**
     * Tracking runs first, and the request is still sent when tracking returns early; false marks
     * this as the end point, where fetchStartPlaces passes true.
     */
    fun fetchEndPlaces(address: String, isAutoSearch: Boolean, pinDrop: LoadingState? = null, centerPin: CheckingPriceEnum? = null, flowType: UserFlowType? = null) {
        trackPlaceSearch(address, AppConstants.endType, centerPin, flowType)

        mRepository.requestPlaceDetails(address, false, isAutoSearch, pinDrop)
    }

    fun fetchRoute(startPlaceId: String, endPlaceId: String) {
        mRepository.requestRoute(startPlaceId, endPlaceId)
    }

    fun fetchPlaceById(placeId: String, isStart: Boolean) {
        mRepository.requestRouteFromPlace(placeId, isStart)
    }


    fun searchAddress(address: String) {
        mRepository.requestGeocode(address)
    }

    /**
     * Mirrors fetchEndPlaces, using the start search type and true as the start flag.
     */
    fun fetchStartPlaces(address: String, isAutoSearch: Boolean, pinDrop: LoadingState? = null, centerPin: CheckingPriceEnum? = null, flowType: UserFlowType? = null) {
        trackPlaceSearch(address, AppConstants.startType, centerPin, flowType)
        mRepository.requestPlaceDetails(address, true, isAutoSearch, pinDrop)
    }

    fun clearRecentSearch(term: String?) {
        mRepository.clearSearch(term)
    }

    // Search events are only logged while the device is online
    private fun trackPlaceSearch(address: String?, searchType: Int, centerPin: CheckingPriceEnum?, flowType: UserFlowType?) {
        // Takes the application-wide context from AppContextHolder for the connectivity check.
        val appCtx = AppContextHolder.instance.appContext
        if(!AppUtils.HELPERS.isNetworkAvailable(appCtx)){
            return
        }
        // A non-null flowType always wins and centerPin is then ignored; for example,
        // CREATE_DEMAND_V3 with a price-check centerPin logs only the loading location search.
        if (flowType != null) {
            trackFlowSearch(address, flowType)
        }else {
            trackPriceSearch(address, searchType, centerPin)
        }
    }

    private fun trackFlowSearch(address: String?, flowType: UserFlowType?) {
        // Only CREATE_DEMAND_V3 logs; any other flow type logs nothing and does not fall back to
        // the price events.
        when(flowType) {
            // A null address becomes a single space here, whereas the price events below
            // substitute an empty string.
            UserFlowType.CREATE_DEMAND_V3 -> EventTracker.trackLoadingLocationSearch(address?: " ")
            else -> {}
        }
    }

    private fun trackPriceSearch(address: String?, searchType: Int, centerPin: CheckingPriceEnum?) {
        // Price-check mode crossed with search type gives four events, and any searchType other
        // than startType counts as the end. For example, startType with a centerPin that is not a
        // price check logs trackValue.
        if (AddressUtils.isJustCheckingPrice(centerPin)){
            if (searchType == AppConstants.startType) EventTracker.trackJcpFromApi(address?: "")
            else EventTracker.trackValueAlt(address?: "")
        }else {
            if (searchType == AppConstants.startType) EventTracker.trackValue(address?: "")
            else EventTracker.trackSearch(address?: "")
        }
    }
}
