/*
 * Holds the top-level damage banner: description, heading and icon strings, an optional
 * DamageBannerGuidelines section and an openWidget flag. writeToParcel and createFromParcel walk
 * the fields in the same fixed order. The guidelines section is handed to its own writer and
 * CREATOR, so its nested list and strings sit inline between description and heading.
 */
package com.tortetec.wequote.feature.demandOrder.bean.damagebanner

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DamageBannerMainModel(
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("guidelines")
    val guidelines: DamageBannerGuidelines? = null,
    @SerializedName("heading")
    val heading: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("openWidget")
    val openWidget: Boolean? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        // A 0 stands for absent guidelines; after a 1 the nested fields follow directly with no
        // class name.
        if (guidelines == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            guidelines.writeToParcel(parcel, flags)
        }
        parcel.writeString(heading)
        parcel.writeString(icon)
        // For openWidget, null writes 0, true writes 1 then 1, and false writes 1 then 0.
        if (openWidget == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (openWidget == true) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DamageBannerMainModel> {
        override fun createFromParcel(parcel: Parcel): DamageBannerMainModel {
            return DamageBannerMainModel(
                description = parcel.readString(),
                guidelines = if (parcel.readInt() == 0) null else DamageBannerGuidelines.CREATOR.createFromParcel(parcel),
                heading = parcel.readString(),
                icon = parcel.readString(),
                openWidget = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<DamageBannerMainModel?> {
            return arrayOfNulls(size)
        }
    }
}
