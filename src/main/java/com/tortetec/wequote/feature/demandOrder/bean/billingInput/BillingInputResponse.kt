/*
 * Holds a billing prompt with a heading, a cancellable flag and a list of BillingDetailsV2
 * options, and flattens the whole tree into one Parcel. Unlike the other beans it is a plain
 * class, so equality is by reference.
 */
package com.tortetec.wequote.feature.demandOrder.bean.billingInput

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class BillingInputResponse(
    @SerializedName("heading") val heading: String? = null,
    @SerializedName("cancellable") val cancellable: Boolean? = true,
    @SerializedName("billingDetails")
    val billingDetails: ArrayList<BillingDetailsV2>? = null,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(heading)
        // cancellable uses a presence int followed by a value int, so null, true and false all
        // survive the round trip.
        if (cancellable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (cancellable == true) 1 else 0)
        }
        if (billingDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(billingDetails.size)
            // Elements are written inline with no class name, so the reader must call
            // BillingDetailsV2.CREATOR directly for each of the counted entries.
            billingDetails.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BillingInputResponse> {
        override fun createFromParcel(parcel: Parcel): BillingInputResponse {
            return BillingInputResponse(
                heading = parcel.readString(),
                cancellable = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                billingDetails = if (parcel.readInt() == 0) null else ArrayList<BillingDetailsV2>().also { list ->
                    repeat(parcel.readInt()) { list.add(BillingDetailsV2.CREATOR.createFromParcel(parcel)) }
                },
            )
        }

        override fun newArray(size: Int): Array<BillingInputResponse?> {
            return arrayOfNulls(size)
        }
    }
}
