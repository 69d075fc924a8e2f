/*
 * Gson-mapped list of special-request strings with two optional numbers, overHeight and
 * expressDeliveryTat, that can also be passed through a Parcel.
 */
package com.tortetec.wequote.feature.specialRequest.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SpecialReqRequest(

	@SerializedName("specialReqList")
	val specialReqList: ArrayList<String>? = null,

	@SerializedName("overHeight")
	val overHeight: Double? = null,

	@SerializedName("expressDeliveryTat")
	val expressDeliveryTat: Double? = null

) : Parcelable {
	/**
	 * Reads fields in write order: first the string list, then an int flag for each Double, where
	 * 0 means null and no value follows. For example, overHeight null and expressDeliveryTat 2.5
	 * are written as 0, 1, 2.5.
	 */
	constructor(parcel: Parcel) : this(
            parcel.createStringArrayList(),
            parcel.readInt().let { if (it != 0) parcel.readDouble() else null },
            parcel.readInt().let { if (it != 0) parcel.readDouble() else null }
    )

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeStringList(specialReqList)
		if(overHeight != null)
		{
			parcel.writeInt(1)
			parcel.writeDouble(overHeight)
		}
		else{
			parcel.writeInt(0)
		}
		if(expressDeliveryTat != null)
		{
			parcel.writeInt(1)
			parcel.writeDouble(expressDeliveryTat)
		}
		else{
			parcel.writeInt(0)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<SpecialReqRequest> {
		override fun createFromParcel(parcel: Parcel): SpecialReqRequest {
			return SpecialReqRequest(parcel)
		}

		override fun newArray(size: Int): Array<SpecialReqRequest?> {
			return arrayOfNulls(size)
		}
	}
}
