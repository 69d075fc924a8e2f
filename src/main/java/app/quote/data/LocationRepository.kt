/*
 * Declares the location operations a screen can start and the LiveData streams that carry their
 * results, each wrapped in Resource. The request methods return nothing, so their outcomes can
 * only be read from the properties.
 */
package app.quote.data

import androidx.lifecycle.LiveData
import analytics.keys.Resource
import app.loadstate.LoadingState
import app.remote.config.PlacesList
import com.tortetec.webase.response.LocationDto
import com.tortetec.webase.response.Places
import location.PlaceDescriptionResponse as AutocompleteResult
import location.PlaceTextResponse as ReverseGeocodeResult

interface LocationRepository {
    fun requestGeocode(address: String)
    val reverseGeocodeResult: LiveData<Resource<ReverseGeocodeResult>>
    fun setSearchQuery(query: String?)
    val routeResult: LiveData<Resource<Pair<LocationDto?, LocationDto?>>>
    val currentLocation: LiveData<Resource<LocationDto?>>
    val autocompleteResults: LiveData<Resource<AutocompleteResult?>>
    val routeLocations: LiveData<Resource<Pair<LocationDto?, LocationDto?>>>
    val nearbyPlaces: LiveData<Resource<PlacesList>>
    val placesList: LiveData<Resource<Places>>
    val savedPlaces: LiveData<Resource<PlacesList>>
    val selectedLocation: LiveData<Resource<LocationDto?>>
    val distanceMatrix: LiveData<Resource<PlacesList>>
    val routeBounds: LiveData<Resource<Pair<LocationDto?, LocationDto?>>>

    fun requestRouteFromPlace(placeId: String, zoomToFit: Boolean)
    fun setLocationType(loadingAt: LoadingState)

    /**
     * An implementation may use other parameter names; Kotlin resolves named arguments against the
     * type the caller holds, so calls made through this interface use these names.
     */
    fun requestPlaceDetails(address: String, fetchNearby: Boolean, zoomToFit: Boolean, point: LoadingState?)
    fun requestAddressForLatLng(lat: Double?, lng: Double?)
    fun requestRoute(placeId1: String, placeId2: String)
    fun requestLocationUpdate(lat: Double, lng: Double)
    fun clearSearch(query: String?)

    val placeDetails: LiveData<Resource<PlacesList>>
}
