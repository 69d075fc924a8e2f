/*
 * Carries one demand record with an id, lane name, creation time, detail strings, a rating flag,
 * optional OTP and payment blocks and a truck icon, as Gson reads them from the annotated keys.
 * writeToParcel writes the fields in constructor order and guards the nullable Long and each
 * nested Parcelable with a 0/1 presence int. CREATOR reads them back in the same order and hands
 * each nested record to the CREATOR of TripState, OtpDetails or PaymentDetails.
 */
package com.tortetec.wecommon.response.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class DemandInfo(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("laneName")
    val laneName: String? = null,
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("state")
    val state: TripState? = null,
    @SerializedName("vehicleDetails")
    val vehicleDetails: String? = null,
    @SerializedName("freightDetails")
    val freightDetails: String? = null,
    @SerializedName("podDetails")
    val podDetails: String? = null,
    @SerializedName("captureRating")
    val captureRating: Boolean = false,
    @SerializedName("otpDetails")
    val otpDetails: OtpDetails? = null,
    @SerializedName("paymentDetails")
    val paymentDetails: PaymentDetails? = null,
    @SerializedName("truckIcon")
    val truckIcon: String? = null
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An id of 42 writes 1 and then the long 42, while a null id writes only 0, so the reader
        // must check the flag before it reads a long.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(laneName)
        parcel.writeString(createdAt)
        if(state == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes its own fields straight into this parcel, so its data sits
            // between createdAt and vehicleDetails, and TripState.CREATOR reads it back at that
            // same point.
            state.writeToParcel(parcel,flags)
        }
        parcel.writeString(vehicleDetails)
        parcel.writeString(freightDetails)
        parcel.writeString(podDetails)
        // captureRating is non-null, so it gets no presence flag, only 1 or 0.
        parcel.writeInt(if(captureRating) 1 else 0)
        if(otpDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            otpDetails.writeToParcel(parcel,flags)
        }
        if(paymentDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            paymentDetails.writeToParcel(parcel,flags)
        }
        parcel.writeString(truckIcon)
    }

    companion object CREATOR : Parcelable.Creator<DemandInfo> {
        override fun createFromParcel(parcel: Parcel): DemandInfo {
            return DemandInfo(
                if(parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                }, parcel.readString(),parcel.readString(),if(parcel.readInt() == 0) {
                    null
                } else {
                    TripState.CREATOR.createFromParcel(parcel)
                },parcel.readString(), parcel.readString(),parcel.readString(),parcel.readInt() != 0, if(parcel.readInt() == 0) {
                    null
                } else {
                    OtpDetails.CREATOR.createFromParcel(parcel)
                },if(parcel.readInt() == 0) {
                    null
                } else {
                    PaymentDetails.CREATOR.createFromParcel(parcel)
                }, parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DemandInfo?> {
            return arrayOfNulls(size)
        }
    }
}
