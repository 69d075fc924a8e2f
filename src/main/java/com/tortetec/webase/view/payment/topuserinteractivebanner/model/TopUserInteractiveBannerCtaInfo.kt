/*
 * Call-to-action data for the top interactive banner, filled by Gson from JSON keys actionType and
 * display and made Parcelable by hand. writeToParcel and createFromParcel must handle the two
 * strings in the same order, and TopUserInteractiveBannerModel calls both methods directly to nest
 * this object in its own parcel.
 */
package com.tortetec.webase.view.payment.topuserinteractivebanner.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TopUserInteractiveBannerCtaInfo(
    @SerializedName("actionType")
    private val actionType: String? = null,
    @SerializedName("display")
    val display: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Order matters: actionType first, then display; null strings are written and read back as
        // null.
        parcel.writeString(actionType)
        parcel.writeString(display)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopUserInteractiveBannerCtaInfo> {
        override fun createFromParcel(parcel: Parcel): TopUserInteractiveBannerCtaInfo {
            // Reads the strings in the order they were written, so the first becomes actionType
            // and the second display; swapping lines on either side would swap the fields.
            return TopUserInteractiveBannerCtaInfo(
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<TopUserInteractiveBannerCtaInfo?> {
            return arrayOfNulls(size)
        }
    }
}
