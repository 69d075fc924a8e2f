/*
 * Holds a from/to pair of LocationDto values plus a style string, filled by Gson from the
 * @SerializedName keys and able to travel through an Android Parcel. Each nullable location is
 * written as an int flag, where 1 means its LocationDto fields follow and 0 means nothing follows,
 * so reading must mirror writing exactly.
 */
package com.tortetec.webase.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PolylinePath(
    @SerializedName("from") val from: LocationDto? = null,
    @SerializedName("to") val to: LocationDto? = null,
    @SerializedName("style") val style: String? = null
) : Parcelable {
    /**
     * Reads in write order: the flag for from, then from's fields, the flag for to, then to's
     * fields, then style.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) LocationDto.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) LocationDto.CREATOR.createFromParcel(parcel) else null,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (from == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            from.writeToParcel(parcel, flags)
        }
        if (to == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            to.writeToParcel(parcel, flags)
        }
        parcel.writeString(style)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PolylinePath> = object : Parcelable.Creator<PolylinePath> {
            override fun createFromParcel(parcel: Parcel): PolylinePath = PolylinePath(parcel)
            override fun newArray(size: Int): Array<PolylinePath?> = arrayOfNulls(size)
        }
    }
}
