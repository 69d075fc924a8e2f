/*
 * Holds four optional text fields that Gson fills from JSON keys, and makes the object Parcelable
 * so it can pass between Android components. writeToParcel writes the four strings in one order,
 * and the Parcel constructor reads them back by position in that same order, so the two lists must
 * change together.
 */
package com.tortetec.weaccount.feature.profileEdit.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BusinessDetailsResponse(
    @SerializedName("businessCategory")
    val businessCategory: String? = null,
    @SerializedName("loadType")
    val loadType: String? = null,
    @SerializedName("tripChoice")
    val tripChoice: String? = null,
    @SerializedName("tripCount")
    val tripCount: String? = null
) : Parcelable {
    /**
     * Values are read by position, and a null written by writeString comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(businessCategory)
        parcel.writeString(loadType)
        parcel.writeString(tripChoice)
        parcel.writeString(tripCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BusinessDetailsResponse> {
        override fun createFromParcel(parcel: Parcel): BusinessDetailsResponse {
            return BusinessDetailsResponse(parcel)
        }

        override fun newArray(size: Int): Array<BusinessDetailsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
