/*
 * Groups a heading, a list of PriceBreakupItems taken from the JSON key items, and a freight
 * title, and moves them through a Parcel. The list is encoded as a presence flag, then its size,
 * then each item's own parcel data. The constructor reads heading, list and freightTitle in the
 * order writeToParcel writes them.
 */
package com.tortetec.wequote.feature.ndc.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PriceBreakup(
    @SerializedName("heading")val heading:String?=null,
    @SerializedName("items")val breakup:ArrayList<PriceBreakupItems>?=null,
    @SerializedName("freightTitle")val freightTitle: String?=null
):Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PriceBreakup> {
            override fun createFromParcel(parcel: Parcel) = PriceBreakup(parcel)
            override fun newArray(size: Int) = arrayOfNulls<PriceBreakup?>(size)
        }
    }
    /**
     * Flag 0 restores null rather than an empty list. With flag 1 and size 3, three items are
     * created one after another from the parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if(parcel.readInt() == 0) {
            null
        }else {
            val size = parcel.readInt()
            ArrayList<PriceBreakupItems>(size).apply {
                repeat(size) {
                    add(PriceBreakupItems.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString()
    )
    override fun describeContents()= 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(heading)
        when(breakup) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                // The size precedes the items so the reader stops at the right point and then
                // reads freightTitle correctly.
                parcel.writeInt(breakup.size)
                breakup.forEach { it.writeToParcel(parcel, flags) }
            }
        }
        parcel.writeString(freightTitle)

    }

}
