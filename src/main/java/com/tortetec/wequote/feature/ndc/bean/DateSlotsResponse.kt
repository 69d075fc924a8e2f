/*
 * Wraps a nullable list of DateSlots taken from the "slots" JSON key. Parceling writes a presence
 * int and then, if the list exists, its size followed by each slot's own fields in list order.
 * Reading mirrors this and hands each element to DateSlots.createFromParcel, so the list
 * round-trips element by element.
 */
package com.tortetec.wequote.feature.ndc.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class DateSlotsResponse(
    @SerializedName("slots")
    var slots: ArrayList<DateSlots>? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DateSlotsResponse> {
        override fun createFromParcel(parcel: Parcel): DateSlotsResponse {
            return DateSlotsResponse(parcel)
        }

        override fun newArray(size: Int): Array<DateSlotsResponse?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            // A null list writes only 0, while an empty list writes 1 and then size 0, so it reads
            // back as an empty list rather than null.
            if (it == 0) null else {
                val len = parcel.readInt()
                val arrayList: ArrayList<DateSlots> = arrayListOf()
                for (i in 0 until len)
                    arrayList.add(DateSlots.createFromParcel(parcel = parcel))

                arrayList
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        slots.also {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { slot ->
                    slot.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
