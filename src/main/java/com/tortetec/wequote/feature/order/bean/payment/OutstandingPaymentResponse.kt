/*
 * Describes what is owed (heading, description, summary rows, demand ids, due amount and flags) as
 * received through Gson and passed between Android components in a Parcel. writeToParcel writes a
 * flat sequence, and createFromParcel reads it back field by field into locals before handing them
 * to the constructor, so both must keep the same order. Each PaymentSummaryList row writes and
 * reads its own content through its own methods.
 */
package com.tortetec.wequote.feature.order.bean.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OutstandingPaymentResponse(
    @SerializedName("heading")
    val heading: String? = null,
    @SerializedName("desc")
    val desc: String? = null,
    @SerializedName("summary")
    val summary: ArrayList<PaymentSummaryList>? = null,
    @SerializedName("demandIds")
    val demandIds: LongArray? = null,
    @SerializedName("dueAmount")
    val dueAmount: Long? = null,
    @SerializedName("isPayEnable")
    val isPayEnable: Boolean? = true,
    @SerializedName("isRestricted")
    val isRestricted: Boolean? = false,
    @SerializedName("cycle")
    val cycle: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(heading)
        parcel.writeString(desc)
        // Each nullable value is preceded by a marker: 0 for null, 1 for present
        if (summary == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written before the rows so the reader knows how many to create. An empty
            // list writes 1 then 0 and comes back empty, not null.
            parcel.writeInt(summary.size)
            for (summaryItem in summary) {
                summaryItem.writeToParcel(parcel, flags)
            }
        }
        // writeLongArray records null itself, so no marker is written, and createLongArray returns
        // null for it.
        parcel.writeLongArray(demandIds)
        if (dueAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(dueAmount)
        }
        if (isPayEnable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Booleans go as int 1 or 0 after the presence marker. For example, isPayEnable =
            // false writes 1, 0 and reads back as false, while null writes only 0.
            parcel.writeInt(if (isPayEnable) 1 else 0)
        }
        if (isRestricted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isRestricted) 1 else 0)
        }
        parcel.writeString(cycle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OutstandingPaymentResponse> {
        override fun createFromParcel(parcel: Parcel): OutstandingPaymentResponse {
            val heading = parcel.readString()
            val desc = parcel.readString()
            val summary: ArrayList<PaymentSummaryList>?
            if (parcel.readInt() == 0) {
                summary = null
            } else {
                val size = parcel.readInt()
                // The list is sized from the stored count so it does not regrow while rows are
                // added.
                summary = ArrayList(size)
                for (index in 0 until size) {
                    summary.add(PaymentSummaryList.CREATOR.createFromParcel(parcel))
                }
            }
            val demandIds = parcel.createLongArray()
            val dueAmount = if (parcel.readInt() == 0) null else parcel.readLong()
            val isPayEnable = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isRestricted = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val cycle = parcel.readString()
            return OutstandingPaymentResponse(
                heading,
                desc,
                summary,
                demandIds,
                dueAmount,
                isPayEnable,
                isRestricted,
                cycle
            )
        }

        override fun newArray(size: Int): Array<OutstandingPaymentResponse?> {
            return arrayOfNulls(size)
        }
    }

}
