/*
 * Holds one selectable business category, filled from JSON through its Gson names and passed
 * between components as a Parcel, with the two strings first and then the nullable flag.
 */
package com.tortetec.login.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BusinessCategory(@SerializedName("displayText")
                                    val displayText: String? = null,
                                    @SerializedName("value")
                                    val value: String? = null,
                                    @SerializedName("isSelected")
                                    var isSelected: Boolean? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayText)
        parcel.writeString(value)
        // The nullable Boolean takes one or two ints. Null writes a single 0, while a value makes
        // the inner writeInt(1) run before the outer call writes 1 or 0, so false is stored as 1
        // then 0.
        parcel.writeInt(if(isSelected==null) 0 else {
            parcel.writeInt(1)
            if (isSelected==true) 1 else 0
        })

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BusinessCategory> {
        override fun createFromParcel(parcel: Parcel): BusinessCategory {
            return BusinessCategory(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<BusinessCategory?> {
            return arrayOfNulls(size)
        }
    }
}
