/*
 * Holds one account section entry that Gson fills from the JSON keys named in SerializedName, and
 * copies it through a Parcel. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them: three strings, then the isNew pair, then action.
 */
package com.tortetec.webase.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AccountSection(
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("heading") val heading: String? = null,
    @SerializedName("subHeading") val subHeading: String? = null,
    @SerializedName("isNew") val isNew: Boolean? = null,
    @SerializedName("action") val action: String? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(icon)
        dest.writeString(heading)
        dest.writeString(subHeading)
        // A nullable Boolean takes up to two ints: a presence int (0 for null), then, only when
        // present, 1 or 0 for the value. For example, false writes 1,0 and null writes just 0.
        dest.writeInt(isNew?.let { 1 } ?: 0)
        if (isNew != null) dest.writeInt(if (isNew == true) 1 else 0)
        dest.writeString(action)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountSection> {
        override fun createFromParcel(parcel: Parcel): AccountSection {
            return AccountSection(parcel)
        }

        override fun newArray(size: Int): Array<AccountSection?> {
            return arrayOfNulls(size)
        }
    }
}
