/*
 * Represents one selectable vehicle subtype, with display text, a value and an optional selection
 * flag. It is parsed by Gson and passed through an Android Parcel. writeToParcel and the Parcel
 * constructor keep the order display, flag, value.
 */
package com.tortetec.wequote.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SubVehicleType(
    @SerializedName("displayText")
    val display: String? = null,
    @SerializedName("isSelected")
    val isSelected: Boolean? = null,
    @SerializedName("value")
    val value: String? = null
) : Parcelable {
    /**
     * The flag is read as a marker followed by a value: 0 gives null, and otherwise the next int
     * maps 0 to false and anything else to true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if(parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(display)
            // A null value is written as a single 0 marker
            if (isSelected == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // A set flag takes two ints, so true is written as 1, 1 and false as 1, 0.
                writeInt(if (isSelected) 1 else 0)
            }
            writeString(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubVehicleType> {
            override fun createFromParcel(parcel: Parcel): SubVehicleType {
                return SubVehicleType(parcel)
            }

            override fun newArray(size: Int): Array<SubVehicleType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
