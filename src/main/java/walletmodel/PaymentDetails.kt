package walletmodel

import com.google.gson.annotations.SerializedName

/**
 * One wallet transaction; a type of "CREDIT" adds to the balance, any other takes from it.
 */
class PaymentDetails(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("amountText")
    val amountText: String? = null,
    @SerializedName("amountInPaisa")
    val amount: Long? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("date")
    val date: Long? = null,
    @SerializedName("info")
    val info: String? = null
)
