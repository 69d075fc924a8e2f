/*
 * Gson model pairing an expense amount, held as text, with its description.
 */
package app.freight.model

import com.google.gson.annotations.SerializedName

data class ExpensesInfo(
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("desc")
    val desc: String?
)
