/*
 * Carries a point of contact's id, name and number, which Gson reads under either the
 * pocName/pocNumber keys or the shorter name/number keys, plus two validity flags that default to
 * true. Each nullable field that is not a String is parcelled as a presence int followed by its
 * value, and the Parcel constructor reads them back in the same order.
 */
package com.tortetec.webase.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AddressPoc(
    @SerializedName("addressPocId") val addressPocId: Long? = null,
    @SerializedName(
        value = "pocName",
        alternate = ["name"]
    ) var name: String? = null,
    @SerializedName(
        value = "pocNumber",
        alternate = ["number"]
    ) var number: String? = null,
    var isValidName: Boolean? = true,
    var isValidNumber: Boolean? = true,
) : Parcelable {
    /**
     * A presence int of 0 passes null explicitly, not the true default, so a null flag stays null
     * after a round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(addressPocId?.let { 1 } ?: 0)
        addressPocId?.let { dest.writeLong(it) }
        dest.writeString(name)
        dest.writeString(number)
        dest.writeInt(isValidName?.let { 1 } ?: 0)
        isValidName?.let { dest.writeInt(if (it) 1 else 0) }

        dest.writeInt(isValidNumber?.let { 1 } ?: 0)
        isValidNumber?.let { dest.writeInt(if (it) 1 else 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressPoc> {
        override fun createFromParcel(parcel: Parcel): AddressPoc {
            return AddressPoc(parcel)
        }

        override fun newArray(size: Int): Array<AddressPoc?> {
            return arrayOfNulls(size)
        }
    }
}
