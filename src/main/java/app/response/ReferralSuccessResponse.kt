/*
 * Referral result; the message key carries a ShareInvite object, not text.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class ReferralSuccessResponse (
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("message")
    val message: ShareInvite?,
)
