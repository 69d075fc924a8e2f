/*
 * Vehicle motion states with string values equal to their names. The enum is Parcelable: the name
 * is written as a string and valueOf maps it back to the constant.
 */
package com.tortetec.webase.utils

import android.os.Parcel
import android.os.Parcelable

enum class VehicleState(val value: String) : Parcelable {
    RUNNING("RUNNING"),
    STOPPED("STOPPED");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<VehicleState> {
        override fun createFromParcel(parcel: Parcel): VehicleState {
            // Only RUNNING and STOPPED parse; any other string throws, and a null string fails at
            // the !!.
            return VehicleState.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<VehicleState?> {
            return arrayOfNulls(size)
        }
    }

}
