/*
 * Gson model of an upload reply holding a key and URL, both optional.
 */
package renranor

import com.google.gson.annotations.SerializedName

data class FileUploadResponse(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("url")
    val url: String? = null
)
