/*
 * Upload reply mapped by Gson: a url plus the file key, stored as resourceKey.
 */
package network

import com.google.gson.annotations.SerializedName

data class FileUploadResponse(

    @SerializedName("url")
    var url: String,

    @SerializedName("key")
    var resourceKey: String

)
