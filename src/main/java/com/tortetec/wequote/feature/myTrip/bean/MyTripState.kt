/*
 * Holds a trip state's color and description from JSON, where Gson fills desc from either a desc
 * or a text key, and parcels both as two strings, color first, a layout MyTripInfo depends on when
 * it embeds this type.
 */
package com.tortetec.wequote.feature.myTrip.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MyTripState(
    @SerializedName("color")
    val color: String? = null,
    @SerializedName(value = "desc", alternate = ["text"])
    val desc: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(color)
        parcel.writeString(desc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyTripState> {
        override fun createFromParcel(parcel: Parcel): MyTripState {
            return MyTripState(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MyTripState?> {
            return arrayOfNulls(size)
        }
    }
}
