/*
 * Bank transfer details that Gson reads from JSON and that pass between screens as a Parcelable of
 * three strings.
 */
package com.tortetec.wequote.feature.demandOrder.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Bank transfer details (account number, IFSC code, beneficiary) of a demand's freight payment.
 */
data class VPADetails(
    @SerializedName("accNum")
    val accNum: String? = null,
    @SerializedName("ifscCode")
    val ifscCode: String? = null,
    @SerializedName("beneficiary")
    val beneficiary: String? = null
) : Parcelable {

    /**
     * The order is account number, IFSC code, then beneficiary, the same order createFromParcel
     * reads them in, so both must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accNum)
        parcel.writeString(ifscCode)
        parcel.writeString(beneficiary)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VPADetails> {
        /**
         * Any of the three may be null, and a null string round-trips as null.
         */
        override fun createFromParcel(parcel: Parcel): VPADetails =
            VPADetails(parcel.readString(), parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<VPADetails?> = arrayOfNulls(size)
    }
}
