/*
 * Gson-read decline reason that also carries its row's selection, so a list passed as a Parcelable
 * keeps what was ticked; the parcel holds the three strings, then the flag.
 */
package com.tortetec.wecommon.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One reason offered when the consigner declines a pending expense; isSelected is the row state.
 */
data class DeclineReasons(
    @SerializedName("displayText")
    val displayText: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("code")
    val code: String? = null,
    var isSelected: Boolean = false
) : Parcelable {

    /**
     * Fields are written in constructor order, and createFromParcel reads them back by position,
     * so both must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayText)
        parcel.writeString(value)
        parcel.writeString(code)
        // Stored as an int: true writes 1 and reads back as true, because any nonzero int counts.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DeclineReasons> {
        override fun createFromParcel(parcel: Parcel): DeclineReasons =
            DeclineReasons(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0)

        override fun newArray(size: Int): Array<DeclineReasons?> = arrayOfNulls(size)
    }
}
