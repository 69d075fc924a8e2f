/*
 * Describes one date with its availability, selection flag, notes and an optional list of
 * TimeSlots, as Gson reads them from the annotated keys. writeToParcel flattens the fields in a
 * fixed order and CREATOR reads that order back, handing each slot to TimeSlots so the slots nest
 * inside this parcel.
 */
package com.tortetec.wecommon.response.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class DateTimeSlot(
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("day")
    val day: String? = null,
    @SerializedName("remarkTemp")
    val remarks: String? = null,
    @SerializedName("heading")
    val heading: String? = null,
    @SerializedName("isAvailable")
    val isAvailable: Boolean? = false,
    @SerializedName("isSelected")
    var isSelected: Boolean? = false,
    @SerializedName("notesRemark")
    val notesRemark: String? = null,
    @SerializedName("slots")
    val slots: ArrayList<TimeSlots>? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(day)
        parcel.writeString(remarks)
        parcel.writeString(heading)
        // A nullable Boolean is written as a presence flag and then the value: null writes 0, true
        // writes 1 then 1, and false writes 1 then 0.
        if(isAvailable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if(isAvailable) 1 else 0)
        }
        if(isSelected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // isSelected is a var, so Kotlin cannot smart-cast it after the null check and needs
            // !!; isAvailable is a val and needs none.
            parcel.writeInt(if(isSelected!!) 1 else 0)
        }
        parcel.writeString(notesRemark)

        // A null list writes only 0, and a list of 3 writes 1, then 3, then three TimeSlots
        // records back to back.
        if(slots == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(slots.size)
            slots.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<DateTimeSlot> {
        override fun createFromParcel(parcel: Parcel): DateTimeSlot {
            return DateTimeSlot(
                parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),
                if(parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                },if(parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                },parcel.readString(),if(parcel.readInt() == 0) {
                    null
                } else {
                    // The size written earlier presizes the list, and each TimeSlots read must use
                    // up exactly what its writeToParcel produced, or every later read shifts.
                    val length = parcel.readInt()
                    val arrayList = ArrayList<TimeSlots>(length)
                    for (i in 0 until length) {
                        arrayList.add(TimeSlots.CREATOR.createFromParcel(parcel))
                    }
                    arrayList
                }
            )
        }

        override fun newArray(size: Int): Array<DateTimeSlot?> {
            return arrayOfNulls(size)
        }
    }
}
