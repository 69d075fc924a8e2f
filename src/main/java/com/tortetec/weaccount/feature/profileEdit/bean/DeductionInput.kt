/*
 * Holds a display string and an optional selection flag that Gson reads from JSON, and writes both
 * to a Parcel so the object can move between Android components.
 */
package com.tortetec.weaccount.feature.profileEdit.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeductionInput(
    @SerializedName("displayText")
    val displayText: String? = null,
    @SerializedName("isSelection")
    val isSelection: Boolean? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayText)
        // The block's writeInt(1) runs before the outer writeInt gets its argument, so true is
        // written as 1 then 1, false as 1 then 0, and null as a single 0.
        parcel.writeInt(if (isSelection == null) 0 else {
            parcel.writeInt(1)
            if (isSelection) 1 else 0
        })
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeductionInput> {
        override fun createFromParcel(parcel: Parcel): DeductionInput {
            return DeductionInput(parcel)
        }

        override fun newArray(size: Int): Array<DeductionInput?> {
            return arrayOfNulls(size)
        }
    }
}
