/*
 * Prepares Places lists in three ways: it strips per-stop fields, keeps only places with some
 * identifying text, or copies places for display. clearPlacesFields changes the items of the list
 * it was given and returns that same list, or null. The other two build new lists from copy()
 * results and return an empty list for null input.
 */
package tripedit

import com.tortetec.webase.response.Places

object PlacesFilter {

    fun clearPlacesFields(placesList: ArrayList<Places>?): ArrayList<Places>? {
        placesList?.forEach { place ->
            place.arrivalTime = null
            place.contactName = null
            place.contactNumber = null
            place.instructions = null
            // location is dropped only when both placeId and address are present.
            if (place.placeId != null && place.address != null) {
                place.location = null
            }
            place.status = null
        }
        return placesList
    }

    fun filterValidPlaces(placesList: ArrayList<Places>?): ArrayList<Places> {
        val result = ArrayList<Places>()
        placesList?.forEach { place ->
            if (!place.address.isNullOrEmpty() || !place.name.isNullOrEmpty() || !place.placeId.isNullOrEmpty()) {
                result.add(place.copy())
            }
        }
        // The location rule here acts on the copies, matching the one in clearPlacesFields.
        result.forEach { place ->
            if (place.placeId != null && place.address != null) {
                place.location = null
            }
        }
        return result
    }

    fun copyPlaces(placesList: ArrayList<Places>?): ArrayList<Places> {
        val result = ArrayList<Places>()
        placesList?.forEach { place ->
            result.add(place.copy())
        }
        result.forEach {
            // Unlike the other helpers, location is cleared here unconditionally.
            it.displayAddress = it.address
            it.location = null
        }
        return result
    }
}
