/*
 * Holds the icon type, info text and sub-info text of a feedback nudge. The three strings are
 * parcelled in declaration order and passed back positionally to the constructor, so writeToParcel
 * and createFromParcel must list them in the same order.
 */
package com.tortetec.wecommon.response.feedbackTripStutasNudge

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FeedbackTripStatusNudgeInfo(
    @SerializedName("iconType") var iconType: String? = null,
    @SerializedName("info") var info: String? = null,
    @SerializedName("subInfo") val subInfo: String? = null
    ):Parcelable {
    companion object CREATOR : Parcelable.Creator<FeedbackTripStatusNudgeInfo> {
        override fun createFromParcel(parcel: Parcel): FeedbackTripStatusNudgeInfo {
            return FeedbackTripStatusNudgeInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<FeedbackTripStatusNudgeInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null and readString returns null for it, so each nullable field
        // round-trips without a separate presence flag.
        parcel.writeString(iconType)
        parcel.writeString(info)
        parcel.writeString(subInfo)
    }
}
