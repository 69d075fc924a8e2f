/*
 * Describes one truck height option: a value, a label, extra-height figures, a tyre count and
 * attached special requests. It can travel in a Parcel on its own or inside the
 * TruckLengthInfo.height list. Each nullable number gets a 0/1 flag before its value, and strings
 * go through writeString/readString, which carry null themselves. The list gets a flag and then a
 * size, and createFromParcel reads the same sequence back.
 */
package com.tortetec.wequote.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.tortetec.wequote.feature.specialRequest.bean.SpecialRequest

/**
 * extraHeight is filled from the JSON key "maxExtraHeight", while exHeight is filled from
 * "extraHeight", so the Kotlin names do not match the keys.
 */
class TruckHeightInfo(
    @SerializedName("value") val value: Double? = null,
    @SerializedName("displayName") val displayName: String? = null,
    @SerializedName("maxExtraHeight") val extraHeight: Double? = null,
    @SerializedName("isSelected") var isSelected: Boolean = false,
    @SerializedName("tyreCount") val tyreCount: Int? = null,
    @SerializedName("inputType") val inputType: String? = null,
    @SerializedName("extraHeight") val exHeight: Double? = null,
    @SerializedName("prevExtraHeight") val prevExtraHeight: Double? = null,
    @SerializedName("specialRequests") val specialRequests: ArrayList<SpecialRequest>? = null,
    private val userExtraHeight: Double? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(value)
        }
        parcel.writeString(displayName)
        if (extraHeight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(extraHeight)
        }
        // isSelected is a non-null Boolean stored as 1 or 0 with no presence flag, and the reader
        // treats any non-zero int as true.
        parcel.writeInt(if (isSelected) 1 else 0)
        if (tyreCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tyreCount)
        }
        parcel.writeString(inputType)
        if (exHeight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(exHeight)
        }
        if (prevExtraHeight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(prevExtraHeight)
        }
        if (specialRequests == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(specialRequests.size)
            specialRequests.forEach { it.writeToParcel(parcel, flags) }
        }
        // userExtraHeight is private and is written last. Any new field must be added in the same
        // position in both the writer and the reader.
        if (userExtraHeight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(userExtraHeight)
        }
    }

    companion object CREATOR : Parcelable.Creator<TruckHeightInfo> {
        /**
         * The argument order mirrors writeToParcel. With tyreCount = 6 the writer emits 1 then 6;
         * here the flag reads 1, so the second readInt runs and returns 6.
         */
        override fun createFromParcel(parcel: Parcel) = TruckHeightInfo(
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else {
                // A count of 0 gives an empty but non-null list, which differs from the null that
                // a 0 flag gives.
                val count = parcel.readInt()
                val list = ArrayList<SpecialRequest>(count)
                for (i in 0 until count) list.add(SpecialRequest.CREATOR.createFromParcel(parcel))
                list
            },
            if (parcel.readInt() == 0) null else parcel.readDouble()
        )

        override fun newArray(size: Int) = arrayOfNulls<TruckHeightInfo>(size)
    }
}
