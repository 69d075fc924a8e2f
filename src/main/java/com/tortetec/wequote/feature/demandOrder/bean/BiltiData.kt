/*
 * Holds a code, title, description and downloadable flag, and Gson also accepts description and
 * downloadable as alternate JSON keys. It is written to an Android Parcel as three strings
 * followed by the flag, and the creator reads them back in that order.
 */
package com.tortetec.wequote.feature.demandOrder.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BiltiData(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName(alternate = ["description"], value = "desc")
    val desc: String? = null,
    @SerializedName(alternate = ["downloadable"], value = "isDownloadable")
    val isDownloadable: Boolean? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(title)
        out.writeString(desc)
        // The nullable Boolean takes a presence int and then a value int: null writes 0, false
        // writes 1 0, and true writes 1 1.
        if (isDownloadable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isDownloadable) 1 else 0)
        }
    }

    class BiltiDataCreator : Parcelable.Creator<BiltiData> {
        override fun createFromParcel(parcel: Parcel): BiltiData = BiltiData(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<BiltiData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BiltiData> = BiltiDataCreator()
    }
}
