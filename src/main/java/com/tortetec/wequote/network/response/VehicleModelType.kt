/*
 * Represents one vehicle type option with a display name, a type code, and weight, length and
 * height values, and implements Parcelable by hand. Strings are written directly, each nullable
 * Double gets a 0/1 flag first, and isSelected comes last as 1/0. createFromParcel reads them back
 * in the same order.
 */
package com.tortetec.wequote.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Model for vehicle type selection
 */
data class VehicleModelType(
    @SerializedName("display") val name: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("tw") val truckWeight: Double? = null,
    @SerializedName("tl") val truckLength: Double? = null,
    @SerializedName("th") val truckHeight: Double? = null,
    var isSelected: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * If truckWeight is 12.5 and truckLength is null, the writer emits 1, 12.5, then 0 with no
     * double after it, so the reader skips readDouble for the length.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(type)
        if (truckWeight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(truckWeight)
        }
        if (truckLength == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(truckLength)
        }
        if (truckHeight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(truckHeight)
        }
        // isSelected is a primary-constructor property of a data class, so equals and copy include
        // it. Two otherwise identical types compare unequal when only one of them is selected.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<VehicleModelType> {
        override fun createFromParcel(parcel: Parcel): VehicleModelType {
            // The reading order must match writeToParcel. isSelected has no @SerializedName, but
            // it still travels through the parcel.
            return VehicleModelType(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<VehicleModelType?> {
            return arrayOfNulls(size)
        }
    }
}
