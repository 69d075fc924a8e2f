/*
 * Holds the "suggestions" array of StateAndCity entries, null when that key is missing.
 */
package app.address3

import com.google.gson.annotations.SerializedName

data class StateAndCityResponse(
    @SerializedName("suggestions")
    val suggestions: ArrayList<StateAndCity>?
)
