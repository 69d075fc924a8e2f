/*
 * Holds a title and value pair parsed by Gson. PaymentMode writes these entries back to back after
 * a count, so each entry must be exactly two strings.
 */
package com.tortetec.wequote.feature.order.bean.payment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PaymentSummaryList(
    @SerializedName("title") val title: String? = null,
    @SerializedName("value") val value: String? = null
) : Parcelable {
    /**
     * Reads title then value, matching the write order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(value)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentSummaryList> {
        override fun createFromParcel(parcel: Parcel): PaymentSummaryList {
            return PaymentSummaryList(parcel)
        }

        override fun newArray(size: Int): Array<PaymentSummaryList?> {
            return arrayOfNulls(size)
        }
    }
}
