/*
 * Gson-mapped request body for editing charges. Every field is nullable with a null default, so
 * any subset can be set by name.
 */
package app.charges.request

import com.google.gson.annotations.SerializedName
import com.tortetec.webase.response.Places

data class EditChargesRequest(
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("subType")
        val subType: String? = null,
        @SerializedName("addresses")
        val addresses: ArrayList<Places>? = null,
        @SerializedName("loadingTime")
        val loadingTime: Long? = null,
)
