/*
 * Represents one selectable option with display text and a name from JSON, plus an isSelected flag
 * with no SerializedName. All three values are written to the Parcel in order.
 */
package com.tortetec.wecommon.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Reason(
    @SerializedName("display")
    val display: String? = null,
    @SerializedName("name")
    val name: String? = null,
    var isSelected: Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0

    )

    /**
     * isSelected is written as 1 or 0, so a selection made in one component is kept when the
     * Reason is passed to another.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(display)
        parcel.writeString(name)
        parcel.writeInt(if (isSelected) 1 else 0)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Reason> {
        override fun createFromParcel(parcel: Parcel): Reason {
            return Reason(parcel)
        }

        override fun newArray(size: Int): Array<Reason?> {
            return arrayOfNulls(size)
        }
    }
}
