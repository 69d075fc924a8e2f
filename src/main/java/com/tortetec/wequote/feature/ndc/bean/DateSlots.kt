/*
 * Describes one date slot: availability, day and date strings, a selection flag and a Long value,
 * all nullable and filled by Gson. To keep null apart from false or zero, parceling writes an int
 * presence flag before each nullable Boolean or Long and then the value itself, while strings go
 * straight through writeString. The parcel constructor reads the same sequence of flags and
 * values, so both sides must change together.
 */
package com.tortetec.wequote.feature.ndc.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DateSlots(
    @SerializedName("isAvailable")
    var isAvailable: Boolean? = false,
    @SerializedName("day")
    var day: String? = null,
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("isSelected")
    var isSelected: Boolean? = false,
    @SerializedName("loadingDateSlot")
    var loadingDateSlot: Long? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DateSlots> {
        override fun createFromParcel(parcel: Parcel): DateSlots {
            return DateSlots(parcel)
        }

        override fun newArray(size: Int): Array<DateSlots?> {
            return arrayOfNulls(size)
        }
    }

    // Nullable values are preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            // A flag of 1 is followed by the Boolean as 0 or 1, so flag 1 then 0 gives false, and
            // flag 0 alone gives null with nothing more read.
            if (it == 0) null else parcel.readInt() != 0
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0) null else parcel.readInt() != 0
        },
        parcel.readInt().let {
            if (it == 0) null else parcel.readLong()
        },
    )

    /**
     * The write order must match the constructor: isAvailable, day, date, isSelected, then
     * loadingDateSlot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        isAvailable.also {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        parcel.writeString(day)
        parcel.writeString(date)
        isSelected.also {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        loadingDateSlot.also {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
