/*
 * Holds the sub-heading, body and link of a modification policy as Gson reads them, and passes the
 * three strings through a Parcel in that order.
 */
package com.tortetec.wecommon.response.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ModificationPolicy(
    @SerializedName("subHeading")
    val subHeading: String? = null,
    @SerializedName("body")
    val body: String? = null,
    @SerializedName("link")
    val link: String? = null
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subHeading)
        parcel.writeString(body)
        parcel.writeString(link)
    }

    companion object CREATOR : Parcelable.Creator<ModificationPolicy> {
        override fun createFromParcel(parcel: Parcel): ModificationPolicy {
            // Reads the strings in the order writeToParcel wrote them, and a string written as
            // null comes back as null.
            return ModificationPolicy(parcel.readString(),parcel.readString(),parcel.readString())
        }

        override fun newArray(size: Int): Array<ModificationPolicy?> {
            return arrayOfNulls(size)
        }
    }
}
