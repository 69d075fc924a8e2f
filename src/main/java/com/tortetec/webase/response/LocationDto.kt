/*
 * Holds a required latitude and longitude from the lat and lng keys and parcels them as two raw
 * doubles, latitude first, with no presence ints because neither value can be null.
 */
package com.tortetec.webase.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LocationDto(
    @SerializedName(value = "lat") val latitude: Double,
    @SerializedName(value = "lng") val longitude: Double,
) : Parcelable {
    /**
     * The reading order must match writeToParcel; swapping these two reads would silently swap the
     * coordinates.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationDto> {
        override fun createFromParcel(parcel: Parcel): LocationDto {
            return LocationDto(parcel)
        }

        override fun newArray(size: Int): Array<LocationDto?> {
            return arrayOfNulls(size)
        }
    }
}
