/*
 * Holds a heading and an optional list of CommonCollectSingleDataDetails, filled by Gson and
 * carried in a Parcel. The list is written as a presence flag, then its size, then each item in
 * turn. createFromParcel reads these back in the same order.
 */
package com.tortetec.wecommon.feature.chatrelated.commoncollectdata.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CommonCollectDataFlowDetailsModel(
	@SerializedName("heading")
	val heading: String? = null,

	@SerializedName("list")
	val list: List<CommonCollectSingleDataDetails>? = null
): Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(heading)
		// Flag 0 marks a null list, so it reads back as null rather than empty; an empty list
		// writes 1, then size 0.
		if (list == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(list.size)
			for (item in list) {
				item.writeToParcel(dest, flags)
			}
		}
	}

	companion object CREATOR : Parcelable.Creator<CommonCollectDataFlowDetailsModel> {
		override fun createFromParcel(p0: Parcel): CommonCollectDataFlowDetailsModel {
			return CommonCollectDataFlowDetailsModel(
				p0.readString(),
				if (p0.readInt() == 0) {
					null
				} else {
					val listSize = p0.readInt()
					val list = ArrayList<CommonCollectSingleDataDetails>(listSize)
					for (i in 0 until listSize) {
						// Each item reads its own three strings, so this depends on the item
						// format written by CommonCollectSingleDataDetails.writeToParcel.
						list.add(CommonCollectSingleDataDetails.CREATOR.createFromParcel(p0))
					}
					list
				}
			)
		}

		override fun newArray(p0: Int): Array<CommonCollectDataFlowDetailsModel?> {
			return arrayOfNulls(p0)
		}
	}
}
