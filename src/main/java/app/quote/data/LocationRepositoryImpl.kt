/*
 * Implements LocationRepository by pure delegation to LocationSearchDataSource. Each request
 * method forwards its arguments unchanged to one data-source call, and each property getter
 * returns one of the data source's LiveData members. No state, threading or error handling lives
 * here, so loading and failure states come only from the data source. The property and data-source
 * names do not line up; for example, routeResult reads startLocationDtoLive while routeBounds
 * reads startEndLocationDtoLive, so check the mapped member rather than the name.
 */
package app.quote.data

import androidx.lifecycle.LiveData
import analytics.keys.Resource
import app.loadstate.LoadingState
import app.quote.remote.LocationSearchDataSource
import app.remote.config.PlacesList
import com.tortetec.webase.response.LocationDto
import com.tortetec.webase.response.Places
import location.PlaceDescriptionResponse as AutocompleteResult
import location.PlaceTextResponse as ReverseGeocodeResult

class LocationRepositoryImpl(
    private val dataSource: LocationSearchDataSource
) : LocationRepository {

    override val placeDetails: LiveData<Resource<PlacesList>>
        get() = dataSource.endPlacesEvent

    override fun requestGeocode(address: String) {
        // This is one of three fetchGoogleLocationLatLng overloads used here;
        // requestRouteFromPlace selects another by passing a Boolean, and requestRoute selects the
        // third by passing a second String.
        dataSource.fetchGoogleLocationLatLng(address)
    }

    override val reverseGeocodeResult: LiveData<Resource<ReverseGeocodeResult>>
        get() = dataSource.fetchLocationAddressText

    override fun setSearchQuery(query: String?) {
        dataSource.getLatLong(query)
    }

    override val routeResult: LiveData<Resource<Pair<LocationDto?, LocationDto?>>>
        get() = dataSource.startLocationDtoLive

    override val currentLocation: LiveData<Resource<LocationDto?>>
        get() = dataSource.latLongDataLive

    /**
     * These parameter names differ from the interface's placeId and zoomToFit; only their
     * positions matter for the forwarding.
     */
    override fun requestRouteFromPlace(placeID: String, autoSelect: Boolean) {
        dataSource.fetchGoogleLocationLatLng(placeID, autoSelect)
    }

    override fun setLocationType(type: LoadingState) {
        dataSource.fetchAddressList(type)
    }

    override val autocompleteResults: LiveData<Resource<AutocompleteResult?>>
        get() = dataSource.consigneeLatLongLive

    override val routeLocations: LiveData<Resource<Pair<LocationDto?, LocationDto?>>>
        get() = dataSource.endLocationDtoLive

    override fun requestPlaceDetails(address: String, current: Boolean, fetchAll: Boolean, loadingAt: LoadingState?) {
        // The arguments pass through by position, so the interface's fetchNearby, zoomToFit and
        // point reach the data source as its second, third and fourth arguments.
        dataSource.fetchPlacesInternalSearch(address, current, fetchAll, loadingAt)
    }

    override val nearbyPlaces: LiveData<Resource<PlacesList>>
        get() = dataSource.consigneeAddressListLive

    override val placesList: LiveData<Resource<Places>>
        get() = dataSource.placeAddressTextLive

    override val savedPlaces: LiveData<Resource<PlacesList>>
        get() = dataSource.startPlacesEvent

    override fun requestAddressForLatLng(lat: Double?, lng: Double?) {
        dataSource.getPlaceIDAddressByLatLong(lat, lng)
    }

    override val selectedLocation: LiveData<Resource<LocationDto?>>
        get() = dataSource.placeLocationDTOLive

    override val distanceMatrix: LiveData<Resource<PlacesList>>
        get() = dataSource.loadingAddressListLive

    override fun requestRoute(startPlaceId: String, endPlaceId: String) {
        dataSource.fetchGoogleLocationLatLng(startPlaceId, endPlaceId)
    }

    override fun requestLocationUpdate(lat: Double, lng: Double) {
        dataSource.fetchAddressText(lat, lng)
    }

    override fun clearSearch(query: String?) {
        // Nothing here resets any stream; the effect of this call depends entirely on
        // getConsigneeLatLong.
        dataSource.getConsigneeLatLong(query)
    }

    override val routeBounds: LiveData<Resource<Pair<LocationDto?, LocationDto?>>>
        get() = dataSource.startEndLocationDtoLive

}
