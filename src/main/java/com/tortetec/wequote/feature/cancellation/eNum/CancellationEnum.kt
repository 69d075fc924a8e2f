/*
 * Lists three cancellation kinds and makes them Parcelable by writing each constant's name as a
 * string.
 */
package com.tortetec.wequote.feature.cancellation.eNum

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

enum class CancellationEnum : Parcelable {
    LEARN_MORE, PRE_DR_CANCEL, POST_DR_CANCEL;

    companion object {
        @JvmField
        val CREATOR: Creator<CancellationEnum> = object : Creator<CancellationEnum> {
            // Fails with an exception if the string read is null or names no constant. The Parcel
            // must therefore hold a name written by writeToParcel.
            override fun createFromParcel(parcel: Parcel): CancellationEnum =
                CancellationEnum.valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<CancellationEnum?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.name)
    }
}
