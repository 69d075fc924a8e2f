/*
 * Wraps a list of expiry reasons for a request body and parcels it as a presence flag, a count and
 * then each ExpiryReason in order.
 */
package com.tortetec.wequote.feature.cancellation.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Built without arguments the list starts empty, not null, so it parcels as 1 then 0 and comes
 * back as an empty list.
 */
data class DemandExpiryRequest(
    @SerializedName("reasons") val reasons: ArrayList<ExpiryReason>? = ArrayList()
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            ArrayList<ExpiryReason>(size).apply {
                repeat(size) { add(ExpiryReason.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val reasons = reasons
        if (reasons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // With three reasons this writes 1, 3, then each reason through its own writeToParcel.
            parcel.writeInt(reasons.size)
            for (reason in reasons) {
                reason.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DemandExpiryRequest> {
        override fun createFromParcel(parcel: Parcel): DemandExpiryRequest {
            return DemandExpiryRequest(parcel)
        }

        override fun newArray(size: Int): Array<DemandExpiryRequest?> {
            return arrayOfNulls(size)
        }
    }
}
