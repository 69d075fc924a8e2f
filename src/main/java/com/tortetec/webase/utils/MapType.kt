/*
 * Map display modes with string values equal to their names, made Parcelable by writing the name
 * and reading it back through valueOf in the companion creator.
 */
package com.tortetec.webase.utils

import android.os.Parcel
import android.os.Parcelable

enum class MapType(val value: String) : Parcelable {
    FULL("FULL"),
    NONE("NONE"),
    COMPACT("COMPACT");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<MapType> {
        override fun createFromParcel(parcel: Parcel): MapType {
            // Because name and value are identical here, either string parses, but only the name
            // is written; null or unknown input throws.
            return MapType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MapType?> {
            return arrayOfNulls(size)
        }
    }

}
