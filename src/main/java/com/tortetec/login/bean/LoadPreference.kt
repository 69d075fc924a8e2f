/*
 * Holds a load preference mapped from JSON by its Gson names and parcels it as a string, a string
 * list and another string, which are read back in that same order.
 */
package com.tortetec.login.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LoadPreference(@SerializedName("type")
                                   val type: String? = null,
                                   @SerializedName("commute")
                                   val commute: ArrayList<String>? = null,
                                   @SerializedName("expectedTripCount")
                                   val expectedTripCount: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        // writeStringList records a null list distinctly, so createStringArrayList on the reading
        // side gives back null rather than an empty list.
        parcel.writeStringList(commute)
        parcel.writeString(expectedTripCount)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoadPreference> {
        override fun createFromParcel(parcel: Parcel): LoadPreference {
            return LoadPreference(
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LoadPreference?> {
            return arrayOfNulls(size)
        }
    }
}
