/*
 * Upload result read by Gson, where the JSON "key" maps to resourceKey.
 */
package app.upload2

import com.google.gson.annotations.SerializedName

data class FileUploadResponse(
    @SerializedName("url") val url: String,
    @SerializedName("key") val resourceKey: String
)
