/*
 * Holds three nullable strings mapped from JSON by their Gson names and parcels them by position.
 */
package com.tortetec.login.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Kyc(
    @SerializedName("gstNumber")
    val gstNumber: String? = null,
    @SerializedName("gstDocViewUrl")
    var gstDocViewUrl: String? = null,
    @SerializedName("gstDocumentFileKey")
    val gstDocumentFileKey: String? = null,
): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gstNumber)
        parcel.writeString(gstDocViewUrl)
        parcel.writeString(gstDocumentFileKey)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Kyc> {
        override fun createFromParcel(parcel: Parcel): Kyc {
            // Reads the three strings back in the order they were written, and readString returns
            // null wherever writeString was given null.
            return Kyc(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
                )
        }

        override fun newArray(size: Int): Array<Kyc?> {
            return arrayOfNulls(size)
        }
    }
}
