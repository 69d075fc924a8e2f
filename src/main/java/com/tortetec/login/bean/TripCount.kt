/*
 * Holds one trip-count entry with an optional selection flag and carries it through an Android
 * Parcel. TripChoice writes these records back to back inside its list, so this class's write and
 * read sequences must stay in step for the parent to keep reading correctly.
 */
package com.tortetec.login.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TripCount(
    @SerializedName("displayText") val displayText: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("isSelected") var isSelected: Boolean? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayText)
        parcel.writeString(value)
        // A null flag is written as a single 0; otherwise 1 followed by the value
        val selected = isSelected
        if (selected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (selected) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TripCount> {
        override fun createFromParcel(parcel: Parcel): TripCount {
            return TripCount(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TripCount?> {
            return arrayOfNulls(size)
        }
    }

}
