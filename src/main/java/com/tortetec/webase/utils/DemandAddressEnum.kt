/*
 * Parcelable enum with one constant. It round-trips through a parcel as its name string:
 * writeToParcel writes the name and createFromParcel parses it back with valueOf.
 */
package com.tortetec.webase.utils

import android.os.Parcel
import android.os.Parcelable

enum class DemandAddressEnum : Parcelable {
    DEMAND_EDIT;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<DemandAddressEnum> {
        override fun createFromParcel(parcel: Parcel): DemandAddressEnum {
            // For any string other than DEMAND_EDIT, valueOf throws; a null string fails at the !!
            // first.
            return DemandAddressEnum.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DemandAddressEnum?> {
            return arrayOfNulls(size)
        }
    }
}
