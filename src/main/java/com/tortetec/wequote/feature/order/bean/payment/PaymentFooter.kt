/*
 * Holds a footer's display text and color, carried through a Parcel as two strings.
 */
package com.tortetec.wequote.feature.order.bean.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentFooter(
    @SerializedName(value = "htmlText", alternate = ["displayText"])
    val displayText: String? = null,
    @SerializedName(value = "bgColor", alternate = ["colorCode"])
    val colorCode: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayText)
        parcel.writeString(colorCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentFooter> {
        override fun createFromParcel(parcel: Parcel): PaymentFooter {
            return PaymentFooter(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PaymentFooter?> {
            return arrayOfNulls(size)
        }
    }

}
