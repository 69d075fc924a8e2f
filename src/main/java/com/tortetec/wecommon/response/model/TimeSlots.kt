/*
 * Models one selectable time slot: display text, an Int endTime, a Long startTime, a remark, slot
 * text and a mutable isSelected flag, which travels through the Parcel with the other fields. Each
 * nullable number is written as a presence int followed by the value. The Boolean is written as an
 * int of 1 or 0. createFromParcel reads all of these in the same order.
 */
package com.tortetec.wecommon.response.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TimeSlots (
        @SerializedName("displayText") val displayText : String? = null,
        @SerializedName("endTime") private val endTime : Int? = null,
        @SerializedName("startTime") val startTime : Long? = null,
        @SerializedName("remark") val remark : String? = null,
        @SerializedName("slotText") val slotText : String? = null,
        var isSelected : Boolean = false
) : Parcelable {
     companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TimeSlots> {
            override fun createFromParcel(parcel: Parcel): TimeSlots {
                return TimeSlots(
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<TimeSlots?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(displayText)
        // For example, endTime null and startTime 900 are written as 0, then 1, then the long 900.
        if (endTime == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(endTime)
        }
        if (startTime == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(startTime)
        }
        writeString(remark)
        writeString(slotText)
        writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
