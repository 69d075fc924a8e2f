/*
 * Gson model bundling a demand's document list with its OTP and payment details; the document list
 * is nullable and may be absent.
 */
package app.freight.model

import com.google.gson.annotations.SerializedName
import com.tortetec.wecommon.response.model.OtpDetails
import com.tortetec.wecommon.response.model.PaymentDetails

data class DemandDocuments(
    @SerializedName("documents")
    val documents: ArrayList<DocumentInfo>?,
    @SerializedName("otpDetails")
    val otpDetails: OtpDetails,
    @SerializedName("paymentDetails")
    val paymentDetails: PaymentDetails
)
