package com.tortetec.wequote.feature.demandOrder.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The field desc is filled from the JSON key "description"; the other keys match their names.
 */
data class RemarkInfo(
    @SerializedName("description")
    var desc: String? = null,
    @SerializedName("icon")
    var icon: String? = null,
    @SerializedName("heading")
    var heading: String? = null,
    @SerializedName("bgColor")
    var bgColor: String? = null
): Parcelable {

    // Write the Parcel data into the "out" parcel
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Field order here defines the parcel layout and must match createFromParcel.
        out.writeString(desc)
        out.writeString(icon)
        out.writeString(heading)
        out.writeString(bgColor)
    }

    // Define the CREATOR object that instantiates the Parcelable
    class Creator : Parcelable.Creator<RemarkInfo> {
        override fun createFromParcel(parcel: Parcel): RemarkInfo {
            // Arguments are positional: desc, icon, heading, bgColor, matching the write order
            // exactly.
            return RemarkInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<RemarkInfo?> {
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
