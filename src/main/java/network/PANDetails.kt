/*
 * Holds an optional file key, which Gson serializes as fileKey.
 */
package network

import com.google.gson.annotations.SerializedName

data class PANDetails(

    @SerializedName("fileKey")
    private var resourceKey: String? = null

)
