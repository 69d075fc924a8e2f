/*
 * Payment entry that Gson builds from JSON and that travels between screens as a Parcelable.
 * writeToParcel and the Parcel constructor use the same field order, and each nullable number or
 * flag is preceded by a presence int so that null survives the round trip.
 */
package com.tortetec.wecommon.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One entry of a due-payment request (PayDuePaymentRequest.entities): the amount paid against a
 * demand (or against the account when isOnAccount), the demand's id and its entity type.
 */
data class DuePaymentInfo(
    @SerializedName("amount") var amount: Long? = null,
    @SerializedName("consignmentUuId") var consignmentUuId: String? = null,
    @SerializedName("entityType") var entityType: String? = null,
    @SerializedName("isOnAccount") var isOnAccount: Boolean? = null,
    @SerializedName("demandId") var demandId: String? = null,
) : Parcelable {

    /** Reads in the order writeToParcel writes; each nullable primitive is a flag int, then the value. */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Example: amount 500 writes 1 then 500; a null amount writes only 0, so the reader skips
        // readLong and gets null.
        dest.writeInt(if (amount != null) 1 else 0)
        amount?.let { dest.writeLong(it) }
        dest.writeString(consignmentUuId)
        dest.writeString(entityType)
        // Three cases: null writes 0, false writes 1 then 0, and true writes 1 then 1, which keeps
        // null apart from false.
        dest.writeInt(if (isOnAccount != null) 1 else 0)
        isOnAccount?.let { dest.writeInt(if (it) 1 else 0) }
        dest.writeString(demandId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DuePaymentInfo> {
        override fun createFromParcel(parcel: Parcel): DuePaymentInfo = DuePaymentInfo(parcel)

        override fun newArray(size: Int): Array<DuePaymentInfo?> = arrayOfNulls(size)
    }
}
