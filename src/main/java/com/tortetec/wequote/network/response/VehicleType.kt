/*
 * VehicleType holds one vehicle-type entry read from JSON through Gson and makes it Parcelable so
 * it can be passed between Android components. writeToParcel flattens it into a fixed sequence:
 * four strings, then an int flag of 0 or 1 before each nullable object or list, a size before list
 * items, and finally the selection state. createFromParcel rebuilds it by reading that same
 * sequence, so the two methods must always change together.
 */
package com.tortetec.wequote.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.tortetec.wequote.feature.specialRequest.bean.SpecialRequest

/**
 * vehicleModel is filled from the "selections" key, while isSelected has no annotation, so Gson
 * matches it by its own field name.
 */
data class VehicleType(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("display")
    val display: String? = null,
    @SerializedName("inputType")
    val inputType: String? = null,

    @SerializedName("subVehicleType")
    val subVehicleType: SubVehicleType? = null,
    @SerializedName("specialRequests")
    var specialRequests: ArrayList<SpecialRequest>? = null,

    @SerializedName("selections")
    val vehicleModel: ArrayList<VehicleModelType>? = null,

    var isSelected: Boolean = false,

    ) : Parcelable {

    companion object CREATOR : Parcelable.Creator<VehicleType> {
        override fun createFromParcel(parcel: Parcel): VehicleType {
            // Constructor arguments are evaluated left to right, so each read takes the next value
            // in the order writeToParcel wrote it; reordering either method shifts every later
            // field.
            return VehicleType(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else SubVehicleType.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else {
                    // list items are written without per-item null markers
                    val size = parcel.readInt()
                    ArrayList<SpecialRequest>(size).apply {
                        repeat(size) { add(SpecialRequest.CREATOR.createFromParcel(parcel)) }
                    }
                },
                if (parcel.readInt() == 0) null else {
                    // Example: a list of two models arrives as 1, 2, then two model records, and
                    // an empty list arrives as 1, 0, so empty and null stay distinct.
                    val size = parcel.readInt()
                    ArrayList<VehicleModelType>(size).apply {
                        repeat(size) { add(VehicleModelType.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<VehicleType?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeString(name)
        out.writeString(type)
        out.writeString(display)
        out.writeString(inputType)
        if (subVehicleType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            subVehicleType.writeToParcel(out, flags)
        }

        // Copying the var into a local lets the compiler smart-cast it to non-null, which a
        // mutable property does not allow.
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

        // vehicleModel is a val, so it smart-casts without a local copy.
        if (vehicleModel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(vehicleModel.size)
            for (model in vehicleModel) {
                model.writeToParcel(out, flags)
            }
        }

        out.writeInt(if (isSelected) 1 else 0)
    }
}
