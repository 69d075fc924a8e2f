/*
 * Holds the icon, heading and description of an error to display, read from JSON and Parcelable so
 * that BillNumberResponse can nest it.
 */
package com.tortetec.wequote.feature.order.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ErrorWidget(
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("heading") val heading: String? = null,
    @SerializedName("description") val description: String? = null) : Parcelable {

    /**
     * Reads the three strings in the same order writeToParcel writes them; null values round-trip
     * because writeString accepts null.
     */
    private constructor(source: Parcel) : this(source.readString(), source.readString(), source.readString())

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(icon)
        out.writeString(heading)
        out.writeString(description)
    }

    companion object {
                @JvmField val CREATOR: Parcelable.Creator<ErrorWidget> = object :
            Parcelable.Creator<ErrorWidget> {
            override fun createFromParcel(parcel: Parcel): ErrorWidget = ErrorWidget(parcel)
            override fun newArray(size: Int): Array<ErrorWidget?> = arrayOfNulls(size)
        }
    }
}
