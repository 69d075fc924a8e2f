/*
 * Holds a loading-time widget's text and two flags, which Gson fills from the JSON keys named in
 * SerializedName, and lets Android pass it between components through a Parcel, where CREATOR
 * rebuilds exactly what writeToParcel wrote.
 */
package com.tortetec.wequote.feature.demandOrder.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LoadingTimeWidget(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("body")
    val body: String? = null,
    @SerializedName("timeSlotEdit")
    val timeSlotEdit: Boolean = false,
    @SerializedName("cancellationOption")
    val cancellationOption: Boolean = false,
    @SerializedName("cancellationPolicy")
    val cancellationPolicy: String? = null
): Parcelable {

    /**
     * The write order must match the constructor argument order read back in createFromParcel;
     * swapping the title and body writes would silently swap those fields on arrival.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(body)
        parcel.writeInt(if (timeSlotEdit) 1 else 0)
        parcel.writeInt(if (cancellationOption) 1 else 0)
        parcel.writeString(cancellationPolicy)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoadingTimeWidget> {
        override fun createFromParcel(parcel: Parcel): LoadingTimeWidget {
            return LoadingTimeWidget(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0, // Booleans are stored as Integers: 1 = true, 0 = false
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LoadingTimeWidget?> {
            return arrayOfNulls(size)
        }
    }
}
