package location

import com.google.gson.annotations.SerializedName

/**
 * Estimated price of a quotation (GET consigner/v1/demands/quotation/{quotationId}/price): the
 * amount text and the line under it, or the reason no estimate could be made.
 */
data class CheckPriceResponse(
    @SerializedName("estimatedPrice") val estimatedPrice: String? = null,
    @SerializedName("priceDetail") val priceDetail: String? = null,
    @SerializedName("errorMessage") val errorMessage: String? = null
)
