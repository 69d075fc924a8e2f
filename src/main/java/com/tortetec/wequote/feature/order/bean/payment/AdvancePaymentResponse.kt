/*
 * Holds a payment-options reply that Gson fills from JSON through the SerializedName keys, and
 * lets it travel inside an Android Parcel. A Parcel carries no field names, so writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order with the same markers. The
 * nested PaymentMode, PaymentModeStatus and ModeSelection objects write and read their own bytes
 * in the middle of this stream.
 */
package com.tortetec.wequote.feature.order.bean.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AdvancePaymentResponse(
    @SerializedName("demandId")
    var demandId: Long? = null,
    @SerializedName("prepayAdvance")
    val prepayAdvance: PaymentMode? = null,
    @SerializedName("weyeCredit")
    val weyeCredit: PaymentMode? = null,
    @SerializedName("tripEnd")
    val tripEnd: PaymentMode? = null,
    @SerializedName("subHeader")
    val subHeader: String? = null,
    @SerializedName("paymentModeStatus")
    val paymentModeStatus: PaymentModeStatus? = null,
    @SerializedName("modeSelection")
    val modeSelection: ModeSelection? = null,

    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a marker: 0 for null, 1 for present
        val demandId = this.demandId
        if (demandId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(demandId)
        }
        if (prepayAdvance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            prepayAdvance.writeToParcel(parcel, flags)
        }
        if (weyeCredit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            weyeCredit.writeToParcel(parcel, flags)
        }
        if (tripEnd == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tripEnd.writeToParcel(parcel, flags)
        }
        // subHeader gets no marker because writeString already records null and readString gives
        // it back.
        parcel.writeString(subHeader)
        if (paymentModeStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            paymentModeStatus.writeToParcel(parcel, flags)
        }
        if (modeSelection == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            modeSelection.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        // Zero means no file descriptors are written.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdvancePaymentResponse> {
        override fun createFromParcel(parcel: Parcel): AdvancePaymentResponse {
            // The arguments are read by position in constructor order, which matches the write
            // order. For example, a null weyeCredit leaves a lone 0, so the third read sees 0 and
            // the fourth marker is read next.
            return AdvancePaymentResponse(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else PaymentMode.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PaymentMode.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PaymentMode.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else PaymentModeStatus.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) ModeSelection.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<AdvancePaymentResponse?> {
            return arrayOfNulls(size)
        }
    }

}
