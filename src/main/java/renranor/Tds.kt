/*
 * Gson model of TDS details: deduction input and disclaimer widgets plus plain string fields for
 * identifiers, company, address, status and info text.
 */
package renranor

import com.google.gson.annotations.SerializedName
import com.tortetec.weaccount.feature.profileEdit.bean.DeductionInput
import com.tortetec.weaccount.feature.profileEdit.bean.DisclaimerWidget

/**
 * Every field defaults to null, so an absent JSON key leaves it null; warningWidget is a plain
 * string, unlike the two widget-typed fields.
 */
data class Tds(
    @SerializedName("deductionInput")
    val deductionInput: DeductionInput? = null,
    @SerializedName("disclaimerWidget")
    val disclaimerWidget: DisclaimerWidget? = null,
    @SerializedName("tanNumber")
    val tanNumber: String? = null,
    @SerializedName("warningWidget")
    val warningWidget: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("companyName")
    val companyName: String? = null,
    @SerializedName("infoText")
    val infoText: String? = null,
    @SerializedName("panNumber")
    val panNumber: String? = null
)
