/*
 * Gson model of pending payment: enabled flag and optional balance.
 */
package app.userconfig

import com.google.gson.annotations.SerializedName

data class PendingPayment(
    @SerializedName("enabled")
    val enable: Boolean = false,
    @SerializedName("balance")
    val balance: Long? = null,
)
