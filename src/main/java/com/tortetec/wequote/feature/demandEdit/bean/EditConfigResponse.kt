/*
 * Holds three nullable Boolean flags that Gson reads from JSON and that move between Android
 * components as a Parcelable. Each flag is written as two ints: a presence marker, then 1 or 0.
 * This way null, true and false all survive the round trip.
 */
package com.tortetec.wequote.feature.demandEdit.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class EditConfigResponse(
    @SerializedName("isViaPointEdit") val isViaPointEdit: Boolean? = null,
    @SerializedName("isVtEdit") val isVtEdit: Boolean? = null,
    @SerializedName("isLtEdit") val isLtEdit: Boolean? = null
) : Parcelable {
    /**
     * Each pair of reads mirrors one block in writeToParcel, in the same field order. A first int
     * of 0 yields null and skips the second read, so the ints 1,1,0,1,0 decode to true, null,
     * false.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (isViaPointEdit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isViaPointEdit) 1 else 0)
        }
        if (isVtEdit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isVtEdit) 1 else 0)
        }
        if (isLtEdit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isLtEdit) 1 else 0)
        }
  }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<EditConfigResponse> {
        override fun createFromParcel(parcel: Parcel) = EditConfigResponse(parcel)
        override fun newArray(size: Int) = arrayOfNulls<EditConfigResponse>(size)
    }
}
