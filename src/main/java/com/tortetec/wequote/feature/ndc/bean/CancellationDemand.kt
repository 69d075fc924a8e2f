/*
 * Holds a cancellation flag and an optional policy text, which Gson fills from JSON and which is
 * passed between Android components as a Parcelable; the parcel constructor must read the fields
 * in the same order that writeToParcel writes them.
 */
package com.tortetec.wequote.feature.ndc.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CancellationDemand(
    @SerializedName("cancellationOption")
    var cancellationOption: Boolean = false,

    @SerializedName("cancellationPolicy")
    val cancellationPolicy: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CancellationDemand> {
        override fun createFromParcel(parcel: Parcel): CancellationDemand {
            return CancellationDemand(parcel)
        }

        override fun newArray(size: Int): Array<CancellationDemand?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The Boolean is stored as an int, so any non-zero value reads back as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (cancellationOption) 1 else 0)
        parcel.writeString(cancellationPolicy)
    }

    override fun describeContents(): Int {
        return 0
    }
}
