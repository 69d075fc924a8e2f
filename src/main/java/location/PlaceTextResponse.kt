package location

import com.google.gson.annotations.SerializedName
import com.tortetec.webase.response.LocationDto

/**
 * The address found for a map point (GET consigner/v1/location/place/reverse-geocode).
 */
data class PlaceTextResponse(
    @SerializedName("address") val address: String? = null,
    @SerializedName("featureName") val featureName: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("pinCode") val pinCode: String? = null,
    @SerializedName("location") val location: LocationDto? = null
)
