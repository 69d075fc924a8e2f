/*
 * Holds one option with its own selection flag and a nested list of TripCount entries, read from
 * JSON by Gson and passed between Android components as a Parcel. The write and read sides mirror
 * each other slot for slot: three strings, the optional flag, then the optional trip-count list.
 */
package com.tortetec.login.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TripChoice(
    @SerializedName("displayText") val displayText: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("isSelected") var isSelected: Boolean? = null,
    @SerializedName("averageTripCount") val tripCount: ArrayList<TripCount>? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayText)
        parcel.writeString(description)
        parcel.writeString(value)
        // Nullable values are preceded by a marker: 0 for null, 1 for present
        val selected = isSelected
        if (selected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The flag is stored as an int after the marker, so true is written as 1, 1 and false
            // as 1, 0.
            parcel.writeInt(if (selected) 1 else 0)
        }
        if (tripCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tripCount.size)
            for (count in tripCount) {
                count.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TripChoice> {
        override fun createFromParcel(parcel: Parcel) = TripChoice(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<TripCount>(size).apply {
                    repeat(size) { add(TripCount.CREATOR.createFromParcel(parcel)) }
                }
            }
        )

        override fun newArray(size: Int): Array<TripChoice?> {
            return arrayOfNulls(size)
        }
    }

}
