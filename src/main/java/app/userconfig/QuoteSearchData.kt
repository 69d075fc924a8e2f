package app.userconfig

import com.google.gson.annotations.SerializedName

/**
 * The consigner's latest quote search, shown on the home screen until it is opened. status is
 * compared against "PRICE_FOUND" to pick the icon.
 */
data class QuoteSearchData(
    @SerializedName("quoteId")
    val quoteId: Long,
    @SerializedName("quoteNumber")
    val quoteNumber: String,
    @SerializedName("quoteStatus")
    val quoteStatus: String,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("action")
    val action: String? = null,
)
