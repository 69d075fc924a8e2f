package app.payment3

import com.google.gson.annotations.SerializedName

/**
 * Converts json to respective objects
 * @constructor Create  Payment Details
 */
class PaymentDetails2(

        @SerializedName("pg")
        private val paymentGateway: String? = null,

        @SerializedName("pgOrderId")
        val orderId: String? = null,

        @SerializedName("pgKey")
        val gatewayKey: String? = null,

        @SerializedName("transactionId")
        val transactionId: String? = null,

        @SerializedName("amountInPaisa")
        val amount: Long = 0

)
