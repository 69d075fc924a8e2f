/*
 * Holds a widget heading, a list of Charges, remark text and icon, a note and a mutable ctaAction
 * code, parsed by Gson and moved through a Parcel. writeToParcel writes heading, then a flag, a
 * size and each Charges entry, then three strings, then a flag and ctaAction. The Parcel
 * constructor mirrors that sequence.
 */
package com.tortetec.wequote.feature.ndc.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PolicyWidget(
    @SerializedName("heading")val heading:String?=null,
    @SerializedName("charges")val charges:ArrayList<Charges>?=null,
    @SerializedName("policyRemark")val policyRemark:String?=null,
    @SerializedName("policyRemarkIcon")val policyRemarkIcon:String?=null,
    @SerializedName("note")val note:String?=null,
    var ctaAction:Int?=null
):Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PolicyWidget> {
            override fun createFromParcel(parcel: Parcel) = PolicyWidget(parcel)
            override fun newArray(size: Int) = arrayOfNulls<PolicyWidget?>(size)
        }
    }
    /**
     * A flag of 0 yields a null list, which stays distinct from an empty one. Otherwise the size
     * is read first and that many Charges are built from consecutive parcel data; for example,
     * flag 1 and size 2 read two Charges.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if(parcel.readInt() == 0) {
            null
        }else {
            val size = parcel.readInt()
            ArrayList<Charges>(size).apply {
                repeat(size) {
                    add(Charges.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString(),parcel.readString(),parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )
    override fun describeContents()= 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(heading)
        when(charges) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                // The size goes before the entries so the reader knows how many Charges to consume
                // before the remark strings.
                parcel.writeInt(charges.size)
                charges.forEach { it.writeToParcel(parcel, flags) }
            }
        }
        parcel.writeString(policyRemark)
        parcel.writeString(policyRemarkIcon)
        parcel.writeString(note)
        // ctaAction is a var, so the when branch gives no smart cast and the value is asserted
        // non-null when it is written.
        when(ctaAction) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(ctaAction!!)
            }
        }
    }
}
