/*
 * Models one material category that Gson decodes from the JSON keys in the annotations. It holds a
 * mutable selection flag and a nested list of subcategories. Parcelable is implemented by hand:
 * writeToParcel flattens the fields and then each subcategory inline, and the secondary
 * constructor reads them back in exactly that order. Any change to one side must be mirrored in
 * the other.
 */
package com.tortetec.wequote.feature.materialType.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MaterialTypeCategory(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("categoryName")
    val categoryName: String? = null,
    @SerializedName("subtitle")
    val subTitle: String? = null,
    @SerializedName("isSelected")

    var selected: Boolean? = null,
    @SerializedName("subCategories")
    val subCategory: ArrayList<MaterialTypeSubCategory>? = null,
) : Parcelable {
    // Nullable values are preceded by a presence flag; the list is written as its size followed by each item.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) {
            // A zero flag means the list was null, and no size follows, so the next read belongs
            // to the next field.
            null
        } else {
            val size = parcel.readInt()
            val list = ArrayList<MaterialTypeSubCategory>(size)
            for (i in 0 until size) {
                // Items were written with writeToParcel directly and without a class name, so they
                // must be rebuilt through the subcategory CREATOR and not through readParcelable.
                list.add(MaterialTypeSubCategory.CREATOR.createFromParcel(parcel))
            }
            list
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(categoryName)
        parcel.writeString(subTitle)
        val selected = this.selected
        if (selected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, selected = false writes 1 then 0, while null writes only 0.
            parcel.writeInt(if (selected) 1 else 0)
        }
        val subCategory = this.subCategory
        if (subCategory == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subCategory.size)
            for (item in subCategory) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MaterialTypeCategory> {
        override fun createFromParcel(parcel: Parcel): MaterialTypeCategory {
            return MaterialTypeCategory(parcel)
        }

        override fun newArray(size: Int): Array<MaterialTypeCategory?> {
            return arrayOfNulls(size)
        }
    }
}
