/*
 * GST details serialized by Gson; the private fields default to null and are set only through the
 * constructor or copy.
 */
package network

import com.google.gson.annotations.SerializedName

data class GSTDetails(

    @SerializedName("gstNumber")
    private var gstNumber: String? = null,

    @SerializedName("companyName")
    private var companyName: String? = null,

    @SerializedName("signature")
    private var signature: String? = null

)
