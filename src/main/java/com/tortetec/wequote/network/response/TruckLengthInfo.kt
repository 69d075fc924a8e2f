/*
 * Holds one truck length option: display text, an overweight remark, a selection flag and three
 * nested lists (small pickups, TruckHeightInfo heights and special requests).
 * TonDetailsResponse.length holds these objects, and each one owns its height list, so parceling a
 * response walks down through lengths to heights. Each nullable number or list has a 0/1 presence
 * flag, and lists also have a size. createFromParcel must read in exactly the writer's order.
 */
package com.tortetec.wequote.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.tortetec.wequote.feature.specialRequest.bean.SpecialRequest

/**
 * The JSON key "th" fills height, and "overWeightRemark" fills overWeightMsg.
 */
class TruckLengthInfo(
    @SerializedName("value") val value: Double? = null,
    @SerializedName("displayName") val displayName: String? = null,
    @SerializedName("overWeightRemark") val overWeightMsg: String? = null,
    @SerializedName("isSelected") var isSelected: Boolean = false,
    @SerializedName("smallPickUps") val smallPickUps: ArrayList<SmallPickupInfo>? = null,
    @SerializedName("th") val height: ArrayList<TruckHeightInfo>? = null,
    @SerializedName("specialRequests") val specialRequests: ArrayList<SpecialRequest>? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(value)
        }
        parcel.writeString(displayName)
        parcel.writeString(overWeightMsg)
        // Stored as a plain 1/0 with no presence flag because isSelected cannot be null. It is a
        // var, so it can change after parsing, and the current value is what gets parceled.
        parcel.writeInt(if (isSelected) 1 else 0)
        if (smallPickUps == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(smallPickUps.size)
            smallPickUps.forEach { it.writeToParcel(parcel, flags) }
        }
        if (height == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(height.size)
            // Each height item is written in full right here, so the size written just before
            // tells the reader how many TruckHeightInfo records to read.
            height.forEach { it.writeToParcel(parcel, flags) }
        }
        if (specialRequests == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(specialRequests.size)
            specialRequests.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<TruckLengthInfo> {
        override fun createFromParcel(parcel: Parcel): TruckLengthInfo {
            // The two strings are read back to back, displayName first and then overWeightMsg.
            // Swapping the order on either side would silently swap the texts instead of failing.
            return TruckLengthInfo(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else {
                    // The list capacity is set from the count. A count of 3 reads exactly three
                    // SmallPickupInfo records before moving on to the height flag.
                    val count = parcel.readInt()
                    val list = ArrayList<SmallPickupInfo>(count)
                    for (i in 0 until count) list.add(SmallPickupInfo.CREATOR.createFromParcel(parcel))
                    list
                },
                if (parcel.readInt() == 0) null else {
                    val count = parcel.readInt()
                    val list = ArrayList<TruckHeightInfo>(count)
                    for (i in 0 until count) list.add(TruckHeightInfo.CREATOR.createFromParcel(parcel))
                    list
                },
                if (parcel.readInt() == 0) null else {
                    val count = parcel.readInt()
                    val list = ArrayList<SpecialRequest>(count)
                    for (i in 0 until count) list.add(SpecialRequest.CREATOR.createFromParcel(parcel))
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<TruckLengthInfo?> {
            return arrayOfNulls(size)
        }
    }
}
