/*
 * A parcelable result with a success flag and an optional message, passed from the payment screen
 * back to its caller. Writing and reading must keep the same order: flag as an int, then the
 * message.
 */
package com.tortetec.wepaymentv2.model

import android.os.Parcel
import android.os.Parcelable

class WePaymentStatus(
    var isSuccess: Boolean = false,
    var message: String? = null
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Boolean is stored as 1 or 0; any nonzero value reads back as true.
        dest.writeInt(if (isSuccess) 1 else 0)
        dest.writeString(message)
    }
    class ParcelCreator : Parcelable.Creator<WePaymentStatus> {
        override fun createFromParcel(`in`: Parcel): WePaymentStatus {
            return WePaymentStatus(`in`.readInt() != 0, `in`.readString())
        }

        override fun newArray(size: Int): Array<WePaymentStatus?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<WePaymentStatus> = ParcelCreator()
    }
}
