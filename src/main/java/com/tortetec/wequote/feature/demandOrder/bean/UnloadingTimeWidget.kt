/*
 * Unloading time card that Gson reads from JSON and that is passed as a Parcelable: two strings,
 * then the optional slot flag.
 */
package com.tortetec.wequote.feature.demandOrder.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Unloading time card of the demand details; slotRequired asks the user to book an unloading slot.
 */
data class UnloadingTimeWidget(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("desc")
    val desc: String? = null,
    @SerializedName("slotRequired")
    val slotRequired: Boolean? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(desc)
        // writeValue keeps the flag nullable, so null, true and false each come back as they were
        // written.
        parcel.writeValue(slotRequired)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UnloadingTimeWidget> {
        /**
         * A null that was written reads back as null, and as? Boolean keeps it null instead of
         * throwing.
         */
        override fun createFromParcel(parcel: Parcel): UnloadingTimeWidget =
            UnloadingTimeWidget(
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Boolean::class.java.classLoader) as? Boolean
            )

        override fun newArray(size: Int): Array<UnloadingTimeWidget?> = arrayOfNulls(size)
    }
}
