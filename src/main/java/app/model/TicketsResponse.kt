/*
 * Gson wrapper holding the tickets array as Ticket2 items, written only by Gson through
 * reflection.
 */
package app.model

import com.google.gson.annotations.SerializedName

class TicketsResponse {

    @SerializedName("tickets")
    var tickets: ArrayList<Ticket2>? = null
        private set
}
