/*
 * Gson-mapped invoice line item that can be parcelled; writeToParcel and createFromParcel move
 * value, displayText, isSelected and mode in the same order.
 */
package com.tortetec.wewallet.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InvoiceItems(
    @SerializedName("value")
    val value: String? = null,
    @SerializedName(alternate = ["title"], value = "displayText")
    val displayText: String? = null,
    @SerializedName("isSelected")
    var isSelected: Boolean = true,
    @SerializedName("mode")
    val mode: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvoiceItems> = InvoiceItemsCreator()
    }

    class InvoiceItemsCreator : Parcelable.Creator<InvoiceItems> {

        override fun createFromParcel(parcel: Parcel): InvoiceItems {
            return InvoiceItems(
                parcel.readString(), // value
                parcel.readString(), // display Text
                parcel.readInt() != 0, // is selected
                parcel.readString()
            )
        }
        override fun newArray(size: Int): Array<InvoiceItems?> {
            return arrayOfNulls<InvoiceItems>(size)
        }
    }

    override fun describeContents(): Int {
       return 0
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(value)
        out.writeString(displayText)
        out.writeInt(if (isSelected) 1 else 0)
        out.writeString(mode)
    }
}
