/*
 * Gson model of an alert widget; all fields may be null, and JSON backgroundColor fills bgColor.
 */
package app.userconfig

import com.google.gson.annotations.SerializedName

data class AlertWidget(
    @SerializedName("heading")
    val heading: String?=null,
    @SerializedName("desc")
    val desc: String?=null,
    @SerializedName("icon")
    val icon: String?=null,
    @SerializedName("backgroundColor")
    val bgColor: String?=null,
)
