/*
 * Holds the profile's contact and identity strings from JSON via Gson and carries them through a
 * Parcel. ProfileResponse writes a presence flag first, so this record itself is just the five
 * strings.
 */
package com.tortetec.webase.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UserInfo(
    @SerializedName("name") val name: String? = null,
    @SerializedName("number") val number: String? = null,
    @SerializedName("kamNumber") val kamNumber: String? = null,
    @SerializedName("kycDocument") val kycDocument: String? = null,
    @SerializedName("email") val email: String? = null
) : Parcelable {
    /**
     * Reads name, number, kamNumber, kycDocument and email in writeToParcel's order, and null
     * values come back as null.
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
        parcel.writeString(name)
        parcel.writeString(number)
        parcel.writeString(kamNumber)
        parcel.writeString(kycDocument)
        parcel.writeString(email)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfo> = object : Parcelable.Creator<UserInfo> {
            override fun createFromParcel(parcel: Parcel): UserInfo = UserInfo(parcel)
            override fun newArray(size: Int): Array<UserInfo?> = arrayOfNulls(size)
        }
    }
}
