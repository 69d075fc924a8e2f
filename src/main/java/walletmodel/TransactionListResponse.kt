package walletmodel

import com.google.gson.annotations.SerializedName

/**
 * One page of wallet transactions.
 */
class TransactionListResponse(
    @SerializedName("page")
    val page: Int? = null,
    @SerializedName("transactions")
    val transactions: List<PaymentDetails>? = null
)
