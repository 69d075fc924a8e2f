/*
 * Describes one slider entry with icon, display text, action, description and color, all kept as
 * strings, mapped from JSON by Gson and serialized to a Parcel field by field. ProfileResponse
 * writes and reads lists of these through writeToParcel and CREATOR, one record right after
 * another.
 */
package com.tortetec.webase.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UserDetailSliderWidget(
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("displayText") val displayText: String? = null,
    @SerializedName("action") val action: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("color") val color: String? = null
) : Parcelable {
    /**
     * The field order must mirror writeToParcel. With all five fields being Strings, a mismatch
     * shifts values between fields instead of failing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(displayText)
        parcel.writeString(action)
        parcel.writeString(description)
        parcel.writeString(color)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserDetailSliderWidget> =
            object : Parcelable.Creator<UserDetailSliderWidget> {
                override fun createFromParcel(parcel: Parcel): UserDetailSliderWidget =
                    UserDetailSliderWidget(parcel)

                override fun newArray(size: Int): Array<UserDetailSliderWidget?> =
                    arrayOfNulls(size)
            }
    }
}
