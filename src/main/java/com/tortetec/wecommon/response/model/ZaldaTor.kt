/*
 * Groups origin, destination and booking date strings, a demand id, a nested TruckTypeRequest for
 * the vehicle type, an icon string, a mutable laneName and a list of via points. Gson fills the
 * object from JSON. As a Parcelable it is written field by field, with presence flags before
 * demandId and vehicleType and a length-prefixed string list at the end. createFromParcel must
 * read those pieces in the same sequence.
 */
package com.tortetec.wecommon.response.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.tortetec.wecommon.response.TruckTypeRequest

data class ZaldaTor (
        @SerializedName("origin") private val origin: String? = null,
        @SerializedName("destination") private val destination: String? = null,
        @SerializedName("bookingDate") private val bookingDate: String? = null,
        @SerializedName("demandId") val demandId: Long? = null,
        @SerializedName("vehicleType") val vehicleType: TruckTypeRequest? = null,
        @SerializedName("truckIcon") val truckIcon: String? = null,
        @SerializedName("laneName") var laneName: String? = null,
        @SerializedName("viaPoints") val viaPoints: List<String>? = null) : Parcelable {

 companion object {
     @JvmField
     val CREATOR = object : Parcelable.Creator<ZaldaTor> {
         override fun createFromParcel(parcel: Parcel): ZaldaTor {
             return ZaldaTor(
                 parcel.readString(),
                 parcel.readString(),
                 parcel.readString(),
                 if (parcel.readInt() == 0) null else parcel.readLong(),
                 if (parcel.readInt() != 0) TruckTypeRequest.CREATOR.createFromParcel(parcel) else null,
                 parcel.readString(),
                 parcel.readString(),
                 parcel.createStringArrayList())
         }

         override fun newArray(size: Int): Array<ZaldaTor?> {
             return arrayOfNulls(size)
         }
     }
 }

 override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
  writeString(origin)
  writeString(destination)
  writeString(bookingDate)
  if (demandId == null) {
   writeInt(0)
  } else {
   writeInt(1)
   writeLong(demandId)
  }
  if (vehicleType == null) {
   writeInt(0)
  } else {
   writeInt(1)
   // The nested object's bytes are written inline here, so its CREATOR must consume exactly these
   // bytes before truckIcon is read.
   vehicleType.writeToParcel(parcel, flags)
  }
  writeString(truckIcon)
  writeString(laneName)
  writeStringList(viaPoints)
 }

 override fun describeContents(): Int {
  return 0
 }
}
