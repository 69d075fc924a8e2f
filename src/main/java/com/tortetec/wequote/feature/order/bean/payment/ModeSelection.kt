/*
 * Holds the title, button text and background color of a mode-selection prompt, filled by Gson
 * from JSON and carried through a Parcel as three strings.
 */
package com.tortetec.wequote.feature.order.bean.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ModeSelection(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("btnText")
    val btnText: String? = null,
    @SerializedName("bgColor")
    val bgColor: String? = null,

    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // All three fields are plain strings, so no null markers are needed, and createFromParcel
        // reads them back in this same order.
        parcel.writeString(title)
        parcel.writeString(btnText)
        parcel.writeString(bgColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModeSelection> {
        override fun createFromParcel(parcel: Parcel): ModeSelection {
            return ModeSelection(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ModeSelection?> {
            return arrayOfNulls(size)
        }
    }

}
