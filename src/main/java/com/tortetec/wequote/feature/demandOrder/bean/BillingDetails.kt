/*
 * Carries a billing section, made of a nullable list of BillingAccounts plus insurance text and an
 * opt-in flag, that Gson parses and that moves through an Android Parcel. writeToParcel puts a
 * presence flag before the list and before each entry and hands each entry to BillingAccounts. The
 * creator reads the same stream back in exactly that order.
 */
package com.tortetec.wequote.feature.demandOrder.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BillingDetails(
    @SerializedName("billingAccounts")
    private val billingAccounts: ArrayList<BillingAccounts?>? = null,
    @SerializedName("insuranceDescription")
    private val insuranceDescription: String? = null,
    @SerializedName("optInsurance")
    private val optInsurance: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading 1 marks a present list or item, 0 a null one
        if (billingAccounts == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count follows the flag so the reader knows how many entries to read; for
            // example, the list [acct, null] writes 1, 2, 1, the fields of acct, then 0.
            out.writeInt(billingAccounts.size)
            val iterator = billingAccounts.iterator()
            while (iterator.hasNext()) {
                val account = iterator.next()
                if (account == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    account.writeToParcel(out, flags)
                }
            }
        }
        out.writeString(insuranceDescription)
        out.writeInt(if (optInsurance) 1 else 0)
    }

    class BillingDetailsCreator : Parcelable.Creator<BillingDetails> {
        override fun createFromParcel(parcel: Parcel): BillingDetails {
            val accounts: ArrayList<BillingAccounts?>? = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list: ArrayList<BillingAccounts?> = ArrayList(size)
                for (index in 0 until size) {
                    list.add(if (parcel.readInt() == 0) null else BillingAccounts.CREATOR.createFromParcel(parcel))
                }
                list
            }
            // Kotlin evaluates arguments left to right, so the string and the flag are read after
            // the list, matching the write order.
            return BillingDetails(accounts, parcel.readString(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<BillingDetails?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BillingDetails> = BillingDetailsCreator()
    }
}
