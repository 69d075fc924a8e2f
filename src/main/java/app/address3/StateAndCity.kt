/*
 * One place suggestion read by Gson; every field is optional, and the "loc" key maps to location.
 */
package app.address3

import com.google.gson.annotations.SerializedName
import com.tortetec.webase.response.LocationDto

data class StateAndCity(
    @SerializedName("placeId")
    val placeId: String? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("loc")
    val location: LocationDto? = null,
)
