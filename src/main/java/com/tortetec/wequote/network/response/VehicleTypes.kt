/*
 * VehicleTypes is a flat, Parcelable vehicle-type entry with optional dimensions, a tyre count, a
 * pickup name, selection state and special requests, all mapped from JSON by Gson. writeToParcel
 * and createFromParcel share one field order. Nullable strings rely on Parcel's own null handling.
 * Each nullable number is preceded by a 0 or 1 int flag, and the request list carries a flag and a
 * size. Any field added to the constructor has to be written and read at the same position in both
 * methods.
 */
package com.tortetec.wequote.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.tortetec.wequote.feature.specialRequest.bean.SpecialRequest

/**
 * The JSON keys tw, tl, th and tc are mapped to the longer property names shown here, and
 * isSelected is annotated with its own key.
 */
data class VehicleTypes(
    @SerializedName("display")
    var display: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("tw")
    var truckWeight: Double? = null,
    @SerializedName("tl")
    var truckLength: Double? = null,
    @SerializedName("th")
    var truckHeight: Double? = null,
    @SerializedName("tc")
    var tyreCount: Int? = null,
    @SerializedName("pickupName")
    var pickupName: String? = null,
    @SerializedName("isSelected")
    var isSelected: Boolean = false,

    @SerializedName("inputType")
    var inputType: String? = null,

    @SerializedName("specialRequests")
    var specialRequests: ArrayList<SpecialRequest>? = null,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<VehicleTypes> {
        override fun createFromParcel(parcel: Parcel): VehicleTypes {
            // Reads follow the write order field by field. One missed or extra read misaligns
            // every value after it.
            return VehicleTypes(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<SpecialRequest>(size).apply {
                        repeat(size) { add(SpecialRequest.CREATOR.createFromParcel(parcel)) }
                    }
                },
            )
        }

        override fun newArray(size: Int): Array<VehicleTypes?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(display)
        out.writeString(type)

        // Local copies let the compiler smart-cast these mutable nullable properties.
        val truckWeight = this.truckWeight
        if (truckWeight == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(truckWeight)
        }

        val truckLength = this.truckLength
        if (truckLength == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(truckLength)
        }

        val truckHeight = this.truckHeight
        if (truckHeight == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(truckHeight)
        }

        // A tyre count of 0 is written as 1, 0 and read back as 0, not null, because only the flag
        // marks absence.
        val tyreCount = this.tyreCount
        if (tyreCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(tyreCount)
        }

        // These strings are written without a flag because readString returns null for a string
        // written as null.
        out.writeString(pickupName)
        out.writeInt(if (isSelected) 1 else 0)
        out.writeString(inputType)

        // The list is written last, as a flag, a size and then each request, which matches the
        // final read.
        val specialRequests = this.specialRequests
        if (specialRequests == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(specialRequests.size)
            for (request in specialRequests) {
                request.writeToParcel(out, flags)
            }
        }
    }
}
