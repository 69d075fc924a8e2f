/*
 * Holds a heading, a remark and an optional nested KamDetails, and moves all three through a
 * Parcel. The nested object is written inline by its own writeToParcel after a presence int and is
 * read back through KamDetails.createFromParcel, so this layout depends on KamDetails keeping its
 * field order.
 */
package com.tortetec.webase.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CallUsResponse(
    @SerializedName("heading") val heading: String? = null,
    @SerializedName("remark") val remark: String? = null,
    @SerializedName("kam") val kam: KamDetails? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { KamDetails.createFromParcel(parcel) }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(heading)
        dest.writeString(remark)
        dest.writeInt(kam?.let { 1 } ?: 0)
        kam?.let { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CallUsResponse> {
        override fun createFromParcel(parcel: Parcel): CallUsResponse {
            return CallUsResponse(parcel)
        }

        override fun newArray(size: Int): Array<CallUsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
