/*
 * The aliases are const vals that point at the same two strings, so changing startLocationKey or
 * placesKey changes every alias along with it.
 */
package keys

/**
 * Intent and bundle keys shared by the address and demand screens. A single place travels under
 * [startLocationKey] (the search screen writes it there and the readers look it up as [placeKey]);
 * a list of places travels under [placesKey], whichever name the screen uses for it.
 */
object SharedKeys {
    const val startLocationKey = "start_location"
    const val placeKey = startLocationKey
    const val placesKey = "places"
    const val addressesKey = placesKey
    const val addressList = placesKey
    const val ARRAYLIST = placesKey

    /**
     * Returns SharedKeys itself, so placeKeys.placesKey is the same string as placesKey.
     */
    val placeKeys get() = this

    fun getPlacesKey(): String = placesKey

    object PLACES {
        fun key(): String = placesKey
    }
}
