package app.login.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of POST /consigner/v1/file/upload: the presigned URL to PUT the file to and the file
 * name (key) it is stored under.
 */
data class SignUpStatus(
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("key")
    val fileName: String? = null,
)
