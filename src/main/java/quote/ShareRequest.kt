/*
 * Carries three required, non-null strings under the short JSON keys laneName, conName and vehNum.
 */
package quote

import com.google.gson.annotations.SerializedName

data class ShareRequest(
    @SerializedName("laneName")
    private val laneName: String,
    @SerializedName("conName")
    private val consignerName: String,
    @SerializedName("vehNum")
    private val vehicleNumber: String,
)
