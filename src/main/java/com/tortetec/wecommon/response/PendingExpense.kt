/*
 * Carries one pending expense entry from JSON and moves it through a Parcel.
 * PendingExpensesResponse writes lists of these through writeToParcel and rebuilds them through
 * CREATOR.
 */
package com.tortetec.wecommon.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PendingExpense(
    @SerializedName("heading")
    val heading: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("demandId")
    val demandId: Long? = null,
    @SerializedName("id")
    val id: Long? = null
) : Parcelable {
    /**
     * The strings are read directly because a Parcel string may be null. Each nullable Long has a
     * flag int before it: 0 means null and no long follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(heading)
        parcel.writeString(description)
        parcel.writeString(amount)
        // Writes must match the constructor's order: the three strings first, then a flag and
        // value for demandId and for id. For example, demandId null and id 7 write 0, then 1, then
        // 7.
        if (demandId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(demandId)
        }

        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PendingExpense> {
        override fun createFromParcel(parcel: Parcel): PendingExpense {
            return PendingExpense(parcel)
        }

        override fun newArray(size: Int): Array<PendingExpense?> {
            return arrayOfNulls(size)
        }
    }

}
