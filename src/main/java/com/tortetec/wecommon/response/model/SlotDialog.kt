/*
 * Holds the heading, body and button text for a dialog, taken from JSON and passed through a
 * Parcel as three nullable strings. writeToParcel writes them as heading, body and buttonText, and
 * createFromParcel reads them back in that order. Swapping the order on either side would silently
 * mix up the texts.
 */
package com.tortetec.wecommon.response.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class SlotDialog(
        @SerializedName("heading") val heading: String? = null,
        @SerializedName("body") val body: String? = null,
        @SerializedName("buttonText") val buttonText: String? = null) : Parcelable {

        companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<SlotDialog> {
                        override fun createFromParcel(parcel: Parcel): SlotDialog {
                                // Kotlin evaluates arguments left to right, so each readString
                                // fills the constructor parameter in its own position.
                                return SlotDialog(parcel.readString(), parcel.readString(), parcel.readString())
                        }

                        override fun newArray(size: Int): Array<SlotDialog?> {
                                return arrayOfNulls(size)
                        }
                }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
                writeString(heading)
                writeString(body)
                writeString(buttonText)
        }


}
