/*
 * Wraps an optional trip-status feedback object for Gson parsing and Parcelable transfer. It
 * writes a 0/1 presence int and, when present, the nested object's three strings.
 */
package com.tortetec.wecommon.response.feedbackTripStutasNudge

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FeedbackTripStatusNudge(@SerializedName("feedback") var feedback: FeedbackTripStatusNudgeInfo? = null): Parcelable {
    companion object CREATOR : Parcelable.Creator<FeedbackTripStatusNudge> {
        override fun createFromParcel(parcel: Parcel): FeedbackTripStatusNudge {
            return FeedbackTripStatusNudge(
                if (parcel.readInt() == 0) null else FeedbackTripStatusNudgeInfo.CREATOR.createFromParcel(
                    parcel))
        }

        override fun newArray(size: Int): Array<FeedbackTripStatusNudge?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (feedback == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // feedback is a var, so the compiler cannot smart-cast it after the null check, and !!
            // is used instead. The nested object writes no flag of its own, so this int decides
            // whether it is read back.
            feedback!!.writeToParcel(parcel, flags)
        }
    }
}
