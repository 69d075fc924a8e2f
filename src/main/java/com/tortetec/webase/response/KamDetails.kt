/*
 * Holds a name and a number from matching JSON keys and writes both as strings to a Parcel, name
 * first. CallUsResponse embeds it inline, so this order also fixes that parent's layout.
 */
package com.tortetec.webase.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class KamDetails(
    @SerializedName("name") val name: String? = "",
    @SerializedName("number") val number: String? = null
) : Parcelable {
    /**
     * readString returns null for a null string, so name can come back null despite its
     * empty-string default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(number)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KamDetails> {
        override fun createFromParcel(parcel: Parcel): KamDetails {
            return KamDetails(parcel)
        }

        override fun newArray(size: Int): Array<KamDetails?> {
            return arrayOfNulls(size)
        }
    }
}
