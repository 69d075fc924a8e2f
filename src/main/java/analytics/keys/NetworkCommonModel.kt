/*
 * Generic Gson-mapped response wrapper carrying message, success flag, error code and a payload of
 * type T, which may be null.
 */
package analytics.keys

import com.google.gson.annotations.SerializedName

data class NetworkCommonModel<T>(
    @SerializedName("message")
    val message: String?,

    @SerializedName("success")
    val success: Boolean,

    @SerializedName("errorCode")
    val errorCode: String?,

    @SerializedName("data")
    val data: T?,
) {
    /**
     * Builds the text from all four fields in declaration order.
     */
    override fun toString(): String {
        return "WeNetworkCommonModel(message=$message, success=$success, errorCode=$errorCode, data=$data)"
    }
}
