/*
 * Parcelable enum telling a demand detail view apart from demand creation. Each constant is
 * written to the parcel as its name and restored by parsing that name with valueOf.
 */
package com.tortetec.webase.utils

import android.os.Parcel
import android.os.Parcelable

enum class DemandStatus : Parcelable {
    DEMAND_DETAIL, DEMAND_CREATION;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<DemandStatus> {
        override fun createFromParcel(parcel: Parcel): DemandStatus {
            // A parcel whose next string is null or is not one of the two names makes this throw
            // instead of returning a default.
            return DemandStatus.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DemandStatus?> {
            return arrayOfNulls(size)
        }
    }
}
