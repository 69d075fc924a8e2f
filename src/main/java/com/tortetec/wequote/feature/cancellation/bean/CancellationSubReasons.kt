/*
 * Models one selectable date slot, with day and date text, an optional numeric slot value and a
 * selection flag, serialised to an Android Parcel in declaration order.
 */
package com.tortetec.wequote.feature.cancellation.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CancellationSubReasons(
    @SerializedName("day") val day: String? = null,
    @SerializedName("date") val date: String? = null,
    @SerializedName("dateSlot") val dateSlot: Long? = null,
    var isSelected: Boolean = false
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(day)
        parcel.writeString(date)
        // With day and date set, no dateSlot and the slot selected, the parcel holds two strings,
        // then 0, then 1.
        val dateSlot = dateSlot
        if (dateSlot == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(dateSlot)
        }
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CancellationSubReasons> {
        override fun createFromParcel(parcel: Parcel): CancellationSubReasons {
            return CancellationSubReasons(parcel)
        }

        override fun newArray(size: Int): Array<CancellationSubReasons?> {
            return arrayOfNulls(size)
        }
    }
}
