/*
 * Holds a name, a value and a placeholder string for one entry, filled by Gson and carried in a
 * Parcel, either alone or nested in CommonCollectDataFlowDetailsModel.
 */
package com.tortetec.wecommon.feature.chatrelated.commoncollectdata.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CommonCollectSingleDataDetails(
	@SerializedName("name")
	val name: String? = null,

	@SerializedName("value")
	val value: String? = null,

	@SerializedName("placeholder")
	val placeholder: String? = null
	) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(name)
		dest.writeString(value)
		dest.writeString(placeholder)
	}

	companion object CREATOR : Parcelable.Creator<CommonCollectSingleDataDetails> {
		override fun createFromParcel(p0: Parcel): CommonCollectSingleDataDetails {
			// Reads name, value and placeholder in the order they were written; changing the order
			// on only one side would swap fields.
			return CommonCollectSingleDataDetails(p0.readString(), p0.readString(), p0.readString())
		}

		override fun newArray(p0: Int): Array<CommonCollectSingleDataDetails?> {
			return arrayOfNulls(p0)
		}
	}
}
