/*
 * Gson wrapper for a nullable referral card under the referralCardHtml key.
 */
package app.model2

import com.google.gson.annotations.SerializedName

class ReferralCardContainer {
    @SerializedName("referralCardHtml")
    private val referralCard: ReferralCard? = null
}
