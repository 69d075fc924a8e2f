/*
 * Holds one selectable load type with its nested TripChoice list, mapped from JSON through Gson
 * names, where the list comes from the category key. It parcels three strings, then the nullable
 * flag, then the list. createFromParcel must read them in exactly that order, since every value is
 * positional.
 */
package com.tortetec.login.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LoadType(@SerializedName("displayText")
                             val displayText: String? = null,
                             @SerializedName("description")
                             val description: String? = null,
                             @SerializedName("value")
                             val value: String? = null,
                             @SerializedName("isSelected")
                             var isSelected: Boolean? = null,
                             @SerializedName("category")
                             val tripChoice: ArrayList<TripChoice>? = null) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayText)
        parcel.writeString(description)
        parcel.writeString(value)
        // Null writes one 0, and a value writes 1 followed by 1 or 0, so the reader checks the
        // first int before reading a second.
        parcel.writeInt(if(isSelected==null) 0 else {
            parcel.writeInt(1)
            if (isSelected==true) 1 else 0
        })
        // A presence flag precedes the list size and its items
        if (tripChoice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tripChoice.size)
            // Each TripChoice writes its own fields, and TripChoice.CREATOR must consume exactly
            // those fields so that the next item starts in the right place.
            tripChoice.forEach {
                it.writeToParcel(parcel,flags)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoadType> {
        override fun createFromParcel(parcel: Parcel): LoadType {
            return LoadType(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
                    ArrayList<TripChoice>(count).apply {
                        // With two choices the parcel holds 1, then 2, then both items, so the
                        // loop reads two TripChoice records.
                        for (i in 0 until count) {
                            add(TripChoice.CREATOR.createFromParcel(parcel))
                        }
                    }
                })
        }

        override fun newArray(size: Int): Array<LoadType?> {
            return arrayOfNulls(size)
        }
    }
}
