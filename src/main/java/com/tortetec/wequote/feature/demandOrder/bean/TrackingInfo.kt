/*
 * Holds tracking data parsed by Gson, including map locations, polyline paths and several nested
 * sections, and carries it across Android components as a Parcelable. writeToParcel and
 * TrackingInfoCreator.createFromParcel share one positional layout. Each nullable nested object,
 * list or Int is preceded by a 0/1 flag, and lists also write their size. Strings and fields
 * written with writeParcelable carry their own null marker. The last two properties are mutable
 * and have no SerializedName annotation, yet they are part of the parcel layout like the rest.
 */
package com.tortetec.wequote.feature.demandOrder.bean

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.tortetec.webase.response.LatLonDto
import com.tortetec.webase.response.Locations
import com.tortetec.webase.response.PolylinePath

data class TrackingInfo(
    @SerializedName("mapType")
val mapType: String? = null,
    @SerializedName("currentLoc")
val currentLoc: LatLonDto? = null,
    @SerializedName("locations")
val locations: ArrayList<Locations>? = null,
    @SerializedName("header")
val header: Header? = null,
    @SerializedName("body")
val body: Body? = null,
    @SerializedName("vehicleDetails")
val vehicleDetails: VehicleDetails? = null,
    @SerializedName("paths")
val paths: ArrayList<PolylinePath>? = null,
    @SerializedName("completionPct")
val completionPct: Int? = null,
    @SerializedName("haltInfoDTO")
val haltInfoDTO: HaltInfoDTOTrackingInfo? = null,
   var postDrWidget: LoadingTimeWidget? = null,
   var consignmentState: String? = null
): Parcelable {

  class TrackingInfoCreator : Parcelable.Creator<TrackingInfo> {
    override fun createFromParcel(parcel: Parcel): TrackingInfo {
   val mapType = parcel.readString()
  // readParcelable needs a class loader that can find LatLonDto; this class's loader is used for
  // every nested readParcelable.
  val currentLoc = parcel.readParcelable<LatLonDto?>(TrackingInfo::class.java.classLoader)
  val locations: ArrayList<Locations>?
  if (parcel.readInt() == 0) {
   locations = null
  } else {
   val locationsSize  = parcel.readInt()
   locations = ArrayList(locationsSize)
   for (i in 0 until locationsSize) {
    // Elements are forced non-null with !!, so every written element must be non-null or reading
    // throws.
    locations.add(parcel.readParcelable<Locations>(TrackingInfo::class.java.classLoader)!!)
   }}
  // parcelableCreator looks up Header's CREATOR at run time, while writing calls
  // header.writeToParcel directly; both must agree on Header's layout.
  val header = if (parcel.readInt() == 0) null else parcelableCreator<Header>().createFromParcel(parcel)
  val body = if (parcel.readInt() == 0) null else Body.CREATOR.createFromParcel(parcel)
  val vehicleDetails = if (parcel.readInt() == 0) null else VehicleDetails.CREATOR.createFromParcel(parcel)
  val paths: ArrayList<PolylinePath>?
  if (parcel.readInt() == 0) {
   paths = null
  } else {
   val pathsSize  = parcel.readInt()
   paths = ArrayList(pathsSize)
   for (i in 0 until pathsSize) {
    paths.add(parcel.readParcelable<PolylinePath>(TrackingInfo::class.java.classLoader)!!)
   }}
  // A present percentage takes two ints, the flag and then the value, so 75 is read as 1, 75 while
  // null is a single 0.
  val completionPct = if (parcel.readInt() == 0) null else parcel.readInt()
  val haltInfoDTO = if (parcel.readInt() == 0) null else parcelableCreator<HaltInfoDTOTrackingInfo>().createFromParcel(parcel)
   // Testing != 0 is the same flag check as the == 0 form above; the widget sits after the halt
   // info and before the state string.
   val postDrWidget = if (parcel.readInt() != 0) LoadingTimeWidget.CREATOR.createFromParcel(parcel)
   else null
   val consignmentState= parcel.readString()
   return TrackingInfo(mapType, currentLoc, locations, header, body, vehicleDetails, paths,
   completionPct, haltInfoDTO, postDrWidget ,consignmentState)
    }

    override fun newArray(size: Int): Array<TrackingInfo?> {
        return arrayOfNulls(size)
    }
   }

  override fun describeContents(): Int {
      return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(mapType)
      dest.writeParcelable(currentLoc, flags)
      val locations = this.locations
      if (locations == null) {
          dest.writeInt(0)
       } else {
          dest.writeInt(1)
          dest.writeInt(locations.size)
          for (value in locations) {
              dest.writeParcelable(value, flags)
          }
      }
      // header is a val, so the null check smart-casts it for the call below.
      if (header == null) {
          dest.writeInt(0)
       } else {
          dest.writeInt(1)
          header.writeToParcel(dest, flags)
      }
      if (body == null) {
          dest.writeInt(0)
       } else {
          dest.writeInt(1)
          body.writeToParcel(dest, flags)
      }
      if (vehicleDetails == null) {
          dest.writeInt(0)
       } else {
          dest.writeInt(1)
          vehicleDetails.writeToParcel(dest, flags)
      }
      val paths = this.paths
      if (paths == null) {
          dest.writeInt(0)
       } else {
          dest.writeInt(1)
          dest.writeInt(paths.size)
          for (value in paths) {
              dest.writeParcelable(value, flags)
          }
      }
      if (completionPct == null) {
          dest.writeInt(0)
       } else {
          dest.writeInt(1)
          dest.writeInt(completionPct)
      }
      if (haltInfoDTO == null) {
          dest.writeInt(0)
       } else {
          dest.writeInt(1)
          haltInfoDTO.writeToParcel(dest, flags)
      }
       if (postDrWidget == null) {
           dest.writeInt(0)
       } else {
           dest.writeInt(1)
           // postDrWidget is a var, which blocks smart casting, so !! is needed after the null
           // check.
           postDrWidget!!.writeToParcel(dest, flags)
       }
       // consignmentState is written last and must stay the final read in createFromParcel.
       dest.writeString(consignmentState)
  }


  companion object {
@JvmField val CREATOR: Parcelable.Creator<TrackingInfo> = TrackingInfoCreator()
  }
}
