/*
 * Holds a status label parsed by Gson, made of a title, a description and a background color
 * string. Parceling writes the three strings and reads them back in the same fixed order.
 */
package com.tortetec.wequote.feature.order.bean.payment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PaymentModeStatus(
    @SerializedName("title") val title: String? = null,
    @SerializedName("desc") val desc: String? = null,
    @SerializedName("bgColor") val bgColor: String? = null,
) : Parcelable {
    /**
     * The arguments are read in the same order that writeToParcel writes them: title, then desc,
     * then bgColor.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(desc)
        parcel.writeString(bgColor)

    }


    /**
     * Returns 0 because only strings are written.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PaymentModeStatus> {
        override fun createFromParcel(parcel: Parcel): PaymentModeStatus {
            return PaymentModeStatus(parcel)
        }

        override fun newArray(size: Int): Array<PaymentModeStatus?> {
            return arrayOfNulls(size)
        }
    }

}
