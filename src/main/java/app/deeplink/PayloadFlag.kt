/*
 * Gson maps the JSON "data" boolean onto hasData, which stays false when the field is absent.
 */
package app.deeplink

import com.google.gson.annotations.SerializedName

// Gson payload holding a single boolean "data" field.
class PayloadFlag {
    @JvmField
    @SerializedName("data")
    var hasData: Boolean = false
}
