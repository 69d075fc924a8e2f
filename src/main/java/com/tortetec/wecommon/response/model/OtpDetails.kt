/*
 * Pairs an optional OTP with its description text and carries both through a Parcel as two
 * strings, with otp first.
 */
package com.tortetec.wecommon.response.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OtpDetails(
    @SerializedName("otp")
    val otp: String?,
    @SerializedName("desc")
    val desc: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(otp)
        parcel.writeString(desc)
    }

    companion object CREATOR : Parcelable.Creator<OtpDetails> {
        override fun createFromParcel(parcel: Parcel): OtpDetails {
            // desc is non-null, so its read is asserted with !!, and a null second string throws.
            return OtpDetails(parcel.readString(),parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OtpDetails?> {
            return arrayOfNulls(size)
        }
    }
}
