/*
 * Trip summary row that Gson reads from JSON and that is passed as a Parcelable of its three
 * strings.
 */
package com.tortetec.wequote.feature.demandOrder.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * One row of the trip summary: a stop or milestone, its status (REACHED or not), text and time.
 */
data class TripPoint(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("desc")
    val desc: String? = null,
    @SerializedName("time")
    val time: String? = null
) : Parcelable {

    /**
     * Writes status, desc and time in the order createFromParcel reads them back; both must change
     * together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(desc)
        parcel.writeString(time)
    }

    override fun describeContents(): Int = 0

    /**
     * Rebuilds a row by reading the three strings by position; a null that was written comes back
     * as null.
     */
    companion object CREATOR : Parcelable.Creator<TripPoint> {
        override fun createFromParcel(parcel: Parcel): TripPoint =
            TripPoint(parcel.readString(), parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<TripPoint?> = arrayOfNulls(size)
    }
}
