/*
 * Carries one string key/value pair, which Gson maps from the JSON keys "key" and "val", and
 * writes it to a Parcel as two strings in a fixed order that the parcel constructor reads back.
 */
package com.tortetec.wequote.feature.ndc.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Charges(
    @SerializedName("key")
    val key: String? = null,

    @SerializedName("val")
    val value: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Charges> {
        override fun createFromParcel(parcel: Parcel): Charges {
            return Charges(parcel)
        }

        override fun newArray(size: Int): Array<Charges?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads key first, then value, matching the write order in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }
}
