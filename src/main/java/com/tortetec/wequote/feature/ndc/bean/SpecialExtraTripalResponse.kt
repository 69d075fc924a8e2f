/*
 * Carries the showExtraTripal flag, an optional ExpressDelivery and the demandTatInfo string from
 * a JSON response, and makes them Parcelable. The private constructor must read in the same order
 * that writeToParcel writes: a flag and value for showExtraTripal, a flag and object for
 * expressDelivery, then the string.
 */
package com.tortetec.wequote.feature.ndc.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SpecialExtraTripalResponse(

    @SerializedName("showExtraTripal")
    val showExtraTripal: Boolean? = false,

    @SerializedName("expressDelivery")
    val expressDelivery: ExpressDelivery? = null,

    @SerializedName("demandTatInfo")
    val demandTatInfo: String? = null

) : Parcelable {

    class SpecialExtraTripalResponseCreator : Parcelable.Creator<SpecialExtraTripalResponse> {

        override fun createFromParcel(source: Parcel): SpecialExtraTripalResponse? =
            SpecialExtraTripalResponse(source)

        override fun newArray(size: Int): Array<SpecialExtraTripalResponse?> = arrayOfNulls(size)

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // showExtraTripal is declared nullable, so three states are encoded: 0 for null, 1 then 1
        // for true, and 1 then 0 for false.
        if (this.showExtraTripal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.showExtraTripal) 1 else 0)
        }

        if (this.expressDelivery == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.expressDelivery.writeToParcel(dest, flags)
        }

        // Strings need no presence flag because writeString and readString carry null themselves.
        dest.writeString(this.demandTatInfo)

    }


    private constructor(parcel: Parcel) : this(
            showExtraTripal = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            expressDelivery = if (parcel.readInt() == 0) null else ExpressDelivery.CREATOR.createFromParcel(parcel),
            demandTatInfo = parcel.readString()
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpecialExtraTripalResponse> = SpecialExtraTripalResponseCreator()
    }

}
