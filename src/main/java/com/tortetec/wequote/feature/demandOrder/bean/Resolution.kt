package com.tortetec.wequote.feature.demandOrder.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable; writeString records null so it reads back as null.
 */
data class Resolution(
    @SerializedName("heading")
    var heading: String? = null,
    @SerializedName("desc")
    var desc: String? = null
): Parcelable {

    // Write the Parcel data into the "out" parcel
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Heading is written before desc, and the creator reads them back in that order.
        out.writeString(heading)
        out.writeString(desc)
    }

    // Define the CREATOR object that instantiates the Parcelable
    class Creator : Parcelable.Creator<Resolution> {
        override fun createFromParcel(parcel: Parcel): Resolution {
            // Swapping the two reads would silently exchange heading and desc, since both are
            // strings.
            return Resolution(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Resolution?> {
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
