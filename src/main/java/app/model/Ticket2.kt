/*
 * Gson model of one ticket with heading, texts, status and ID; every setter is private, so only
 * Gson writes them.
 */
package app.model

import com.google.gson.annotations.SerializedName

class Ticket2 {

    @SerializedName("heading")
    var heading: String? = null
        private set
    /**
     * Reads the value from either the subHeading or the subheading key, so both spellings
     * deserialize.
     */
    @SerializedName(value = "subHeading", alternate = ["subheading"])
    var subHeading: String? = null
        private set
    @SerializedName("description")
    var description: String? = null
        private set
    @SerializedName("status")
    private var status: Any? = null
    @SerializedName("ticketId")
    var ticketId: String? = null
        private set
}
