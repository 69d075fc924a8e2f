/*
 * Gson model pairing a nullable list of GST entries with optional TDS details; list elements may
 * themselves be null.
 */
package renranor

import com.google.gson.annotations.SerializedName
import com.tortetec.weaccount.feature.profileEdit.bean.Gst

data class KycDetailsData(
    @SerializedName("gst")
    val gst: List<Gst?>? = null,
    @SerializedName("tds")
    val tds: Tds? = null
)
