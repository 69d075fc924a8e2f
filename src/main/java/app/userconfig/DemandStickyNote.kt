/*
 * Gson model of a demand sticky note with its text, action, status and timing.
 */
package app.userconfig

import com.google.gson.annotations.SerializedName

/**
 * JSON key did fills demandId; the numeric fields default to 0.
 */
data class DemandStickyNote(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description:String,
    @SerializedName("action")
    val action: String,
    @SerializedName("timeRemaining")
    val timeRemaining: Long = 0,
    @SerializedName("totalTime")
    val totalTime: Long = 0,
    @SerializedName("status")
    val status: String,
    @SerializedName("did")
    val demandId:Long = 0
)
