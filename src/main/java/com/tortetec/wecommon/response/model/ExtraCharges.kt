/*
 * Holds one extra charge with its accepted flag, description and body, and copies them through a
 * Parcel as a presence-flagged Boolean followed by two strings.
 */
package com.tortetec.wecommon.response.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ExtraCharges(
    @SerializedName("accepted")
    val accepted: Boolean? = false,
    @SerializedName("desc")
    val desc: String? = null,
    @SerializedName("body")
    val body: String? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag 1 is written inside the argument block, which runs before the outer writeInt,
        // so a non-null value gives 1 and then the value, and null gives only 0, which matches
        // createFromParcel.
        parcel.writeInt(if(accepted == null) {
            0
        } else {
            parcel.writeInt(1)
            if(accepted) 1 else 0
        })
        parcel.writeString(desc)
        parcel.writeString(body)
    }

    companion object CREATOR : Parcelable.Creator<ExtraCharges> {
        override fun createFromParcel(parcel: Parcel): ExtraCharges {
            return ExtraCharges(
                if(parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                }, parcel.readString(),parcel.readString())
        }

        override fun newArray(size: Int): Array<ExtraCharges?> {
            return arrayOfNulls(size)
        }
    }
}
