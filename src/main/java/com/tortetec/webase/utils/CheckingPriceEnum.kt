/*
 * Parcelable enum for price-checking modes. writeToParcel stores only the constant's name as a
 * string, and createFromParcel turns that string back into the constant with valueOf, so both
 * sides depend on the constant names staying the same.
 */
package com.tortetec.webase.utils

import android.os.Parcel
import android.os.Parcelable

enum class CheckingPriceEnum : Parcelable {
    JUST_CHECKING_PRICE, EDIT_JUST_CHECKING_PRICE;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<CheckingPriceEnum> {
        override fun createFromParcel(parcel: Parcel): CheckingPriceEnum {
            // The !! throws if the parcel holds a null string, and valueOf throws
            // IllegalArgumentException for a name that matches no constant.
            return CheckingPriceEnum.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CheckingPriceEnum?> {
            return arrayOfNulls(size)
        }
    }
}
