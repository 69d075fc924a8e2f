/*
 * Parcelable enum for route points, each with an int code from 100 to 102. Only the name goes into
 * the parcel; after valueOf matches the name, the code comes back with the constant itself.
 */
package com.tortetec.webase.utils

import android.os.Parcel
import android.os.Parcelable

enum class LocationType(val locationType: Int) : Parcelable {
    TO_LOCATION(100), FROM_LOCATION(101), VIA_LOCATION(102);

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The locationType code is not written; the constant restored from the name already
        // carries it, for example FROM_LOCATION brings back 101.
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<LocationType> {
        override fun createFromParcel(parcel: Parcel): LocationType {
            return LocationType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LocationType?> {
            return arrayOfNulls(size)
        }
    }

}
