/*
 * Holds a heading and description pair from JSON and makes it Parcelable. Gst writes this object
 * inline inside its own parcel, so the order used here, description then heading, is also part of
 * Gst's layout.
 */
package com.tortetec.weaccount.feature.profileEdit.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Duplicate(
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("heading")
    val heading: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    /**
     * No presence marker is written here, because Gst writes its own flag before it calls this
     * method.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(heading)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Duplicate> {
        override fun createFromParcel(parcel: Parcel): Duplicate {
            return Duplicate(parcel)
        }

        override fun newArray(size: Int): Array<Duplicate?> {
            return arrayOfNulls(size)
        }
    }
}
