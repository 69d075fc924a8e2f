/*
 * Gson model of freight charges: expense items plus total, paid and balance, all held as strings.
 */
package app.freight.model

import com.google.gson.annotations.SerializedName

data class FreightDetails(
    @SerializedName("expenses")
    val expenses: ArrayList<ExpensesInfo>,
    @SerializedName("total")
    val total: String?,
    @SerializedName("paid")
    val paid: String?,
    @SerializedName("balance")
    val balance: String?
)
