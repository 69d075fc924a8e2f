/*
 * Parcelable enum marking where the help-and-support flow was opened from. Parceling writes the
 * constant's name, and reading matches that exact name with valueOf, which is case-sensitive.
 */
package com.tortetec.webase.utils

import android.os.Parcel
import android.os.Parcelable

enum class HelpAndSupport : Parcelable {
    HELP_AND_SUPPORT_HOME, HELP_AND_SUPPORT_DEMAND_DETAILS;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<HelpAndSupport> {
        override fun createFromParcel(parcel: Parcel): HelpAndSupport {
            // Reads the string written by writeToParcel; a null or unmatched name throws rather
            // than yielding a fallback constant.
            return HelpAndSupport.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<HelpAndSupport?> {
            return arrayOfNulls(size)
        }
    }

}
