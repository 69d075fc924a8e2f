/*
 * Holds a heading and description pair from JSON and makes it Parcelable. Description is written
 * before heading, and the Parcel constructor must read them in that same order, or the two texts
 * swap.
 */
package com.tortetec.weaccount.feature.profileEdit.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DisclaimerWidget(
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("heading")
    val heading: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(heading)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This object is named CREATOR so the Android framework finds it when it rebuilds the object.
     * newArray only allocates null slots.
     */
    companion object CREATOR : Parcelable.Creator<DisclaimerWidget> {
        override fun createFromParcel(parcel: Parcel): DisclaimerWidget {
            return DisclaimerWidget(parcel)
        }

        override fun newArray(size: Int): Array<DisclaimerWidget?> {
            return arrayOfNulls(size)
        }
    }
}
