/*
 * Holds one damage type entry, two image strings and a title, mapped from the JSON keys image,
 * secondImage and subHeading and parcelled as three strings.
 */
package com.tortetec.wequote.feature.demandOrder.bean.damagebanner

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DamageTypeDetail(
    @SerializedName("image")
    val firstImage: String? = null,
    @SerializedName("secondImage")
    val secondImage: String? = null,
    @SerializedName("subHeading")
    val title: String? = null
) : Parcelable {
    /**
     * Parcel strings may be null, so each field is written directly; createFromParcel reads them
     * back in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstImage)
        parcel.writeString(secondImage)
        parcel.writeString(title)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DamageTypeDetail> {
        override fun createFromParcel(parcel: Parcel): DamageTypeDetail {
            return DamageTypeDetail(
                firstImage = parcel.readString(),
                secondImage = parcel.readString(),
                title = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<DamageTypeDetail?> {
            return arrayOfNulls(size)
        }
    }
}
