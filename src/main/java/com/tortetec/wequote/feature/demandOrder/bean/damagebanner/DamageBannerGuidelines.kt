/*
 * Holds the guideline section of a damage banner: a list of DamageTypeDetail entries plus heading
 * and icon strings, parcelled in that order.
 */
package com.tortetec.wequote.feature.demandOrder.bean.damagebanner

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DamageBannerGuidelines(
    @SerializedName("details")
    val damageTypeDetails: List<DamageTypeDetail>? = null,
    @SerializedName("heading")
    val heading: String? = null,
    @SerializedName("icon")
    val icon: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes 0; otherwise it writes 1, the size and each entry inline, so two
        // entries give 1, 2, then their strings.
        if (damageTypeDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(damageTypeDetails.size)
            damageTypeDetails.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(heading)
        parcel.writeString(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DamageBannerGuidelines> {
        /**
         * Reading rebuilds the list in a mutableListOf, keeping entry order, and only then reads
         * heading and icon, which must follow the list as written.
         */
        override fun createFromParcel(parcel: Parcel): DamageBannerGuidelines {
            return DamageBannerGuidelines(
                damageTypeDetails = if (parcel.readInt() == 0) null else mutableListOf<DamageTypeDetail>().also { list -> repeat(parcel.readInt()) { list.add(DamageTypeDetail.CREATOR.createFromParcel(parcel)) } },
                heading = parcel.readString(),
                icon = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<DamageBannerGuidelines?> {
            return arrayOfNulls(size)
        }
    }
}
