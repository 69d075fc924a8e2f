/*
 * Gson model of an offer's heading, title, remarks and ordered step texts, with generated value
 * equality.
 */
package app.response

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class OfferDetails(
    @SerializedName("heading")
    val heading: String?,
    @SerializedName("remarks")
    val remarks: String?,
    @SerializedName("steps")
    val steps: ArrayList<String>?,
    @SerializedName("title")
    val title: String?
)
