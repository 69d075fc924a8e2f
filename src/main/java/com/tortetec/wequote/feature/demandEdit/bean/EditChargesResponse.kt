/*
 * Holds the charge details for a demand edit. Gson fills it from JSON using the serialized names,
 * and it moves between Android components as a Parcelable. The Parcel constructor must read fields
 * in the same order that writeToParcel writes them. buttonText has no serialized name, so Gson
 * matches it by its property name.
 */
package com.tortetec.wequote.feature.demandEdit.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class EditChargesResponse(
    @SerializedName("heading") val heading: String? = null,
    @SerializedName("desc") val desc: String? = null,
    @SerializedName("subDesc") val subDesc: String? = null,
    @SerializedName("subUrl") val subUrl: String? = null,
    @SerializedName("priceTitle") val priceTitle: String? = null,
    @SerializedName("priceInPaisa") val priceInPaisa: Long? = null,
    @SerializedName("priceGstDesc") val priceGstDesc: String? = null,
    var buttonText: String? = null

) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel wrote them. A leading int of 0 means
     * priceInPaisa was null, and no Long follows it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(heading)
        parcel.writeString(desc)
        parcel.writeString(subDesc)
        parcel.writeString(subUrl)
        parcel.writeString(priceTitle)
        // The 0/1 marker lets a null price survive the round trip: null writes only 0, while 1500
        // writes 1 and then 1500.
        if (priceInPaisa == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(priceInPaisa)
        }
        parcel.writeString(priceGstDesc)
        parcel.writeString(buttonText)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<EditChargesResponse> {
        override fun createFromParcel(parcel: Parcel) = EditChargesResponse(parcel)

        override fun newArray(size: Int) = arrayOfNulls<EditChargesResponse>(size)
    }
}
