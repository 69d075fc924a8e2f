/*
 * Gson wrapper for the policies array of ReferenceItem; its private setter leaves Gson, through
 * reflection, as the only writer.
 */
package app.model

import com.google.gson.annotations.SerializedName

class PoliciesResponse {

    @SerializedName("policies")
    var policies: ArrayList<ReferenceItem>? = null
        private set
}
