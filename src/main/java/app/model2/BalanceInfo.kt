/*
 * Gson-mapped balance holding the amount in paisa, zero when the key is absent.
 */
package app.model2

import com.google.gson.annotations.SerializedName

class BalanceInfo {
    @SerializedName("balanceInPaisa")
    val balance: Long = 0

    @SerializedName("active")
    private val active = false
}
