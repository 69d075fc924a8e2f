package location

import com.google.gson.annotations.SerializedName
import com.tortetec.webase.response.LocationDto

/**
 * Details of one place picked from the autocomplete list (GET /consigner/v1/location/place/selection).
 */
data class PlaceDescriptionResponse(
    @SerializedName("placeId") val placeId: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("location") val location: LocationDto? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("pincode") val pincode: String? = null,
    @SerializedName("locality") val locality: String? = null
)
