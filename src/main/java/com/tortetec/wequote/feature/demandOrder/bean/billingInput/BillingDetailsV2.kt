/*
 * Holds one billing option read from JSON through Gson and passes it through an Android Parcel,
 * where writeToParcel and createFromParcel must handle the same fields in the same order.
 * BillingInputResponse nests these records inline in its own list.
 */
package com.tortetec.wequote.feature.demandOrder.bean.billingInput

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.tortetec.wecommon.response.GstInfo

data class BillingDetailsV2(
    @SerializedName("billingType") val billingType: String? = null,
    @SerializedName("displayText") val displayText: String? = null,
    @SerializedName("sylaVia") val gst: ArrayList<GstInfo>? = null,
    @SerializedName("selected") var selected: Boolean? = false,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(billingType)
        parcel.writeString(displayText)
        // A leading 0 marks a null list; 1 is followed by the size and then each element, so an
        // empty list writes 1 then 0.
        if (gst == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gst.size)
            // writeParcelable also records each element's class name, which readParcelable in
            // createFromParcel uses to rebuild it.
            gst.forEach { parcel.writeParcelable(it, flags) }
        }
        // Two ints encode the nullable flag: null writes 0, true writes 1 then 1, and false writes
        // 1 then 0.
        if (selected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (selected == true) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BillingDetailsV2> {
        override fun createFromParcel(parcel: Parcel): BillingDetailsV2 {
            return BillingDetailsV2(
                billingType = parcel.readString(),
                displayText = parcel.readString(),
                gst = let { if (parcel.readInt() == 0) null else { val size = parcel.readInt(); ArrayList<GstInfo?>(size).also { list -> repeat(size) { list.add(parcel.readParcelable(BillingDetailsV2::class.java.classLoader)) } } as ArrayList<GstInfo> } },
                selected = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<BillingDetailsV2?> {
            return arrayOfNulls(size)
        }
    }
}
