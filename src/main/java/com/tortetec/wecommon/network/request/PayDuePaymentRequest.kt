/*
 * Holds the body of a dues-payment request, with JSON field names set by Gson annotations and a
 * hand-written Parcelable so it can travel between Android components. writeToParcel and
 * createFromParcel must process the fields in the same order: the deductTDS flag, the transaction
 * list with its count, the tan string, and the voucherId flag. Each list element is written and
 * read by DuePaymentInfo's own parcel code.
 */
package com.tortetec.wecommon.network.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.tortetec.wecommon.response.DuePaymentInfo

data class PayDuePaymentRequest(
    @SerializedName("deductTDS") var deductTDS: Boolean? = false,
    @SerializedName("entities") var demandTransactions: ArrayList<DuePaymentInfo>? = arrayListOf(),
    @SerializedName("tan") var tanNumber: String? = null,
    @SerializedName("voucherId") var voucherId: Long? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(out: Parcel, flag: Int) = with(out) {
        // For example, true, two entries, no tan and voucher 7 are written as 1,1, 1,2, the two
        // entries, a null string, then 1,7.
        if (deductTDS == null) {
            writeInt(0)
        } else {
        writeInt(1)
        // A Boolean has no direct parcel form, so it is stored as the int 1 or 0.
        writeInt(if (deductTDS!!) 1 else 0)
    }

    if (demandTransactions == null) {
        writeInt(0)
    } else {
        writeInt(1)
        val list = demandTransactions as ArrayList<DuePaymentInfo>
        // The size is written before the elements so the reader knows how many entries to read.
        writeInt(list.size)
        for (value in list) {
            value.writeToParcel(out, flag)
        }
    }

    // writeString stores null itself, so the tan needs no presence flag.
    writeString(tanNumber)

    if (voucherId == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeLong(voucherId!!)
    }
}

    class PayDuePaymentRequestCreator : Parcelable.Creator<PayDuePaymentRequest> {

        /**
         * The constructor arguments are evaluated left to right, which matches the write order
         * exactly.
         */
        override fun createFromParcel(parcel: Parcel): PayDuePaymentRequest =
                with(parcel){ PayDuePaymentRequest(

                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,

                        if (parcel.readInt() == 0) null else{
                            val len = parcel.readInt()
                            val list = arrayListOf<DuePaymentInfo>()
                            for (i in 0 until len) {
                                // Each element must consume exactly the bytes
                                // DuePaymentInfo.writeToParcel produced, or every later field is
                                // misread.
                                list.add(DuePaymentInfo.CREATOR.createFromParcel(parcel))
                            }
                            list
                        },

                        parcel.readString(),

                        if (parcel.readInt() == 0) null else parcel.readLong())
                }

        override fun newArray(size: Int): Array<out PayDuePaymentRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayDuePaymentRequest> = PayDuePaymentRequestCreator()
    }
}
