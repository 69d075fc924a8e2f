/*
 * Holds bank account fields that Gson fills from JSON. The key "beneficiaryName" lands in name,
 * and the beneficiaryName property reads it back unchanged.
 */
package walletmodel

import com.google.gson.annotations.SerializedName

/**
 * The bank account (NEFT/IMPS) into which the consigner tops up the wallet.
 */
class BankDetails(
    @SerializedName("accountNumber")
    val accountNumber: String? = null,
    @SerializedName("ifscCode")
    val ifscCode: String? = null,
    @SerializedName("beneficiaryName")
    val name: String? = null
) {
    val beneficiaryName: String?
        get() = name
}
