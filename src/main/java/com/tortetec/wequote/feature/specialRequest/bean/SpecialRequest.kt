/*
 * Gson-mapped option for one special request, carrying display text, selection state, an optional
 * info widget and numeric input limits, that can also be passed through a Parcel. writeToParcel
 * and the Parcel constructor must handle the ten fields in the same order. Both use the same flag
 * scheme for each nullable number, Boolean and nested object.
 */
package com.tortetec.wequote.feature.specialRequest.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SpecialRequest(

		@SerializedName("rank")
		val rank: Int? = null,

		@SerializedName("displayText")
		val displayText: String? = null,

		@SerializedName("value")
		val value: String? = null,

		@SerializedName("isSelected")
		var isSelected: Boolean? = null,

		@SerializedName("icon")
		val icon: String? = null,

		@SerializedName("infoWidget")
		val infoWidget: InfoWidget? = null,

		@SerializedName("inputType")
		val inputType: String? = null,

		@SerializedName("minVal")
		val minVal: Double? = null,

		@SerializedName("maxVal")
		val maxVal: Double? = null,

		@SerializedName("defaultValue")
		val userInputTat: Double = 0.0

) : Parcelable {

	/**
	 * Each nullable Int, Boolean, Double or InfoWidget is preceded by an int flag, with 0 meaning
	 * null and nothing after it. userInputTat, which Gson fills from the JSON key defaultValue, is
	 * never null, so it is read with no flag.
	 */
	constructor(parcel: Parcel) : this(
			parcel.readInt().let { if (it != 0) parcel.readInt() else null },
			parcel.readString(),
			parcel.readString(),
			parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
			parcel.readString(),
			parcel.readInt().let { if (it != 0) InfoWidget.CREATOR.createFromParcel(parcel) else null },
			parcel.readString(),
			parcel.readInt().let { if (it != 0) parcel.readDouble() else null },
			parcel.readInt().let { if (it != 0) parcel.readDouble() else null },
			parcel.readDouble()
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if(rank != null)
		{
			parcel.writeInt(1)
			parcel.writeInt(rank)
		}
		else{
			parcel.writeInt(0)
		}
		parcel.writeString(displayText)
		parcel.writeString(value)
		if(isSelected != null)
		{
			parcel.writeInt(1)
			// isSelected takes two ints, so false is written as 1, 0, while null is a single 0.
			parcel.writeInt(if(isSelected!!) 1 else 0)
		}
		else{
			parcel.writeInt(0)
		}
		parcel.writeString(icon)
		if(infoWidget != null)
		{
			parcel.writeInt(1)
			// The nested widget's two strings are written inline, right after its flag, and read
			// back by InfoWidget's own Parcel constructor.
			infoWidget.writeToParcel(parcel, flags)
		}
		else{
			parcel.writeInt(0)
		}
		parcel.writeString(inputType)
		if(minVal != null)
		{
			parcel.writeInt(1)
			parcel.writeDouble(minVal)
		}
		else{
			parcel.writeInt(0)
		}
		if(maxVal != null)
		{
			parcel.writeInt(1)
			parcel.writeDouble(maxVal)
		}
		else{
			parcel.writeInt(0)
		}
		parcel.writeDouble(userInputTat)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<SpecialRequest> {
		override fun createFromParcel(parcel: Parcel): SpecialRequest {
			return SpecialRequest(parcel)
		}

		override fun newArray(size: Int): Array<SpecialRequest?> {
			return arrayOfNulls(size)
		}
	}
}
