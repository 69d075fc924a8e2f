/*
 * Wraps a list of Address entries under the JSON key locs.
 */
package quote

import com.google.gson.annotations.SerializedName

data class AddressValidationRequest(
    @SerializedName("locs")
    private val locs: ArrayList<Address>? = null,
)
