package com.tortetec.wequote.feature.demandOrder.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Both values come straight from JSON; color is kept as a string and not parsed here.
 */
data class State(
    @SerializedName("desc")
    var desc: String? = null,
    @SerializedName("color")
    var color: String? = null
): Parcelable {

    // Write the Parcel data into the "out" parcel
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Desc first, then color; the reader depends on this order.
        out.writeString(desc)
        out.writeString(color)
    }

    // Define the CREATOR object that instantiates the Parcelable
    class Creator : Parcelable.Creator<State> {
        override fun createFromParcel(parcel: Parcel): State {
            // Order must match writeToParcel: desc, then color.
            return State(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<State?> {
            return arrayOfNulls(size)
        }
    }

    // Standard Parcelable call, returns 0
    override fun describeContents(): Int {
        return 0
    }

    // Companion object for the required CREATOR field
    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
