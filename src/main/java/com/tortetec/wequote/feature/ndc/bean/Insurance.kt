/*
 * Holds an insurance amount in paisa and whether it was opted, filled by Gson through the
 * serialized names and passed between Android components as a Parcelable. Each nullable field is
 * written as an int flag, 0 for null and 1 for present, followed by its value. The Parcel
 * constructor must read the fields back in the same order.
 */
package com.tortetec.wequote.feature.ndc.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Insurance(
    @SerializedName("amountInPaisa")val amountInPaisa: Long? = null,
    @SerializedName("opted")val opted: Boolean? = null
):Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Insurance> {
            override fun createFromParcel(parcel: Parcel) = Insurance(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Insurance?>(size)
        }
    }
    /**
     * Reads the two flag-value pairs in the order writeToParcel writes them. opted is stored as an
     * int, so a nonzero second int means true; for example, a flag of 1 followed by 0 gives opted
     * false.
     */
    constructor(parcel: Parcel) : this(
        amountInPaisa = if (parcel.readInt() == 0) null else parcel.readLong(),
        opted = if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )
    override fun describeContents()= 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        when(amountInPaisa) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeLong(amountInPaisa)
            }
        }
        when(opted) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if(opted) 1 else 0)
            }
        }
    }
}
