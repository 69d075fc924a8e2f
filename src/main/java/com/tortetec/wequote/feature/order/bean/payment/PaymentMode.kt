/*
 * Holds one payment option that Gson fills from JSON and that Android passes between components as
 * a Parcelable. The parcel constructor must read fields in exactly the order writeToParcel writes
 * them. Each nullable number, boolean, list and footer is preceded by an int flag: 0 for null, 1
 * for a value that follows. Summary entries and the footer are written by their own Parcelable
 * code, so their formats have to stay in step with this class too.
 */
package com.tortetec.wequote.feature.order.bean.payment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PaymentMode(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("voucherId")
    val voucherId: Long? = null,
    @SerializedName("walletBalance")
    val walletBalance: Long? = null,
    @SerializedName("paymentSubMode")
    val paymentSubMode: String? = null,
    @SerializedName("tripPayment")
    val tripPayment: Long? = null,
    @SerializedName("payableAmount")
    val payableAmount: Long? = null,
    @SerializedName(value = "demandSummary", alternate = ["demandPaymentSummary"])
    val demandSummary: ArrayList<PaymentSummaryList>? = null,
    @SerializedName("needSlots")
    val needSlots: Boolean? = null,
    @SerializedName("footer")
    val footer: PaymentFooter? = null,
    var isSelected: Boolean? = false
) : Parcelable {
    /**
     * Each flag is read first, and the value is read only when the flag is nonzero, which mirrors
     * the branches in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        title = parcel.readString(),
        subtitle = parcel.readString(),
        voucherId = if (parcel.readInt() == 0) null else parcel.readLong(),
        walletBalance = if (parcel.readInt() == 0) null else parcel.readLong(),
        paymentSubMode = parcel.readString(),
        tripPayment = if (parcel.readInt() == 0) null else parcel.readLong(),
        payableAmount = if (parcel.readInt() == 0) null else parcel.readLong(),
        demandSummary = if (parcel.readInt() == 0) null else {
            // Entries are written back to back after their count, without per-item markers
            val size = parcel.readInt()
            // The capacity is preset to the count written by writeToParcel, so filling the list
            // does not resize it.
            val list = ArrayList<PaymentSummaryList>(size)
            for (index in 0 until size) list.add(PaymentSummaryList.CREATOR.createFromParcel(parcel))
            list
        },
        needSlots = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        footer = if (parcel.readInt() == 0) null else PaymentFooter.CREATOR.createFromParcel(parcel),
        isSelected = if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    /**
     * Reordering or adding a write here without the same change in the parcel constructor shifts
     * every later read onto the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        // For example, voucherId 42 writes int 1 then long 42, while null writes only int 0.
        if (voucherId == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(voucherId) }
        if (walletBalance == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(walletBalance) }
        parcel.writeString(paymentSubMode)
        if (tripPayment == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(tripPayment) }
        if (payableAmount == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(payableAmount) }
        if (demandSummary == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The count goes before the entries so the reader knows how many to read.
            parcel.writeInt(demandSummary.size)
            for (item in demandSummary) item.writeToParcel(parcel, flags)
        }
        if (needSlots == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (needSlots) 1 else 0) }
        if (footer == null) parcel.writeInt(0) else { parcel.writeInt(1); footer.writeToParcel(parcel, flags) }
        // A null isSelected is kept as null on the round trip rather than becoming the default
        // false.
        if (isSelected == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (isSelected!!) 1 else 0) }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0


    /**
     * Naming the companion CREATOR exposes it as the static field that Android looks up to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<PaymentMode> {
        override fun createFromParcel(parcel: Parcel): PaymentMode {
            return PaymentMode(parcel)
        }

        override fun newArray(size: Int): Array<PaymentMode?> {
            return arrayOfNulls(size)
        }
    }

}
