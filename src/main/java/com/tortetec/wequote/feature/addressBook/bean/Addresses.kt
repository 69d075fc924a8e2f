/*
 * An address that Gson fills from JSON and that can be passed between components as a parcel.
 * completeAddress, isEditFlow and addressType have no SerializedName, so Gson maps them by their
 * field names. writeToParcel and AddressesCreator must handle fields in the same order and the
 * same way. Nullable id and addressPocs are preceded by an int flag, 0 for null and 1 for present,
 * so that null survives the round trip. Any new field has to be added in the same position on both
 * sides, or later reads will shift and return the wrong values.
 */
package com.tortetec.wequote.feature.addressBook.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.tortetec.webase.response.AddressPoc
import com.tortetec.webase.response.LocationDto

data class Addresses (
	@SerializedName("id")
	var id: Long? = null,
	@SerializedName("buildingName")
	var buildingName: String? = null,
	@SerializedName("addressLineOne")
	var addressLineOne: String? = null,
	@SerializedName("city")
	var city: String? = null,
	@SerializedName("state")
	var state: String? = null,
	@SerializedName("pincode")
	var pincode: String? = null,
	@SerializedName("addressPocs")
	var addressPocs: ArrayList<AddressPoc>? = null,
	var completeAddress: String? = null,
	var isEditFlow: Boolean = false,
	var addressType: String? = null,
	@SerializedName("loc")
	var locationDTO: LocationDto? = null
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// The flag is written first because writeLong cannot carry null; a flag of 0 means no long
		// follows.
		if (id == null) {
			dest.writeInt(0)
		}
		else {
			dest.writeInt(1)
			dest.writeLong(id!!)
		}
		dest.writeString(buildingName)
		dest.writeString(addressLineOne)
		dest.writeString(city)
		dest.writeString(state)
		dest.writeString(pincode)
		// List layout: flag, then count, then each item in turn. A null list and an empty list
		// stay distinct, for example flag 1 with count 0.
		if (addressPocs == null) {
			dest.writeInt(0)
		}
		else {
			dest.writeInt(1)
			dest.writeInt(addressPocs!!.size)
			for (i in addressPocs!!) {
				dest.writeParcelable(i, flags)
			}
		}
		dest.writeString(completeAddress)
		dest.writeInt(if (isEditFlow) 1 else 0)
		dest.writeString(addressType)
		// writeParcelable writes a null marker when locationDTO is null, so it needs no flag.
		dest.writeParcelable(locationDTO, flags)
	}

	class AddressesCreator : Parcelable.Creator<Addresses> {
		override fun createFromParcel(`in`: Parcel): Addresses? {
			// The flag decides whether a long follows, matching the write side.
			val id = if (`in`.readInt() == 0) null else `in`.readLong()
			val buildingName = `in`.readString()
			val addressLineOne = `in`.readString()
			val city = `in`.readString()
			val state = `in`.readString()
			val pincode = `in`.readString()
			var addressPocs: ArrayList<AddressPoc>? = null
			if (`in`.readInt() != 0) {
				addressPocs = ArrayList()
				val size = `in`.readInt()
				for (i in 0 until size) {
					// Items load with the Addresses class loader, and !! throws if an item reads
					// back as null.
					addressPocs.add(`in`.readParcelable(Addresses::class.java.classLoader)!!)
				}
			}
			val completeAddress = `in`.readString()
			val isEditFlow = `in`.readInt() != 0
			val addressType = `in`.readString()
			// Reads the location last, in the same position writeToParcel used.
			val locationDTO : LocationDto? = `in`.readParcelable(Addresses::class.java.classLoader)
			return Addresses(
				id,
				buildingName,
				addressLineOne,
				city,
				state,
				pincode,
				addressPocs,
				completeAddress,
				isEditFlow,
				addressType,
				locationDTO
			)
		}

		override fun newArray(size: Int): Array<Addresses?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@Suppress("unused")
		@JvmField
		val CREATOR: Parcelable.Creator<Addresses> = AddressesCreator()
	}
}
