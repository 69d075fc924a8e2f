package com.tortetec.wequote.feature.demandOrder.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Amount is in paisa as the JSON key says, so 150 rupees arrives as 15000; null means the field
 * was absent.
 */
data class PaymentDetails(
    @SerializedName("amountInPaisa")
    var amount: Long? = null,
    @SerializedName("desc")
    var desc: String? = null
): Parcelable {

    // Write the Parcel data into the "out" parcel
    override fun writeToParcel(out: Parcel, flags: Int) {
        val amount = this.amount
        // A 0 or 1 marker precedes the amount so a null Long survives the round trip instead of
        // becoming 0.
        if (amount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(amount)
        }
        out.writeString(desc)
    }

    // Define the CREATOR object that instantiates the Parcelable
    class Creator : Parcelable.Creator<PaymentDetails> {
        override fun createFromParcel(parcel: Parcel): PaymentDetails {
            return PaymentDetails(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PaymentDetails?> {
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
