/*
 * Carries a heading, an optional nested ModificationPolicy and button text from a JSON response,
 * and flattens them into a Parcel in a fixed order that createFromParcel reads back. The nested
 * policy is written inline by its own writeToParcel. An int flag of 1 comes before it, or a lone 0
 * is written when it is absent.
 */
package com.tortetec.wecommon.response.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class PolicyResponse(
        @SerializedName("heading") val heading: String? = null,
        @SerializedName("modificationPolicy") val modificationPolicy: ModificationPolicy? = null,
        @SerializedName("button") val button: String? = null) : Parcelable {

        companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<PolicyResponse> {
                        override fun createFromParcel(parcel: Parcel): PolicyResponse {
                                // The reads must mirror writeToParcel exactly: heading, then the
                                // flag, then the nested policy only when the flag is nonzero, then
                                // button.
                                return PolicyResponse(
                                        parcel.readString(),
                                        if (parcel.readInt() == 0) null else ModificationPolicy.CREATOR.createFromParcel(parcel),
                                        parcel.readString())
                        }

                        override fun newArray(size: Int): Array<PolicyResponse?> {
                                return arrayOfNulls(size)
                        }
                }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
                writeString(heading)
                if (modificationPolicy == null) {
                        writeInt(0)
                } else {
                        writeInt(1)
                        // The caller's flags value is passed through to the nested object, whose
                        // bytes sit between heading and button.
                        modificationPolicy.writeToParcel(out, flags)
                }
                writeString(button)
        }


}
