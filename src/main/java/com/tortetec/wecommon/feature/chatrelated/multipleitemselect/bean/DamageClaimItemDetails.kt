/*
 * Carries one damaged item's heading, name, quantity type, optional maximum and value, and writes
 * them field by field to a Parcel. The writer and the reader here add no outer presence flag; the
 * enclosing entry writes and checks that flag. createFromParcel reads three strings, a flag, the
 * double only if the flag is 1, and a final string.
 */
package com.tortetec.wecommon.feature.chatrelated.multipleitemselect.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DamageClaimItemDetails(
    @SerializedName("heading")
    private val heading: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("remark")
    val qtyType: String? = null,
    @SerializedName("maxValue")
    val maxValue: Double? = null,
    @SerializedName("value")
    var value: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(heading)
        parcel.writeString(name)
        parcel.writeString(qtyType)
        // A null maximum writes only 0 with no double; 2.5 writes 1 and then 2.5.
        if (maxValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(maxValue)
        }
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DamageClaimItemDetails> {
        override fun createFromParcel(parcel: Parcel): DamageClaimItemDetails {
            // The flag decides whether a double is read, which keeps the final readString aligned
            // with value.
            return DamageClaimItemDetails(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DamageClaimItemDetails?> {
            return arrayOfNulls(size)
        }
    }
}
