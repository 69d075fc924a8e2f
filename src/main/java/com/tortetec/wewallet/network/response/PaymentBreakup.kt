/*
 * Gson-mapped payment breakup holding amounts, a summary list, a footer widget and tags, parcelled
 * by writeToParcel and rebuilt by PaymentBreakupCreator. Each nullable non-string field is written
 * as an int presence flag, 0 for null and 1 for present, followed by its value; lists add their
 * size and then each element via its own writeToParcel. createFromParcel passes arguments that
 * Kotlin evaluates left to right, so its reads must match the write order exactly.
 */
package com.tortetec.wewallet.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentBreakup(
    @SerializedName("heading")
    val heading: String? = null,
    @SerializedName("subHeading")
    val subHeading: String? = null,
    @SerializedName("demandId")
    val demandId: String? = null,
    @SerializedName("amount")
    val amount: Long? = null,
    @SerializedName("tdsAmount")
    val tdsAmount: Double? = null,
    @SerializedName("entityType")
    val entityType: String? = null,
    @SerializedName("summaryList")
    val summaryList: ArrayList<InvoiceItems>? = null,
    @SerializedName("sharePaymentLinkEnabled")
    val sharePaymentLinkEnabled: Boolean? = false,
    @SerializedName("warningPromptWidget")
    val footerWidget: InvoiceFooter? = null,
    @SerializedName("tags")
    val tags: ArrayList<PaymentTag>? = null,
    @SerializedName("isSelected")
    var isSelected: Boolean = true
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentBreakup> = PaymentBreakupCreator()
    }

    class PaymentBreakupCreator : Parcelable.Creator<PaymentBreakup> {
        override fun createFromParcel(parcel: Parcel): PaymentBreakup {

            return PaymentBreakup(
                parcel.readString(), // heading Text
                parcel.readString(), // subHeading Text
                parcel.readString(), // demandId
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(), // entity type
                // summaryList
                if (parcel.readInt() == 0) null else ArrayList(List(parcel.readInt()) { InvoiceItems.CREATOR.createFromParcel(parcel) }),
                // sharePaymentsLinkEnabled
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else InvoiceFooter.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ArrayList(List(parcel.readInt()) { PaymentTag.CREATOR.createFromParcel(parcel) }),
                parcel.readInt() != 0 // is Selected
            )
        }

        override fun newArray(size: Int): Array<PaymentBreakup?> {
            return arrayOfNulls<PaymentBreakup>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(heading)
        out.writeString(subHeading)
        out.writeString(demandId)
        // Parcel strings carry null themselves, but a nullable Long needs this flag.
        if (amount == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(amount) }
        if (tdsAmount == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(tdsAmount)
        }
        out.writeString(entityType)
        if (summaryList == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(summaryList.size)
            summaryList.forEach { it.writeToParcel(out, flags) } }
        if (sharePaymentLinkEnabled == null) out.writeInt(0) else {
            out.writeInt(1)
            // Presence flag, then the value as 1 or 0; a false value writes 1 followed by 0.
            out.writeInt(if (sharePaymentLinkEnabled) 1 else 0) }
        if (footerWidget == null) out.writeInt(0) else {
            out.writeInt(1)
            footerWidget.writeToParcel(out, flags) }
        if (tags == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(tags.size)
            tags.forEach { it.writeToParcel(out, flags) } }
        // isSelected is non-null, so it is written as 1 or 0 with no presence flag.
        out.writeInt(if (isSelected == true) 1 else 0)
    }
}
