package model

import com.google.gson.annotations.SerializedName

/**
 * Body of POST /consigner/v1/profile/kyc: the consigner's PAN and GST numbers.
 */
data class PanGstRequest(
    @SerializedName("panNumber")
    val panNumber: String? = null,
    @SerializedName("gstNumber")
    val gstNumber: String? = null,
)
