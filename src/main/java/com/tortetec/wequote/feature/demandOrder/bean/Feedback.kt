/*
 * Wraps a single feedback description, bound to the JSON key desc by Gson and made Parcelable.
 */
package com.tortetec.wequote.feature.demandOrder.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Feedback(

    @SerializedName("desc")
    var desc: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(desc)
    }

    class FeedbackCreator : Parcelable.Creator<Feedback> {
        /**
         * Only one string is written, so reading it back needs no marker; a null desc round-trips
         * as null.
         */
        override fun createFromParcel(parcel: Parcel): Feedback = Feedback(parcel.readString())
        override fun newArray(size: Int): Array<Feedback?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Feedback> = FeedbackCreator()
    }
}
