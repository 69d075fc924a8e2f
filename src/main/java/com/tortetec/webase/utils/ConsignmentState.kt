/*
 * Consignment trip states, each with a string value, made Parcelable so they can travel between
 * Android components. Parceling uses the constant name rather than value, and the two differ only
 * for TRIP_CANCEL.
 */
package com.tortetec.webase.utils

import android.os.Parcel
import android.os.Parcelable

enum class ConsignmentState(val value: String) : Parcelable {
    PENDING("PENDING"),
    TRIP_END("TRIP_END"),
    SCHEDULED("SCHEDULED"),
    GOING_TO_LOAD("GOING_TO_LOAD"),
    AT_LOADING("AT_LOADING"),
    IN_TRANSIT("IN_TRANSIT"),
    AT_UNLOADING("AT_UNLOADING"),
    /**
     * The name is TRIP_CANCEL but value is CANCELLED, so ConsignmentState.valueOf("CANCELLED")
     * throws, while passing the name "TRIP_CANCEL" works.
     */
    TRIP_CANCEL("CANCELLED");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes name, not value, so valueOf in createFromParcel can match it; writing value would
        // break TRIP_CANCEL.
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ConsignmentState> {
        override fun createFromParcel(parcel: Parcel): ConsignmentState {
            return ConsignmentState.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ConsignmentState?> {
            return arrayOfNulls(size)
        }
    }

}
