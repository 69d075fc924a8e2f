/*
 * Gson-mapped response carrying a single nullable message string.
 */
package app.model2

import com.google.gson.annotations.SerializedName

class MessageResponse {
    @SerializedName("message")
    var message: String? = null
}
