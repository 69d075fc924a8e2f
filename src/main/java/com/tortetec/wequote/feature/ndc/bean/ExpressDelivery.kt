/*
 * Carries the minimum and maximum turnaround values from the backend together with the hours the
 * user picked, and writes them to a Parcel so they can pass between Android components. Each of
 * the three nullable ints is stored as a presence flag followed by the value when present, and the
 * Parcel constructor reads them back in the same order.
 */
package com.tortetec.wequote.feature.ndc.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ExpressDelivery(
    @SerializedName("minTat")
    val minTat : Int? = null,
    @SerializedName("maxTat")
    val maxTat : Int? = null,
    var userSelectedExpressHours : Int ?=null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { flag -> if (flag == 0) null else parcel.readInt()},
        parcel.readInt().let { flag -> if (flag == 0) null else parcel.readInt()},
        parcel.readInt().let { flag -> if (flag == 0) null else parcel.readInt() },
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (minTat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minTat)
        }

        if (maxTat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxTat)
        }

        // userSelectedExpressHours is a var, so it is not smart-cast after the null check and
        // needs !!; 6 hours writes 1 and then 6.
        if (userSelectedExpressHours == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userSelectedExpressHours!!)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExpressDelivery> {
        override fun createFromParcel(parcel: Parcel): ExpressDelivery {
            return ExpressDelivery(parcel)
        }

        override fun newArray(size: Int): Array<ExpressDelivery?> {
            return arrayOfNulls(size)
        }
    }

}
