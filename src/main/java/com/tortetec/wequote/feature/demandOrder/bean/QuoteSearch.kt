/*
 * Holds a quote-search status: title and subTitle, which Gson reads from their own JSON keys or
 * from the alternate keys status and statusDescription, plus timeRemaining and totalTime as Longs.
 * The nested Creator, exposed as the static CREATOR field, rebuilds it from a Parcel.
 */
package com.tortetec.wequote.feature.demandOrder.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class QuoteSearch(
    @SerializedName(value = "title", alternate = ["status"]) var title: String?,
    @SerializedName(value = "subTitle", alternate = ["statusDescription"]) var subTitle: String?,
    @SerializedName("timeRemaining") var timeRemaining: Long,
    @SerializedName("totalTime") var totalTime: Long,
): Parcelable {

    // Write the Parcel data into the "out" parcel
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(subTitle)
        // The Longs follow the two nullable strings, and createFromParcel reads them in this same
        // order, so a null title or subTitle comes back as null.
        out.writeLong(timeRemaining)
        out.writeLong(totalTime)
    }

    // Define the CREATOR object that instantiates the Parcelable
    class Creator : Parcelable.Creator<QuoteSearch> {
        override fun createFromParcel(parcel: Parcel): QuoteSearch {
            return QuoteSearch(
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<QuoteSearch?> {
            return arrayOfNulls(size)
        }
    }

    // Standard Parcelable call, returns 0
    override fun describeContents(): Int {
        return 0
    }

    // Companion object for the required CREATOR field
    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
