/*
 * Gson wrapper around a single download link, which may be null.
 */
package app.freight.model

import com.google.gson.annotations.SerializedName

data class DocumentResponse(
    @SerializedName("downloadLink")
    val downloadLink: String?
)
