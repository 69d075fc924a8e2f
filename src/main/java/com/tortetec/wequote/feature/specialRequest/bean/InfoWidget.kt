/*
 * Gson-mapped title and description, both nullable, that can also be passed through a Parcel.
 */
package com.tortetec.wequote.feature.specialRequest.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InfoWidget(

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("desc")
    val desc: String? = null
) : Parcelable {
    /**
     * Reads the two strings in the same order writeToParcel writes them. A null written by
     * writeString reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(desc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InfoWidget> {
        override fun createFromParcel(parcel: Parcel): InfoWidget {
            return InfoWidget(parcel)
        }

        override fun newArray(size: Int): Array<InfoWidget?> {
            return arrayOfNulls(size)
        }
    }
}
