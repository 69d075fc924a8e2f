/*
 * Gson model of one document; every parameter has a default, so a missing key keeps null, or false
 * for downloadable.
 */
package app.freight.model

import com.google.gson.annotations.SerializedName

data class DocumentInfo(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("downloadable")
    val downloadable: Boolean = false
)
