/*
 * Describes a point-of-service address as a numeric addressId and four strings, which Gson reads
 * from JSON and which moves across Android components as a Parcelable. All fields are private, so
 * other code reaches them only through data class members such as equals, hashCode and toString.
 * The Parcel layout is a presence flag and an optional int for addressId, followed by the four
 * strings. createFromParcel reads them in exactly that order.
 */
package com.tortetec.wecommon.response.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PosDetails (
        @SerializedName("addressId") private val addressId : Int? = null,
        @SerializedName("address") private val address : String? = null,
        @SerializedName("pocName") private val pocName : String? = null,
        @SerializedName("pocNumber") private val pocNumber : String? = null,
        @SerializedName("streetAddress") private val streetAddress : String? = null) : Parcelable {

        companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<PosDetails> {
                        override fun createFromParcel(parcel: Parcel): PosDetails {
                                // Parcel.readInt cannot signal null, so a preceding flag tells a
                                // missing addressId (0) from a real one. For example, an id of 0
                                // is written as flag 1 and then 0, and it comes back as 0 rather
                                // than null.
                                return PosDetails(
                                        if (parcel.readInt() == 0) null else parcel.readInt(),
                                        parcel.readString(),
                                        parcel.readString(),
                                        parcel.readString(),
                                        parcel.readString())
                        }

                        override fun newArray(size: Int): Array<PosDetails?> {
                                return arrayOfNulls(size)
                        }
                }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
                if (addressId == null) {
                        writeInt(0)
                } else {
                        writeInt(1)
                        writeInt(addressId)
                }
                // writeString accepts null, so the four nullable strings need no flag of their
                // own.
                writeString(address)
                writeString(pocName)
                writeString(pocNumber)
                writeString(streetAddress)
        }

        override fun describeContents(): Int {
                return 0
        }
}
