/*
 * Gson-mapped footer with description, icon and bgColor strings that can also pass through a
 * Parcel, written and read as three strings in the same order.
 */
package com.tortetec.wewallet.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InvoiceFooter(
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("bgColor")
    val bgColor: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvoiceFooter> = InvoiceFooterCreator()
    }

    class InvoiceFooterCreator : Parcelable.Creator<InvoiceFooter> {

        override fun createFromParcel(parcel: Parcel): InvoiceFooter {
            // Reads must follow writeToParcel's order: description, icon, bgColor.
            return InvoiceFooter(
                parcel.readString(),
                parcel.readString(), parcel.readString()
            )
        }
        override fun newArray(size: Int): Array<InvoiceFooter?> {
            return arrayOfNulls<InvoiceFooter>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int){
        out.writeString(description)
        out.writeString(icon)
        out.writeString(bgColor)
    }
}
