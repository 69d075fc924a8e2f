/*
 * Gson model of a JSON error body; only message is readable from outside.
 */
package analytics.keys

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    private var status: Int,
    private var error: String,
    @field:SerializedName("message")
    var message: String
)
