/*
 * Serializes the enable flag under the JSON key isEnabled.
 */
package app.userconfig

import com.google.gson.annotations.SerializedName

data class AlertWidgetRequest(
    @SerializedName("isEnabled")
    val enable: Boolean,
)
