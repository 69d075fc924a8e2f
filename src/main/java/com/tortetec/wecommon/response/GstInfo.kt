/*
 * Holds the result of a GST number lookup, which Gson fills from the JSON keys named in each
 * @SerializedName, and lets Android pass it between components as a Parcelable. The Parcel
 * constructor reads values in exactly the order writeToParcel writes them, so a field added or
 * moved in one must change in the other too. Android rebuilds instances through CREATOR.
 */
package com.tortetec.wecommon.response

import com.tortetec.weaccount.feature.profileEdit.bean.Duplicate

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Several JSON keys differ from the property names: "valid" fills isValidGstNumber, "companyName"
 * fills name and "message" fills remark.
 */
data class GstInfo(
    @SerializedName("valid")
    var isValidGstNumber: Boolean = false,
    @SerializedName("companyName")
    val name: String? = null,
    @SerializedName("gstNumber")
    val gstNumber: String? = null,
    @SerializedName("tradeName")
    val tradeName: String? = null,
    @SerializedName("legalName")
    val legalName: String? = null,
    @SerializedName("panNumber")
    val panNumber: String? = null,
    @SerializedName("signature")
    val signature: String? = null,
    @SerializedName("message")
    var remark: String = "This GST number does not exist.",
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("isSelected")
    var isSelected: Boolean = false,
    @SerializedName("duplicate")
    val duplicate: Duplicate? = null
) : Parcelable {
    /**
     * Reads eleven values in write order: the two booleans come back from ints where any nonzero
     * value is true. The remark is asserted non-null because writeToParcel always writes a
     * non-null remark. Duplicate's CREATOR is called only when the flag int before it is nonzero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else Duplicate.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isValidGstNumber) 1 else 0)
        parcel.writeString(name)
        parcel.writeString(gstNumber)
        parcel.writeString(tradeName)
        parcel.writeString(legalName)
        parcel.writeString(panNumber)
        parcel.writeString(signature)
        parcel.writeString(remark)
        parcel.writeString(address)
        parcel.writeInt(if (isSelected) 1 else 0)
        // The 1 or 0 flag tells the reader whether Duplicate bytes follow: a null duplicate writes
        // only 0, and the constructor returns null without reading further.
        if (duplicate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            duplicate.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * newArray returns an array of nulls of the given size, which Parcel fills when it reads
     * arrays of GstInfo.
     */
    companion object CREATOR : Parcelable.Creator<GstInfo> {
        override fun createFromParcel(parcel: Parcel): GstInfo {
            return GstInfo(parcel)
        }

        override fun newArray(size: Int): Array<GstInfo?> {
            return arrayOfNulls(size)
        }
    }
}
