/*
 * Holds a tag's description and background color, which Gson fills from the JSON keys
 * "description" and "bgColor", and lets a tag be passed between Android components as a
 * Parcelable. writeToParcel and createFromParcel must keep the same field order.
 */
package com.tortetec.wewallet.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentTag(
    @SerializedName("description")
    private var description: String? = null,

    @SerializedName("bgColor")
    private var bgColor: String? = null,
) : Parcelable {

    fun getBgColor(): String? {
        return bgColor
    }

    fun getDescription(): String? {
        return description
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(bgColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentTag> {
        override fun createFromParcel(parcel: Parcel): PaymentTag {
            // Reads the two strings in the order writeToParcel wrote them, description first;
            // swapping the reads would put the color into the description.
            return PaymentTag(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PaymentTag?> {
            return arrayOfNulls(size)
        }
    }
}
