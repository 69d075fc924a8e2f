/*
 * Pairs a nullable color string with a nullable text string, both mapped from JSON by Gson and
 * written to a Parcel color first, which the parcel constructor reads back in the same order.
 */
package com.tortetec.wequote.feature.ndc.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Confidence(
    @SerializedName("color")
    var color: String? = null,

    @SerializedName("text")
    var text: String? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Confidence> {
        override fun createFromParcel(parcel: Parcel): Confidence {
            return Confidence(parcel)
        }

        override fun newArray(size: Int): Array<Confidence?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    /**
     * If these two writes were swapped without changing the constructor, color and text would swap
     * places on arrival.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(color)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }
}
