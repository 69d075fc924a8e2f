/*
 * Groups bilti numbers, LR and bilti flags, and two lists of BiltiData (pods and bilties) that
 * Gson parses, and moves them through an Android Parcel. writeToParcel emits every field in
 * constructor order and gives each nullable number, Boolean and list a presence int first. The
 * creator mirrors that sequence argument by argument, so both sides must change together. Some
 * properties are var, so callers can replace the numbers, the createBilti flag and the bilties
 * list after parsing.
 */
package com.tortetec.wequote.feature.demandOrder.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BiltiDetails(
    @SerializedName("biltiNumbers")
    var biltiNumbers: ArrayList<String>? = null,
    @SerializedName("allowedLr")
    private val allowedLr: Long? = null,
    @SerializedName("createLr")
    val createLr: Boolean? = null,
    @SerializedName("createBilti")
    var createBilti: Boolean? = null,
    @SerializedName("pods")
    val pods: ArrayList<BiltiData>? = null,
    @SerializedName("bilties")
    var bilties: ArrayList<BiltiData>? = null,
    @SerializedName("enabled")
    private val enabled: Boolean = false,
    @SerializedName("hasBilti")
    private val hasBilti: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeStringList and createStringArrayList carry null themselves, so no presence flag is
        // written here.
        out.writeStringList(biltiNumbers)
        if (allowedLr == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // For example, allowedLr = 5 writes 1 and then the long 5; null writes only 0, and the
            // reader then skips readLong.
            out.writeLong(allowedLr)
        }
        if (createLr == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (createLr) 1 else 0)
        }
        // Copied to a local because a var property cannot be smart-cast to non-null after the
        // check.
        val createBilti = this.createBilti
        if (createBilti == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (createBilti) 1 else 0)
        }
        if (pods == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Unlike in BillingDetails, list items carry no per-item flag because the element type
            // is non-null; each BiltiData is written inline after the size.
            out.writeInt(pods.size)
            val iterator = pods.iterator()
            while (iterator.hasNext()) {
                val data = iterator.next()
                data.writeToParcel(out, flags)
            }
        }
        val bilties = this.bilties
        if (bilties == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(bilties.size)
            val iterator = bilties.iterator()
            while (iterator.hasNext()) {
                val data = iterator.next()
                data.writeToParcel(out, flags)
            }
        }
        // These two are non-null Booleans, so each takes a single int with no presence flag.
        out.writeInt(if (enabled) 1 else 0)
        out.writeInt(if (hasBilti) 1 else 0)
    }

    class BiltiDetailsCreator : Parcelable.Creator<BiltiDetails> {
        override fun createFromParcel(parcel: Parcel): BiltiDetails = BiltiDetails(
            parcel.createStringArrayList(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list: ArrayList<BiltiData> = ArrayList(size)
                for (index in 0 until size) {
                    list.add(BiltiData.CREATOR.createFromParcel(parcel))
                }
                list
            },
            if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list: ArrayList<BiltiData> = ArrayList(size)
                for (index in 0 until size) {
                    list.add(BiltiData.CREATOR.createFromParcel(parcel))
                }
                list
            },
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<BiltiDetails?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BiltiDetails> = BiltiDetailsCreator()
    }
}
