/*
 * Groups a heading, a list of pending expenses and a list of decline reasons from the JSON
 * response, and writes both lists to a Parcel by hand. Each list is written as a presence flag,
 * then its size, then each element through that element's own writeToParcel. The constructor reads
 * the same sequence and rebuilds each element through its type's CREATOR.
 */
package com.tortetec.wecommon.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PendingExpensesResponse(
    @SerializedName("heading")
    val heading: String? = null,
    @SerializedName("expenses")
    val expenses: ArrayList<PendingExpense>? = null,
    @SerializedName("declineReasons")
    val declineReasons: ArrayList<DeclineReasons>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else ArrayList<PendingExpense>().apply {
            // This size is the count written right after the presence flag. An empty list writes 1
            // and then 0, so it comes back as an empty list rather than null.
            val size = parcel.readInt()
            repeat(size) {
                add(PendingExpense.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else ArrayList<DeclineReasons>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(DeclineReasons.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(heading)
        // A null list writes only 0 and no size, so the reader must not read a size in that case.
        if (expenses == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(expenses.size)
            expenses.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        // The decline reasons block starts only after every expense has been written, so the two
        // lists must stay in this order on both sides.
        if (declineReasons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(declineReasons.size)
            declineReasons.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PendingExpensesResponse> {
        override fun createFromParcel(parcel: Parcel): PendingExpensesResponse {
            return PendingExpensesResponse(parcel)
        }

        override fun newArray(size: Int): Array<PendingExpensesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
