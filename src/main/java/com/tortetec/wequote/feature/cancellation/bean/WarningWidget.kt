/*
 * Holds a warning's title and description, parsed by Gson and passed as a Parcelable. Both strings
 * may be null. writeToParcel writes title then description, and the private constructor reads them
 * back in that order, so any new field must go at the same position in both.
 */
package com.tortetec.wequote.feature.cancellation.bean

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

import com.google.gson.annotations.SerializedName

data class WarningWidget(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Creator<WarningWidget> = object : Creator<WarningWidget> {

            override fun createFromParcel(parcel: Parcel): WarningWidget = WarningWidget(parcel)

            override fun newArray(size: Int): Array<WarningWidget?> = arrayOfNulls(size)
        }
    }

    private constructor(source: Parcel) : this(
        source.readString(),
        source.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(title)
            writeString(description)
        }
    }
}
