/*
 * VehicleTypeModelResponse wraps a response made of a list of VehicleType entries, an optional
 * previous selection, optional materials and optional special requests, and makes it Parcelable.
 * writeToParcel writes the truck-type count and entries first, then a 0 or 1 flag before each
 * nullable field, with the special requests also carrying a size. createFromParcel reads back in
 * exactly that order and delegates each nested record to its own CREATOR, so the layout depends on
 * those nested types as well.
 */
package com.tortetec.wequote.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.tortetec.wequote.feature.materialType.bean.MaterialTypeResponse
import com.tortetec.wequote.feature.specialRequest.bean.SpecialRequest

data class VehicleTypeModelResponse(
    @SerializedName("truckTypes")
    val truckTypes: ArrayList<VehicleType>,

    @SerializedName("previousVts")
    var previousVts: PreviousVehicleType?,

    @SerializedName("materials")
    var materials: MaterialTypeResponse?,

    @SerializedName("specialRequests")
    var specialRequests: ArrayList<SpecialRequest>?
) :
    Parcelable {

    companion object CREATOR : Parcelable.Creator<VehicleTypeModelResponse> {
        override fun createFromParcel(parcel: Parcel): VehicleTypeModelResponse {
            // No presence flag comes before this count because truckTypes is non-nullable. The
            // count is read first, and the loop then takes exactly that many VehicleType records
            // before any other field is read.
            val truckTypesSize = parcel.readInt()
            val truckTypes = ArrayList<VehicleType>(truckTypesSize)
            repeat(truckTypesSize) { truckTypes.add(VehicleType.CREATOR.createFromParcel(parcel)) }
            // Each remaining field starts with its own 0 or 1 flag, so a null field uses only one
            // int in the parcel.
            return VehicleTypeModelResponse(
                truckTypes,
                if (parcel.readInt() == 0) null else PreviousVehicleType.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MaterialTypeResponse.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<SpecialRequest>(size).apply {
                        repeat(size) { add(SpecialRequest.CREATOR.createFromParcel(parcel)) }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<VehicleTypeModelResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Example: two truck types, no previous selection, materials present and an empty request
        // list are written as 2, two VehicleType records, 0, 1, the materials record, 1, 0.
        out.writeInt(truckTypes.size)
        for (truckType in truckTypes) {
            truckType.writeToParcel(out, flags)
        }
        // The local copies make smart casts possible on these mutable properties.
        val previousVts = this.previousVts
        if (previousVts == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            previousVts.writeToParcel(out, flags)
        }
        val materials = this.materials
        if (materials == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            materials.writeToParcel(out, flags)
        }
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
