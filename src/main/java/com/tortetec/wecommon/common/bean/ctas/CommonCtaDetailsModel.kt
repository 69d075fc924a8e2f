/*
 * Holds a display string, an icon string and a button type string, filled by Gson from the
 * serialized names and carried between Android components as a Parcelable.
 */
package com.tortetec.wecommon.common.bean.ctas

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class CommonCtaDetailsModel(
    @SerializedName("display") val display: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("buttonType") val buttonType: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(display)
        dest.writeString(icon)
        dest.writeString(buttonType)
    }

    companion object CREATOR : Parcelable.Creator<CommonCtaDetailsModel> {
        override fun createFromParcel(p0: Parcel): CommonCtaDetailsModel {
            // Reads the three strings in the order writeToParcel wrote them (display, icon,
            // buttonType); a null written for any field reads back as null.
            return CommonCtaDetailsModel(p0.readString(), p0.readString(), p0.readString())
        }

        override fun newArray(p0: Int): Array<CommonCtaDetailsModel?> {
            return arrayOfNulls(p0)
        }
    }
}
