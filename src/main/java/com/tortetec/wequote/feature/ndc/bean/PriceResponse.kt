/*
 * Carries a price in paisa, heading, description, timer text and an optional QuotesModel, parsed
 * by Gson and passed in a Parcel. heading is private, so outside code cannot read it directly.
 * writeToParcel writes a flag and long for price, three strings, then a flag and the nested model,
 * and the constructor reads them in that order.
 */
package com.tortetec.wequote.feature.ndc.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PriceResponse(
    @SerializedName("priceInPaisa")val price:Long?=null,
    @SerializedName("heading")private val heading:String?=null,
    @SerializedName("description")val description:String?=null,
    @SerializedName("timerDesc")val timer:String?=null,
    @SerializedName("quotesModel")val quotesModel: QuotesModel?=null
):Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PriceResponse> {
            override fun createFromParcel(parcel: Parcel) = PriceResponse(parcel)
            override fun newArray(size: Int) = arrayOfNulls<PriceResponse?>(size)
        }
    }
    constructor(parcel: Parcel) : this(
        if(parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),parcel.readString(),parcel.readString(),
        if(parcel.readInt() != 0) QuotesModel.CREATOR.createFromParcel(parcel) else null
    )
    override fun describeContents()= 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        when(price) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeLong(price)
            }
        }
        parcel.writeString(heading)
        parcel.writeString(description)
        parcel.writeString(timer)
        when(quotesModel) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                quotesModel.writeToParcel(parcel,flags)
            }
        }
    }
}
