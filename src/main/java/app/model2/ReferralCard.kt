/*
 * Gson-mapped referral card text, with every field private and nullable.
 */
package app.model2

import com.google.gson.annotations.SerializedName

class ReferralCard {
    @SerializedName("title")
    private val title: String? = null

    @SerializedName("description")
    private val description: String? = null

    @SerializedName("buttonText")
    private val buttonText: String? = null
}
