/*
 * Holds a profile header of company and user names plus three image strings, mapped by Gson from
 * the matching JSON keys and flattened into a Parcel as five strings.
 */
package com.tortetec.webase.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UserBasicDetailWidget(
    @SerializedName("companyName") val companyName: String? = null,
    @SerializedName("userName") val userName: String? = null,
    @SerializedName("verifiedImg") val verifiedImg: String? = null,
    @SerializedName("backgroundImg") val backgroundImg: String? = null,
    @SerializedName("userImg") val userImg: String? = null
) : Parcelable {
    /**
     * Reads the five strings in writeToParcel's order. Because every field is a String, reordering
     * only one side would not fail; it would silently put userName into companyName and so on.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Nulls round-trip, since Parcel.writeString accepts null and readString returns it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(companyName)
        parcel.writeString(userName)
        parcel.writeString(verifiedImg)
        parcel.writeString(backgroundImg)
        parcel.writeString(userImg)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserBasicDetailWidget> =
            object : Parcelable.Creator<UserBasicDetailWidget> {
                override fun createFromParcel(parcel: Parcel): UserBasicDetailWidget =
                    UserBasicDetailWidget(parcel)

                override fun newArray(size: Int): Array<UserBasicDetailWidget?> =
                    arrayOfNulls(size)
            }
    }
}
