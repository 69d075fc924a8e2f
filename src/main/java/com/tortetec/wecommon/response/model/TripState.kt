/*
 * Holds a trip state's color string and description, both nullable, which Gson reads from JSON and
 * which is carried between Android components as a Parcelable. The parcel holds color and then
 * desc, and createFromParcel reads them in that order.
 */
package com.tortetec.wecommon.response.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TripState (
        @SerializedName("color") val color: String? = null,
        @SerializedName("desc") val desc: String? = null): Parcelable {
        companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<TripState> {
                        override fun createFromParcel(parcel: Parcel): TripState {
                                // readString returns null where null was written, so absent values
                                // survive the round trip without a flag.
                                return TripState(parcel.readString(), parcel.readString())
                        }

                        override fun newArray(size: Int): Array<TripState?> {
                                return arrayOfNulls(size)
                        }
                }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
                writeString(color)
                writeString(desc)
        }

        override fun describeContents(): Int {
                return 0
        }
}
