/*
 * Holds an address reference for Gson under fixed JSON names such as placeID and type; all four
 * fields are private and default to null.
 */
package quote

import com.google.gson.annotations.SerializedName

data class Address(
    @SerializedName("addressId")
    private val addressId: Long? = null,
    @SerializedName("demandAddressId")
    private val demandAddressId: Long? = null,
    @SerializedName("placeID")
    private val placeId: String? = null,
    @SerializedName("type")
    private val addressType: String? = null,
)
