/*
 * Models a JSON location entry, read by Gson from the keys loc, reached, type and name, that can
 * also travel through an Android Parcel. writeToParcel and createFromParcel must handle the fields
 * in the same order.
 */
package com.tortetec.webase.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

// parcelable
data class Locations(
    @SerializedName("loc")
    private var location: LocationDto? = null,
    @SerializedName("reached")
    private var reached: Boolean? = null,
    @SerializedName("type")
    private val type: String? = null,
    @SerializedName("name")
    private val name: String? = null
) : Parcelable {

    fun getLocation(): LocationDto? {
        return location
    }

    fun getName(): String? {
        return name
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // nullable values are preceded by a presence flag (0 = null, 1 = present)
        val location = this.location
        if (location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // LocationDto writes its own fields here, and createFromParcel reads them back through
            // LocationDto.CREATOR at this position.
            location.writeToParcel(parcel, flags)
        }
        val reached = this.reached
        if (reached == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A null reached takes one int (0), true takes (1, 1) and false takes (1, 0).
            parcel.writeInt(if (reached) 1 else 0)
        }
        // Strings need no presence flag, because writeString accepts null and readString returns
        // it.
        parcel.writeString(type)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Locations> {
        /**
         * Reads in exactly the write order, since any reordering would shift every later field.
         */
        override fun createFromParcel(parcel: Parcel): Locations {
            return Locations(
                if (parcel.readInt() == 0) null else LocationDto.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Locations?> {
            return arrayOfNulls(size)
        }
    }
}
