/*
 * Represents one line of a price breakup: a key, a title and an amount that the JSON field
 * amountInPaisa fills into value. It is parcelled as two strings followed by a presence flag and a
 * long, and the constructor reads them back in that order.
 */
package com.tortetec.wequote.feature.ndc.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PriceBreakupItems(
    @SerializedName("key")val key:String?=null,
    @SerializedName("title")val title:String?=null,
    @SerializedName("amountInPaisa")val value:Long?=null
):Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PriceBreakupItems> {
            override fun createFromParcel(parcel: Parcel) = PriceBreakupItems(parcel)
            override fun newArray(size: Int) = arrayOfNulls<PriceBreakupItems?>(size)
        }
    }
    /**
     * A zero flag leaves value null, while an amount of 0 paisa is written as flag 1 plus 0, so it
     * comes back as 0 and not null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),parcel.readString(),
        if(parcel.readInt() == 0) null else parcel.readLong()
    ) {
    }
    override fun describeContents()= 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(title)
        when(value) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeLong(value)
            }
        }
    }
}
