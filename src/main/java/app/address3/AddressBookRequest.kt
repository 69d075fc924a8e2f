/*
 * Describes one address-book entry for Gson, with @SerializedName fixing each JSON key so a
 * property name can differ, as locationDTO is written as "loc".
 */
package app.address3

import com.google.gson.annotations.SerializedName
import com.tortetec.webase.response.LocationDto

/**
 * Only addressType must be given; every other field defaults to null, and Gson by default leaves
 * null fields out of the JSON it writes.
 */
data class AddressBookRequest(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("buildingName")
    val buildingName: String? = null,
    @SerializedName("addressType")
    val addressType: String,
    @SerializedName("addressLineOne")
    val addressLineOne: String? = null,
    @SerializedName("addressLineTwo")
    val addressLineTwo: String? = null,
    @SerializedName("landmark")
    val landmark: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("pincode")
    val pincode: String? = null,
    @SerializedName("addressPocs")
    val addressPocs: ArrayList<HashMap<String, Any>>? = null,
    @SerializedName("loc")
    val locationDTO: LocationDto? = null
)
