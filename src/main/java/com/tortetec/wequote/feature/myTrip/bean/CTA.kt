/*
 * Holds a call-to-action's action and text as read from JSON by Gson, and carries them through a
 * Parcel as two strings, action first.
 */
package com.tortetec.wequote.feature.myTrip.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CTA(
    @SerializedName("action")
    val action: String? = null,
    @SerializedName("text")
    val text: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CTA> {
        /**
         * Reads back in the same order writeToParcel wrote, and MyTripInfo relies on that layout
         * when it nests a CTA.
         */
        override fun createFromParcel(parcel: Parcel): CTA {
            return CTA(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CTA?> {
            return arrayOfNulls(size)
        }
    }
}
