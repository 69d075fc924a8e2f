package app.address2

import android.os.Build
import android.text.TextUtils
import androidx.lifecycle.LiveData
import analytics.keys.Resource
import app.charges.request.EditChargesRequest
import com.tortetec.webase.response.LocationDto
import com.tortetec.webase.response.Places
import tripedit.PlacesFilter
import elvezo.ElveZoVM

class AddressSelectionViewModel(

) : ElveZoVM() {

    var addressesList: ArrayList<Places>? = null
    var itemPosition: Int? = null

    // Add empty address model to show add address row
    fun padAddresses(): ArrayList<Places>? {
        val addressCount = addressesList?.size ?: 0
        // With fewer than 5 entries a blank row is added; since nothing checks for an existing
        // blank row, every call adds one more until the list reaches 5.
        if (addressCount < 5) {
            // The blank row goes just before the last entry, e.g. 3 entries gives index 2. An
            // empty list gives index 0; a null list does
            // nothing.
            addressesList?.add(
                (addressCount - 1).coerceAtLeast(0), Places(
                    isSelected = false
                )
            )
        }

        return addressesList
    }

    /**
     * Starts a search for the passed place.
     * Returns false when the place carries no search term.
     */
    fun selectPlace(
        searchTerm: Places?
    ): Boolean {


        // if no search term was added
        if (TextUtils.isEmpty(searchTerm?.placeId)) {
            return false
        }

        // The empty check above ensures placeId is non-empty here, so the fallback to "" is never
        // used.
        searchAddress(searchTerm?.placeId ?: "")

        return true
    }


    /**
     * Fetches the route when both points are set, otherwise the place
     * of the single point that is set.
     * Returns false when neither point is set.
     */

    fun updateRoute(fromPoint: Places?, toPoint: Places?): Boolean {

        // if Origin and Destination both are null
        if (fromPoint?.placeId == null && toPoint?.placeId == null) {
            return false
        }

        // Both from and to points are defined
        if (fromPoint?.placeId != null && toPoint?.placeId != null) {
            // The boolean passed to fetchPlaceById is true for the origin and false for the
            // destination.
            fetchRoute(fromPoint.placeId ?: "", toPoint.placeId ?: "")
        } else if (fromPoint?.placeId != null) {
            // From has being selected
            fetchPlaceById(fromPoint.placeId ?: "", true)
        } else {
            // to Point has being added
            fetchPlaceById(toPoint?.placeId ?: "", false)
        }

        return true

    }

    /**
     * Fetches a consignee place chosen from the search: its location arrives on the route's
     * destination (getRepository().routeLocations) and its details (pincode, state, city) on
     * getAutocompleteResults, for the unloading form.
     */
    fun fetchUnloadingPlaceDetails(placeId: String?) {
        fetchPlaceById(placeId ?: "", false)
        clearRecentSearch(placeId)
    }

    /**
     * getLocations - Method to populate live data with data attained either
     * by populating/searching location or Attaining route between any A/B points
     *
     */

    fun getLocations(): LiveData<Resource<Pair<LocationDto?, LocationDto?>>> {
        return getRepository().routeBounds
    }

    fun removeEmptyAddresses() {
        // removeIf needs API 24; on older versions blank rows stay in the list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            addressesList?.removeIf {
                // Only rows whose name, placeId and address are all null or empty are removed, such as
                // those added by padAddresses.
                it.name.isNullOrEmpty() && it.placeId.isNullOrEmpty() && it.address.isNullOrEmpty()
            }
        }
    }

    /**
     * This method will return EditChargesRequest
     * after adding user selected locations from [addressesList]
     * to request object
     */
    fun buildViaPointRequest(): EditChargesRequest {
        return EditChargesRequest(type = "MODIFICATION", subType = "VIA_POINT", addresses = PlacesFilter.filterValidPlaces(addressesList))
    }

}
