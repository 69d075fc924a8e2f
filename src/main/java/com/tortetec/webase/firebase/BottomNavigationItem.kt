/*
 * Describes one bottom-navigation entry with an id, key, display text and selection flag, read
 * from JSON by Gson and passed through Parcels. The Boolean travels as an int, and the creator
 * reads fields in the write order id, key, display, selection. equals and hashCode compare all
 * four fields, so items with equal values act as the same key in sets and maps.
 */
package com.tortetec.webase.firebase

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class BottomNavigationItem(
    @SerializedName("id")
    private var id: Int = 0,
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("display")
    val display: String? = null,
    @SerializedName("isSelected")
    private var isSelected: Boolean = false
) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(key)
        parcel.writeString(display)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BottomNavigationItem> {

        override fun createFromParcel(parcel: Parcel): BottomNavigationItem {
            return BottomNavigationItem(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BottomNavigationItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "BottomNavigationItem(id=$id, key=$key, display=$display, isSelected=$isSelected)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BottomNavigationItem) return false

        if (id != other.id) return false
        if (key != other.key) return false
        if (display != other.display) return false
        if (isSelected != other.isSelected) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same four fields that equals checks with a multiplier of 31, and null
        // strings contribute 0; for example, id 2 with null key and display and selected true
        // gives 62, then 1922, then 59583.
        var result = id
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + (display?.hashCode() ?: 0)
        result = 31 * result + (if (isSelected) 1 else 0)
        return result
    }
}
