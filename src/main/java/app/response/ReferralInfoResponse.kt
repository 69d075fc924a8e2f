/*
 * Gson model pairing referral offer details with their terms; either one may be absent.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class ReferralInfoResponse(
    @SerializedName("offerDetails")
    val offerDetails: OfferDetails?,
    @SerializedName("tnc")
    val tnc: TermsAndConditions?
)
