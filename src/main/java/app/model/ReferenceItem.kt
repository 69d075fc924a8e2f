/*
 * Gson model pairing a display text with a ref string; both setters are private, so only Gson
 * fills them.
 */
package app.model

import com.google.gson.annotations.SerializedName

class ReferenceItem {
    @SerializedName("display")
    var display: String? = null
        private set

    @SerializedName("ref")
    var ref: String? = null
        private set

}
