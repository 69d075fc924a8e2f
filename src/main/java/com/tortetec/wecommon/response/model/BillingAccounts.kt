/*
 * Holds one billing account: Gson fills the annotated fields from their JSON keys, and the
 * unannotated fields keep screen state. writeToParcel and CREATOR carry the ten constructor values
 * through a Parcel in one fixed order, so any field that is added or moved must change in both
 * places.
 */
package com.tortetec.wecommon.response.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BillingAccounts(
    @SerializedName("legalName")
    /** Selected or fetched TradeName or fetched Legal Name */
    var tradeName: String?,
    @SerializedName("gstNumber")
    var gstNumber: String?,
    @SerializedName("accountHolder")
    var accountHolder: String?,
    @SerializedName("inputType")
    var inputType: String,
    @SerializedName("selected")
    var billingSelected: Boolean,
    //View State Properties
    var userTradeName: String?,
    var userGstNumber: String?,
    var message: String?,
    var isValidGSTNo: Boolean,
    var isSelected: Boolean
): Parcelable {
    /**
     * Declared outside the constructor, so it is left out of the data-class equals, hashCode and
     * copy, and it is never written to the parcel; an instance rebuilt by CREATOR has it null.
     */
    var termsText: String? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tradeName)
        parcel.writeString(gstNumber)
        parcel.writeString(accountHolder)
        parcel.writeString(inputType)
        parcel.writeInt(if(billingSelected) 1 else 0)
        parcel.writeString(userTradeName)
        parcel.writeString(userGstNumber)
        parcel.writeString(message)
        parcel.writeInt(if(isValidGSTNo) 1 else 0)
        parcel.writeInt(if(isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<BillingAccounts> {
        override fun createFromParcel(parcel: Parcel): BillingAccounts {
            // inputType is non-null, so its read is asserted with !! and a null fourth string
            // throws here.
            return BillingAccounts(
                parcel.readString(),parcel.readString(),parcel.readString(),
                parcel.readString()!!,parcel.readInt() != 0,parcel.readString(),parcel.readString(),parcel.readString(),
                parcel.readInt() != 0,parcel.readInt() != 0
            )

        }

        override fun newArray(size: Int): Array<BillingAccounts?> {
            return arrayOfNulls(size)
        }
    }

}
