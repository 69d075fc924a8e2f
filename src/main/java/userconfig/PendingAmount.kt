package userconfig

import com.google.gson.annotations.SerializedName

/**
 * Amount the consigner still owes, shown on the payment tab of the bottom menu.
 */
data class PendingAmount(
    @SerializedName("amount")
    val amount: Long? = null,
)
