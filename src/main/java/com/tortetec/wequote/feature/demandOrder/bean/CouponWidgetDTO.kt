/*
 * Holds a coupon widget's heading and subheading, mapped from JSON by Gson and made Parcelable so
 * it can travel in a Bundle or Intent.
 */
package com.tortetec.wequote.feature.demandOrder.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CouponWidgetDTO(

    @SerializedName("heading")
    val heading: String? = null,

    @SerializedName("subHeading")
    val subHeading: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(heading)
        out.writeString(subHeading)

    }

    class CouponWidgetDTOCreator : Parcelable.Creator<CouponWidgetDTO> {
        /**
         * Reads the two strings in the order writeToParcel wrote them; writeString and readString
         * carry null through, so either heading may come back null.
         */
        override fun createFromParcel(parcel: Parcel): CouponWidgetDTO = CouponWidgetDTO(
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<CouponWidgetDTO?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponWidgetDTO> = CouponWidgetDTOCreator()
    }
}
