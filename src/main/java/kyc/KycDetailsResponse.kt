package kyc

import com.google.gson.annotations.SerializedName
import com.tortetec.weaccount.feature.profileEdit.bean.Gst
import com.tortetec.weaccount.feature.profileEdit.bean.KycDetails

/**
 * Answer of GET /consigner/v1/profile/kyc-details: the GST entries of the user (edited on the GST
 * tab) and the income-tax (TDS) details.
 */
data class KycDetailsResponse(
    @SerializedName("gst")
    val sylaVia: ArrayList<Gst>? = null,
    @SerializedName("details")
    val details: KycDetails? = null
) {
    /**
     * The GST entries, as the GST tab reads them.
     */
    val data: ArrayList<Gst>? get() = sylaVia
}
