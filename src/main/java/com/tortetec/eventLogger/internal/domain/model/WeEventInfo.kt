/*
 * Parcelable event record with ten nullable string fields. writeToParcel and createFromParcel must
 * stay in lockstep: they write and read the fields in exactly the same order. The CREATOR
 * companion is what Android looks up to rebuild instances from a Bundle or Intent.
 */
package com.tortetec.eventLogger.internal.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One analytics event as a report compares it: the row from the tracking sheet, or the event the
 * app logged. Parcel layout is the string fields in declaration order.
 */
data class WeEventInfo(
    var name: String? = null,
    var title: String? = null,
    var description: String? = null,
    var action: String? = null,
    var category: String? = null,
    var screen: String? = null,
    var demandId: String? = null,
    var entity: String? = null,
    var miscellaneous: String? = null,
    var target: String? = null,
) : Parcelable {

    /**
     * Adding or moving a field means changing this order and the read order in createFromParcel
     * together. Otherwise every later value shifts into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(action)
        parcel.writeString(category)
        parcel.writeString(screen)
        parcel.writeString(demandId)
        parcel.writeString(entity)
        parcel.writeString(miscellaneous)
        parcel.writeString(target)
    }

    /**
     * 0 because the record carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WeEventInfo> {
        /**
         * Positional reads in write order: the first string read becomes name, the tenth becomes
         * target.
         */
        override fun createFromParcel(parcel: Parcel): WeEventInfo = WeEventInfo(
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString()
        )

        /**
         * Android uses this to size arrays when unparcelling lists.
         */
        override fun newArray(size: Int): Array<WeEventInfo?> = arrayOfNulls(size)
    }
}
