/*
 * Describes a remark input field (title, placeholder, input type, whether it is optional) plus the
 * entered value. The value stays mutable so it can be set after parsing. Gson fills it by the
 * serialized names, and it travels as a Parcelable whose constructor reads fields in the exact
 * order writeToParcel writes them.
 */
package com.tortetec.wequote.feature.cancellation.bean

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

import com.google.gson.annotations.SerializedName

data class ReasonRemark(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("placeholder")
    val placeholder: String? = null,
    @SerializedName("inputType")
    val inputType: String? = null,
    @SerializedName("isOptional")
    val isOptional: Boolean = false,
    @SerializedName("value")
    var value: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Creator<ReasonRemark> = object : Creator<ReasonRemark> {

            override fun createFromParcel(parcel: Parcel): ReasonRemark = ReasonRemark(parcel)

            override fun newArray(size: Int): Array<ReasonRemark?> = arrayOfNulls(size)
        }
    }

    private constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
         source.readInt() != 0, source.readString()


    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(title)
            writeString(placeholder)
            writeString(inputType)
            // The Boolean goes into the Parcel as an int, 1 for true and 0 for false. The reader
            // treats any nonzero int as true.
            writeInt(if (isOptional) 1 else 0)

            writeString(value)
        }
    }
}
