/*
 * Describes one expense line as description, amount text and an optional RemarkInfo, read from
 * JSON by Gson and made Parcelable. The nested RemarkInfo is written inline into the same parcel
 * instead of being stored as a separate Parcelable.
 */
package com.tortetec.wequote.feature.demandOrder.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Expenses(

    @SerializedName("desc")
    var desc: String? = null,

    @SerializedName("amount")
    var amount: String? = null,

    @SerializedName("remarks")
    var remarks: RemarkInfo? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(desc)
        out.writeString(amount)
        // A presence int precedes the nested object; the creator reads it first and calls
        // RemarkInfo.CREATOR directly, so no class name is stored and both sides must stay in
        // step.
        if (remarks == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            remarks!!.writeToParcel(out, flags)
        }
    }

    class ExpensesCreator : Parcelable.Creator<Expenses> {
        override fun createFromParcel(parcel: Parcel): Expenses =
            Expenses(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else RemarkInfo.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<Expenses?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Expenses> = ExpensesCreator()
    }
}
