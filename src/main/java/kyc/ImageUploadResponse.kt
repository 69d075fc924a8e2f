package kyc

import com.google.gson.annotations.SerializedName

/**
 * Answer of POST /consigner/v1/file/upload: the key that names the stored file and the signed URL
 * that the file itself is PUT to.
 */
data class ImageUploadResponse(
    @SerializedName("key")
    val imageKey: String? = null,
    @SerializedName("url")
    val uploadKey: String? = null
)
