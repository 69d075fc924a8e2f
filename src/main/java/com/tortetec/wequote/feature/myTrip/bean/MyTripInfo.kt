/*
 * Holds one trip entry as read from JSON by Gson and lets it travel through a Parcel.
 * writeToParcel and createFromParcel walk the fields in the same constructor order, so the two
 * must change together. Nested CTA and MyTripState values are written inline by their own
 * writeToParcel and read back by their CREATOR.
 */
package com.tortetec.wequote.feature.myTrip.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The JSON key status maps to stauts, a second MyTripState beside state; createdAt and tripDetails
 * are private and are filled only through the constructor, by Gson or by the Parcel here.
 */
data class MyTripInfo(@SerializedName("id") val id: Long? = null,
                      @SerializedName("laneName") val laneName: String? = null,
                      @SerializedName("createdAt") private val createdAt: String? = null,
                      @SerializedName("truckIcon") val truckIcon: String? = null,
                      @SerializedName("state") val state: MyTripState? = null,
                      @SerializedName("tripDetails") private val tripDetails: String? = null,
                      @SerializedName("tripStateIcon") val tripStateIcon: String? = null,
                      @SerializedName("primaryCta") val primaryCta: CTA? = null,
                      @SerializedName("secondaryCta") val secondaryCta: CTA? = null,
                      @SerializedName("status") val stauts: MyTripState? = null,
                      @SerializedName("tripState") val tripState: String? = null,
                      @SerializedName("remark") val remark: String? = null,
                      @SerializedName("subHeading") val subHeading: String? = null,
                      @SerializedName("viaPoints") val viaPoints: List<String>? = null) : Parcelable {

    // Nullable non-string values are preceded by a 0/1 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(laneName)
        parcel.writeString(createdAt)
        parcel.writeString(truckIcon)
        if (state == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested state writes its two strings with no flag of its own, so the flag written
            // just before it is the only marker of presence.
            state.writeToParcel(parcel, flags)
        }
        parcel.writeString(tripDetails)
        parcel.writeString(tripStateIcon)
        if (primaryCta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            primaryCta.writeToParcel(parcel, flags)
        }
        if (secondaryCta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            secondaryCta.writeToParcel(parcel, flags)
        }
        if (stauts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            stauts.writeToParcel(parcel, flags)
        }
        parcel.writeString(tripState)
        parcel.writeString(remark)
        parcel.writeString(subHeading)
        // A null viaPoints list is written as a null marker that createStringArrayList reads back
        // as null.
        parcel.writeStringList(viaPoints)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyTripInfo> {
        override fun createFromParcel(parcel: Parcel): MyTripInfo {
            // Each argument reads the parcel in writeToParcel's order: for a null id the flag 0 is
            // read and no long follows, so the next read is laneName; a missing or extra read here
            // shifts every later field.
            return MyTripInfo(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else MyTripState.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else CTA.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CTA.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MyTripState.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<MyTripInfo?> {
            return arrayOfNulls(size)
        }
    }
}
