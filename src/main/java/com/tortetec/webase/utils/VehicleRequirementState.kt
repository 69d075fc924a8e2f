/*
 * Parcelable enum for the stages of choosing a vehicle requirement. A constant crosses a parcel as
 * its name string, which valueOf turns back into the same constant on the reading side.
 */
package com.tortetec.webase.utils

import android.os.Parcel
import android.os.Parcelable

enum class VehicleRequirementState : Parcelable {
    SUGGESTED_TRUCK_STATE, TRUCK_TYPE_STATE, MATERIAL_WEIGHT_STATE, TRUCK_LENGTH_STATE, SMALL_PICKUP_STATE, TRUCK_HEIGHT_STATE, TRUCK_OVER_HEIGHT_STATE;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<VehicleRequirementState> {
        override fun createFromParcel(parcel: Parcel): VehicleRequirementState {
            // Matching is by exact constant name, for example "TRUCK_LENGTH_STATE" returns
            // TRUCK_LENGTH_STATE; a null string or any other text throws.
            return VehicleRequirementState.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<VehicleRequirementState?> {
            return arrayOfNulls(size)
        }
    }

}
