package app.imageview

import com.google.gson.annotations.SerializedName

/**
 * Gson model of a key and URL; missing JSON fields stay null.
 */
data class ImageViewResponse(@SerializedName("key") val key: String? = null,
                              @SerializedName("url") val url: String? = null)
