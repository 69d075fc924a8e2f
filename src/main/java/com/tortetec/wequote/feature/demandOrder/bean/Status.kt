package com.tortetec.wequote.feature.demandOrder.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Properties are immutable, so a changed value needs a new instance via copy().
 */
data class Status(
    @SerializedName("displayText")
    val displayText: String? = null,
    @SerializedName("colorCode")
    val colorCode: String? = null
): Parcelable {

    // Write the Parcel data into the "out" parcel
    override fun writeToParcel(out: Parcel, flags: Int) {
        // DisplayText is written before colorCode; the creator reads them back in that order.
        out.writeString(displayText)
        out.writeString(colorCode)
    }

    // Define the CREATOR object that instantiates the Parcelable
    class Creator : Parcelable.Creator<Status> {
        override fun createFromParcel(parcel: Parcel): Status {
            // Both reads are strings, so a mismatched order would compile yet swap the values.
            return Status(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Status?> {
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
