/*
 * Describes one map point: address text, hover text, status, coordinates, a reached flag, a time
 * value and a type. Gson also accepts alternate keys for the address and longitude. It is copied
 * through a Parcel in which strings go in directly and each nullable number or Boolean goes in as
 * a presence int plus its value.
 */
package com.tortetec.webase.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LatLonDto(
    @SerializedName(
        value = "addr",
        alternate = ["name"]
    ) private var address: String?,
    @SerializedName(value = "hoverText") val hoverText: String?,
    @SerializedName(value = "status") val status: String?,
    @SerializedName(value = "lat") val latitude: Double?,
    @SerializedName(value = "lng", alternate = ["lon"]) val longitude: Double?,
    @SerializedName(value = "reached") private val reached: Boolean?,
    @SerializedName(value = "time") private val time: Long?,
    @SerializedName(value = "type") private val type: String?
) : Parcelable {
    /**
     * Reads in write order: three strings, then the four flagged values, then type. For example,
     * latitude 12.5 arrives as int 1 then double 12.5, while a null longitude arrives as a lone 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readString(),
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(address)
        dest.writeString(hoverText)
        dest.writeString(status)
        dest.writeInt(latitude?.let { 1 } ?: 0)
        latitude?.let { dest.writeDouble(it) }
        dest.writeInt(longitude?.let { 1 } ?: 0)
        longitude?.let { dest.writeDouble(it) }
        // reached takes up to two ints: presence first, then 1 for true or 0 for false.
        dest.writeInt(reached?.let { 1 } ?: 0)
        reached?.let { dest.writeInt(if (it) 1 else 0) }
        dest.writeInt(time?.let { 1 } ?: 0)
        time?.let { dest.writeLong(it) }
        dest.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LatLonDto> {
        override fun createFromParcel(parcel: Parcel): LatLonDto {
            return LatLonDto(parcel)
        }

        override fun newArray(size: Int): Array<LatLonDto?> {
            return arrayOfNulls(size)
        }
    }
}
