/*
 * Truck and driver details that Gson reads from JSON and that pass between screens as a Parcelable
 * of four strings.
 */
package com.tortetec.wequote.feature.demandOrder.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Truck and driver of a tracked trip, shown on the tracking card.
 */
data class VehicleDetails(
    @SerializedName("vehicleNumber")
    val vehicleNumber: String? = null,
    @SerializedName("driverName")
    val driverName: String? = null,
    @SerializedName("driverMobile")
    val driverMobile: String? = null,
    @SerializedName("truckIconUrl")
    val truckIconUrl: String? = null
) : Parcelable {

    /**
     * Written in constructor order, which createFromParcel relies on to read the four strings back
     * by position; reordering one side silently swaps fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vehicleNumber)
        parcel.writeString(driverName)
        parcel.writeString(driverMobile)
        parcel.writeString(truckIconUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VehicleDetails> {
        /**
         * A null string comes back as null, so a missing driver mobile or icon stays missing.
         */
        override fun createFromParcel(parcel: Parcel): VehicleDetails =
            VehicleDetails(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<VehicleDetails?> = arrayOfNulls(size)
    }
}
