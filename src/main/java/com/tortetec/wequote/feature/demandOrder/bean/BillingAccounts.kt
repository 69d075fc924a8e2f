/*
 * Holds one billing account that Gson fills from JSON keys such as legalName and gstNumber, and
 * flattens it into an Android Parcel. writeToParcel and the nested creator must stay in step: four
 * nullable strings go out and come back in constructor order.
 */
package com.tortetec.wequote.feature.demandOrder.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BillingAccounts(
    @SerializedName("legalName")
    private val tradeName: String? = null,
    @SerializedName("gstNumber")
    private val gstNumber: String? = null,
    @SerializedName("accountHolder")
    private val accountHolder: String? = null,
    @SerializedName("inputType")
    private val inputType: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(tradeName)
        out.writeString(gstNumber)
        out.writeString(accountHolder)
        out.writeString(inputType)
    }

    class BillingAccountsCreator : Parcelable.Creator<BillingAccounts> {
        /**
         * The read order must mirror writeToParcel; reordering either side silently moves values
         * into the wrong properties.
         */
        override fun createFromParcel(parcel: Parcel): BillingAccounts =
            BillingAccounts(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<BillingAccounts?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BillingAccounts> = BillingAccountsCreator()
    }
}
