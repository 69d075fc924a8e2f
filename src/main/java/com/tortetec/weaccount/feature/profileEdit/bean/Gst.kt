/*
 * Holds GST registration details, such as number, PAN, legal and trade names, address and status,
 * that Gson reads from JSON. Alongside them are input-state fields such as inputType, error and
 * showCross, which have no SerializedName and so map only by their Kotlin names. The whole object
 * is Parcelable, and writeToParcel and the Parcel constructor must walk all seventeen properties
 * in the same order, because the parcel holds no field names. Nullable ints and Booleans put a
 * presence int before the value, and the nested Duplicate is written inline behind its own flag.
 */
package com.tortetec.weaccount.feature.profileEdit.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Gst(
    @SerializedName("billingAccId")
    val billingAccId: Int? = null,
    @SerializedName("businessAddress")
    var businessAddress: String? = null,
    @SerializedName("gstDoc")
    val gstDoc:String?=null,
    @SerializedName("gstNumber")
    var gstNumber: String? = null,
    @SerializedName("heading")
    val heading: String? = null,
    @SerializedName("legalName")
    var legalName: String? = null,
    @SerializedName("panNumber")
    var panNumber: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("tradeName")
    var tradeName: String? = null,
    @SerializedName("duplicate")
    var duplicate: Duplicate? = null,
    var inputType:String?=null,
    val inputEnable:Boolean?=null,
    val hideDetails:Boolean?=null,
    val showButton:Boolean?=null,
    var error:String?=null,
    val inputBoxHeading:String?=null,
    var showCross : Boolean ?= null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Duplicate.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The block's writeInt(1) runs before the outer writeInt, so an id of 42 is written as 1
        // then 42, and a null id as a single 0.
        parcel.writeInt(if (billingAccId == null) 0 else {
            parcel.writeInt(1)
            billingAccId
        })
        parcel.writeString(businessAddress)
        parcel.writeString(gstDoc)
        parcel.writeString(gstNumber)
        parcel.writeString(heading)
        parcel.writeString(legalName)
        parcel.writeString(panNumber)
        parcel.writeString(status)
        parcel.writeString(tradeName)
        if (duplicate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // duplicate is a var, so Kotlin cannot smart-cast it after the null check, and the !!
            // is needed.
            duplicate!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(inputType)
        parcel.writeInt(if (inputEnable == null) 0 else {
            parcel.writeInt(1)
            if (inputEnable) 1 else 0
        })
        parcel.writeInt(if (hideDetails == null) 0 else {
            parcel.writeInt(1)
            if (hideDetails) 1 else 0
        })
        parcel.writeInt(if (showButton == null) 0 else {
            parcel.writeInt(1)
            if (showButton) 1 else 0
        })
        parcel.writeString(error)
        parcel.writeString(inputBoxHeading)
        parcel.writeInt(if (showCross == null) 0 else {
            parcel.writeInt(1)
            // This compares with true because showCross is a var and cannot be smart-cast to
            // Boolean, while inputEnable, hideDetails and showButton are vals.
            if (showCross == true) 1 else 0
        })
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Gst> {
        override fun createFromParcel(parcel: Parcel): Gst {
            return Gst(parcel)
        }

        override fun newArray(size: Int): Array<Gst?> {
            return arrayOfNulls(size)
        }
    }
}
