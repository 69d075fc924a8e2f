/*
 * Describes a policy section with text fields, an optional PolicyWidget and an image string,
 * parsed by Gson and carried in a Parcel. The parcel holds four strings, then a presence flag with
 * the nested widget's own parcel data, and finally image. The Parcel constructor reads in that
 * exact order.
 */
package com.tortetec.wequote.feature.ndc.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PolicyResponse(
    @SerializedName("type")val type:String?=null,
    @SerializedName("heading")val heading:String?=null,
    @SerializedName("description")val description:String?=null,
    @SerializedName("moreInfo")val moreInfo:String?=null,
    @SerializedName("policyWidget")val policyWidget:PolicyWidget?=null
):Parcelable {
    /**
     * Set only by Gson or the Parcel constructor because the setter is private. Since image sits
     * outside the primary constructor, the data class leaves it out of equals, hashCode, toString
     * and copy.
     */
    @SerializedName("image") var image: String? = null
        private set

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PolicyResponse> {
            override fun createFromParcel(parcel: Parcel) = PolicyResponse(parcel)
            override fun newArray(size: Int) = arrayOfNulls<PolicyResponse?>(size)
        }
    }
    /**
     * The nested widget is read inline from the same parcel, so all of its fields are consumed
     * before image is read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),
        if(parcel.readInt() == 0) null else PolicyWidget.CREATOR.createFromParcel(parcel)
    ) {
        image = parcel.readString()
    }
    override fun describeContents()= 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(heading)
        parcel.writeString(description)
        parcel.writeString(moreInfo)
        when(policyWidget) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                policyWidget.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(image)
    }
}
