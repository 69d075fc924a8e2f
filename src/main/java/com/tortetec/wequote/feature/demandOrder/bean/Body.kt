/*
 * Wraps a description, a nullable Status and a last-updated string that Gson parses, and writes
 * them to an Android Parcel in that order. The Status is nested: a presence int comes before it,
 * and its own writeToParcel and CREATOR handle its fields. The creator must therefore read the
 * flag before delegating.
 */
package com.tortetec.wequote.feature.demandOrder.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Body(
    @SerializedName("desc")
    val desc: String? = null,
    @SerializedName("vehicleStatus")
    val vehicleStatus: Status? = null,
    @SerializedName("lastUpdated")
    val lastUpdated: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(desc)
        if (vehicleStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            vehicleStatus.writeToParcel(out, flags)
        }
        out.writeString(lastUpdated)
    }

    class BodyCreator : Parcelable.Creator<Body> {
        override fun createFromParcel(parcel: Parcel): Body = Body(
            parcel.readString(),
            if (parcel.readInt() == 0) null else Status.CREATOR.createFromParcel(parcel),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Body?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Body> = BodyCreator()
    }
}
