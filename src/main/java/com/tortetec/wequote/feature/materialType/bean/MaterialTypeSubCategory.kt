/*
 * Describes one subcategory decoded by Gson, with a selection flag that defaults to false. It also
 * has a selectedIndex with no annotation, so Gson maps it by its field name. Both values are
 * mutable so a choice can be recorded after parsing. The Parcelable code writes the two strings
 * and then the flag and the index, and the constructor reads them in that same order.
 */
package com.tortetec.wequote.feature.materialType.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MaterialTypeSubCategory(
    @SerializedName("subCategoryName")
    val subCategoryName: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("isSelected")
    var selected: Boolean? = false,
    var selectedIndex: Int? = null
) : Parcelable {
    // Nullable values are preceded by a presence flag.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcel.readInt() else null
    ) 

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subCategoryName)
        parcel.writeString(description)
        val selected = this.selected
        if (selected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (selected) 1 else 0)
        }
        val selectedIndex = this.selectedIndex
        if (selectedIndex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(selectedIndex)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MaterialTypeSubCategory> {
        override fun createFromParcel(parcel: Parcel): MaterialTypeSubCategory {
            return MaterialTypeSubCategory(parcel)
        }

        override fun newArray(size: Int): Array<MaterialTypeSubCategory?> {
            return arrayOfNulls(size)
        }
    }
}
