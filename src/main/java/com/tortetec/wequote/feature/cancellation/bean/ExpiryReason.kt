/*
 * Holds one expiry entry (a nullable dateSlot, a value and a remark) that Gson fills by the
 * serialized names and that Android can pass between components as a Parcelable. The private
 * Parcel constructor must read the fields in the same order writeToParcel writes them.
 */
package com.tortetec.wequote.feature.cancellation.bean

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

import com.google.gson.annotations.SerializedName

data class ExpiryReason(
    @SerializedName("dateSlot")
    val dateSlot: Long? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("remark")
    val remark: String? = null
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Creator<ExpiryReason> = object : Creator<ExpiryReason> {

            override fun createFromParcel(parcel: Parcel): ExpiryReason = ExpiryReason(parcel)

            override fun newArray(size: Int): Array<ExpiryReason?> = arrayOfNulls(size)
        }
    }

    // A leading 0/1 flag marks whether dateSlot was written
    private constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else source.readLong(),

        source.readString(),

        source.readString()
    )


    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // A null dateSlot is written as a lone 0, and a set one as 1 followed by the long.
            // This lets the reader tell whether a long follows before it reads the two strings.
            if (dateSlot == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(dateSlot)
            }

            writeString(value)

            writeString(remark)
        }
    }

}
