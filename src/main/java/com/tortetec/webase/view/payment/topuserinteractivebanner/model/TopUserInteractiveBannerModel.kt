/*
 * Banner content with an optional call-to-action plus description, heading and icon strings,
 * filled by Gson and made Parcelable by hand. The cta is nested inline by calling the
 * TopUserInteractiveBannerCtaInfo write and create methods directly, so the two classes share one
 * parcel stream and the field order must match exactly.
 */
package com.tortetec.webase.view.payment.topuserinteractivebanner.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TopUserInteractiveBannerModel(
    @SerializedName("cta")
    val cta: TopUserInteractiveBannerCtaInfo? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("heading")
    val heading: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading flag marks whether the optional cta follows
        if (cta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The cta's two strings are written inline with no class name, which is why
            // createFromParcel calls TopUserInteractiveBannerCtaInfo.createFromParcel directly
            // instead of readParcelable.
            cta.writeToParcel(parcel, flags)
        }
        // The three strings follow the cta block in the same order createFromParcel reads them.
        parcel.writeString(description)
        parcel.writeString(heading)
        parcel.writeString(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopUserInteractiveBannerModel> {
        override fun createFromParcel(parcel: Parcel): TopUserInteractiveBannerModel {
            // Example: with cta null and description "x", the parcel holds 0, then "x", heading
            // and icon; reading 0 gives null and goes straight to the strings, while 1 first
            // consumes the cta's two strings.
            return TopUserInteractiveBannerModel(
                if (parcel.readInt() == 0) null
                else TopUserInteractiveBannerCtaInfo.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TopUserInteractiveBannerModel?> {
            return arrayOfNulls(size)
        }
    }
}
