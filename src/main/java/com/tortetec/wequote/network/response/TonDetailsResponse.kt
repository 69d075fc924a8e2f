/*
 * Carries a tonnage response that Gson parses, and lets Android components pass it around as a
 * Parcelable, with a list of TruckLengthInfo entries and a list of special requests. writeToParcel
 * and CREATOR.createFromParcel must stay in step. Each nullable field gets a 0/1 presence flag,
 * each list also gets its size, and the reader consumes these in the same order.
 */
package com.tortetec.wequote.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.tortetec.wequote.feature.specialRequest.bean.SpecialRequest

class TonDetailsResponse (
    @SerializedName("prevTonnage") val prevTonnage: Double? = null,
    @SerializedName("tl") val length: ArrayList<TruckLengthInfo>? = null,
    @SerializedName("specialRequests") val specialRequests: ArrayList<SpecialRequest>? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in declaration order. For example, a null prevTonnage and a two-item
     * length list give 0, then 1, 2, then both items' own data, then the specialRequests flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (prevTonnage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(prevTonnage)
        }
        if (length == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(length.size)
            length.forEach { it.writeToParcel(parcel, flags) }
        }
        if (specialRequests == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(specialRequests.size)
            specialRequests.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<TonDetailsResponse> {
        override fun createFromParcel(parcel: Parcel): TonDetailsResponse {
            // Kotlin evaluates these arguments left to right, so the reads happen in the same
            // order that writeToParcel wrote them.
            return TonDetailsResponse(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else {
                    val count = parcel.readInt()
                    val list = ArrayList<TruckLengthInfo>(count)
                    // Each nested createFromParcel reads exactly what its writeToParcel wrote,
                    // which leaves the parcel at the start of the next item.
                    for (i in 0 until count) list.add(TruckLengthInfo.CREATOR.createFromParcel(parcel))
                    list
                },
                if (parcel.readInt() == 0) null else {
                    val count = parcel.readInt()
                    val list = ArrayList<SpecialRequest>(count)
                    for (i in 0 until count) list.add(SpecialRequest.CREATOR.createFromParcel(parcel))
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<TonDetailsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
