/*
 * Carries a booking's final price, token amount, action, remark and two flags, filled from JSON by
 * Gson through the serialized names and passed between Android components as a Parcelable.
 * writeToParcel and BookingConfirmationCreator must keep the same field order, since a Parcel is
 * read back strictly in sequence.
 */
package com.tortetec.wequote.feature.demandOrder.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BookingConfirmation(

    @SerializedName("finalPrice")
    var bookingPrice: Long? = null,

    @SerializedName("tokenMoney")
    var tokenMoney: Long? = null,

    @SerializedName("action")
    var action: String? = null,

    @SerializedName("isTokenRequired")
    var isTokenRequired: Boolean = false,

    @SerializedName("remark")
    var remark: String? = null,

    @SerializedName("isBookingBlocked")
    var isBookingBlocked: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable Long is written as a presence int (0 for null, 1 otherwise) followed by the
     * value only when present; e.g. a null bookingPrice takes one int, while a price of 500 takes
     * an int 1 then the long 500.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (bookingPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(bookingPrice!!)
        }

        if (tokenMoney == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(tokenMoney!!)
        }

        out.writeString(action)
        out.writeInt(if (isTokenRequired) 1 else 0)
        out.writeString(remark)
        out.writeInt(if (isBookingBlocked) 1 else 0)
    }

    class BookingConfirmationCreator : Parcelable.Creator<BookingConfirmation> {
        /**
         * The two price reads are constructor arguments, evaluated left to right, so they consume
         * the parcel before apply reads the remaining four fields in write order.
         */
        override fun createFromParcel(parcel: Parcel): BookingConfirmation {
            return BookingConfirmation(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            ).apply {
                action = parcel.readString()
                isTokenRequired = parcel.readInt() != 0
                remark = parcel.readString()
                isBookingBlocked = parcel.readInt() != 0
            }
        }

        override fun newArray(size: Int): Array<BookingConfirmation?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingConfirmation> = BookingConfirmationCreator()
    }
}
