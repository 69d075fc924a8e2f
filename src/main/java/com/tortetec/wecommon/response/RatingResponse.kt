/*
 * Holds a rating prompt from JSON, with an optional feedback widget and star configuration, and
 * writes it to a Parcel field by field. Each nullable field that is not a string is written as a
 * presence flag followed by its value, and the constructor reads the values back in the same
 * order. It is a plain class, not a data class, so it gets no generated equals or copy.
 */
package com.tortetec.wecommon.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.tortetec.wecommon.response.feedbackTripStutasNudge.FeedbackTripStatusNudge

class RatingResponse(
    @SerializedName("demandId")
    val demandId: Long? = null,
    @SerializedName("desc")
    val desc: String? = null,
    @SerializedName("showSkipFeedback")
    val showSkipFeedback: Boolean? = false,
    @SerializedName("demandFeedbackWidget")
    val demandFeedbackWidget: FeedbackTripStatusNudge? = null,
    @SerializedName("heading")
    val heading: String? = null,
    @SerializedName("starConfig")
    val starConfig: StarConfig? = null
) : Parcelable {
    /**
     * Mirrors writeToParcel step by step. demandId, showSkipFeedback, demandFeedbackWidget and
     * starConfig are each read only after a nonzero flag int.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else FeedbackTripStatusNudge.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else StarConfig.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (demandId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(demandId)
        }
        parcel.writeString(desc)

        // showSkipFeedback takes two ints. A false value writes 1 and then 0, and reads back as
        // false. A null value writes only 0 and reads back as null, not as the declared default of
        // false.
        if (showSkipFeedback == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showSkipFeedback) 1 else 0)
        }
        // The widget's own fields are written inline after the flag. Its CREATOR must read exactly
        // what its writeToParcel writes, or heading and starConfig would be read from the wrong
        // place.
        if (demandFeedbackWidget == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            demandFeedbackWidget.writeToParcel(parcel, flags)
        }
        parcel.writeString(heading)
        if (starConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            starConfig.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RatingResponse> {
        override fun createFromParcel(parcel: Parcel): RatingResponse {
            return RatingResponse(parcel)
        }

        override fun newArray(size: Int): Array<RatingResponse?> {
            return arrayOfNulls(size)
        }
    }
}
