/*
 * Holds the top-level result decoded by Gson: a heading, a subheading read from the "description"
 * key, and a list of categories. Its Parcel form nests each category's own flattened form inline,
 * so a whole response tree travels as one flat sequence. The constructor must consume that
 * sequence in write order.
 */
package com.tortetec.wequote.feature.materialType.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MaterialTypeResponse(
    @SerializedName("heading")
    val heading: String? = null,
    @SerializedName("description")
    val subHeading: String? = null,
    @SerializedName("categories")
    val category: ArrayList<MaterialTypeCategory>? = null
) :Parcelable{
    // The list is preceded by a presence flag and its size.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val list = ArrayList<MaterialTypeCategory>(size)
            for (i in 0 until size) {
                // Each category reads its own fields and subcategories before the loop moves on,
                // so a mismatch in any nested format shifts every later read.
                list.add(MaterialTypeCategory.CREATOR.createFromParcel(parcel))
            }
            list
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(heading)
        parcel.writeString(subHeading)
        val category = this.category
        if (category == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Two categories, for instance, produce 1, then 2, then both categories' data back to
            // back.
            parcel.writeInt(category.size)
            for (item in category) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MaterialTypeResponse> {
        override fun createFromParcel(parcel: Parcel): MaterialTypeResponse {
            return MaterialTypeResponse(parcel)
        }

        override fun newArray(size: Int): Array<MaterialTypeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
