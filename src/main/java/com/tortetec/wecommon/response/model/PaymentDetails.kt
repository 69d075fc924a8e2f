/*
 * Holds a payment amount in paisa and a description, which Gson fills from the JSON keys named in
 * @SerializedName and which moves between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order: a presence flag, then the
 * amount, then the description.
 */
package com.tortetec.wecommon.response.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PaymentDetails (
        @SerializedName("amountInPaisa") private val amountInPaisa : Long?,
        @SerializedName("desc") private val desc : String) : Parcelable {

        companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<PaymentDetails> {
                        override fun createFromParcel(parcel: Parcel): PaymentDetails {
                                // A flag of 0 means the amount was null, so no long follows it.
                                // desc is always written from a non-null String, and the !! relies
                                // on that.
                                return PaymentDetails(
                                        if (parcel.readInt() == 0) null else parcel.readLong(),
                                        parcel.readString()!!)
                        }

                        override fun newArray(size: Int): Array<PaymentDetails?> {
                                return arrayOfNulls(size)
                        }
                }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
                // Writing only 0 for a null amount means the reader never consumes a long that was
                // not written.
                if (amountInPaisa == null) {
                        writeInt(0)
                } else {
                        writeInt(1)
                        writeLong(amountInPaisa)
                }
                writeString(desc)
        }

        override fun describeContents(): Int {
                return 0
        }
}
