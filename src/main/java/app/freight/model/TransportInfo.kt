/*
 * Gson model for transporter, vehicle and bilti numbers; not a data class, so equality is by
 * reference.
 */
package app.freight.model

import com.google.gson.annotations.SerializedName

class TransportInfo(
    @SerializedName("biltiNumbers")
    val biltiNumbers: ArrayList<String>?,
    @SerializedName("transporterId")
    val transporterId: String?,
    @SerializedName("vehicleNumber")
    val vehicleNumber: String?
)
