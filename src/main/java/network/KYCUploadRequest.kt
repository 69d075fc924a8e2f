/*
 * Request body with required GST details; PAN details are optional and null by default.
 */
package network

import com.google.gson.annotations.SerializedName

data class KYCUploadRequest(
    @SerializedName("gst")
    private var gstDetails: GSTDetails,
    @SerializedName("pan")
    private var panDetails: PANDetails? = null
)
