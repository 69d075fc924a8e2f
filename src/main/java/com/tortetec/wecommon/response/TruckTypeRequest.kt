/*
 * Describes a requested truck: its type, dimensions, tyre count, pickup name, icon, an optional
 * nested SpecialRequest, and three private text fields. Gson maps the JSON keys, with alternate
 * names accepted on input. The whole object is copied through a Parcel as a fixed sequence of
 * strings and flagged nullable values. CREATOR reads them back in the same order and passes them
 * positionally to the constructor.
 */
package com.tortetec.wecommon.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TruckTypeRequest(
    @SerializedName("type") var truckType: String?,
    @SerializedName(value = "tw", alternate = ["tonnage"]) val truckWeight: Double?,
    @SerializedName(value = "tl", alternate = ["sizeInFt"]) var truckLength: Double?,
    @SerializedName(value = "th", alternate = ["truckHeight"]) val truckHeight: Double?,
    @SerializedName(value = "tyreCount", alternate = ["tc"]) val tyreCount: Double? = null,
    @SerializedName("pickupName") val pickupName: String? = null,
    @SerializedName("isNewFlow") private var isNewFlow: Boolean? = false,
    @SerializedName("specialRequest") val specialRequest: SpecialRequest? = null,
    @SerializedName("truckIcon") val truckIcon: String? = null,
    private var subType: String?,
    private var vehicleSize: String? = null,
    private var formattedTW: String? = null
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, p1: Int) {
    dest.writeString(truckType)
    // Numeric fields use a flag then a double. For example, truckWeight 9.0 with a null
    // truckLength writes 1, 9.0, 0.
    if (truckWeight == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeDouble(truckWeight)
    }
    if (truckLength == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      // truckLength is a var, so Kotlin cannot smart-cast it after the null check. The !! supplies
      // the non-null value instead.
      dest.writeDouble(truckLength!!)
    }
    if (truckHeight == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeDouble(truckHeight)
    }
    if (tyreCount == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeDouble(tyreCount)
    }
    dest.writeString(pickupName)
    if (isNewFlow == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      // isNewFlow is a nullable var, so it is flagged like the doubles. It also needs !! for the
      // same smart-cast reason as truckLength.
      dest.writeInt(if (isNewFlow!!) 1 else 0)
    }
    if (specialRequest == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      // SpecialRequest writes its own flags and values inline, with no length prefix. Its CREATOR
      // must consume exactly that much data.
      specialRequest.writeToParcel(dest, p1)
    }
    dest.writeString(truckIcon)
    dest.writeString(subType)
    dest.writeString(vehicleSize)
    dest.writeString(formattedTW)
  }

  companion object {
    @JvmField
    val CREATOR =
        object : Parcelable.Creator<TruckTypeRequest> {
          // The read order must mirror writeToParcel field for field: type, weight, length,
          // height, tyreCount, pickupName, isNewFlow, specialRequest, truckIcon, subType,
          // vehicleSize, formattedTW.
          override fun createFromParcel(source: Parcel): TruckTypeRequest {
            val type: String? = source.readString()
            val weight: Double? = if (source.readInt() == 0) null else source.readDouble()
            val length: Double? = if (source.readInt() == 0) null else source.readDouble()
            val height: Double? = if (source.readInt() == 0) null else source.readDouble()
            val tyreCount: Double? = if (source.readInt() == 0) null else source.readDouble()
            val pickupName: String? = source.readString()
            val isNewFlow: Boolean? = if (source.readInt() == 0) null else source.readInt() != 0
            val spreq: SpecialRequest? = if (source.readInt() == 0) null else SpecialRequest.CREATOR.createFromParcel(source)
            val truckIcon: String? = source.readString()
            val subtype: String? = source.readString()
            val vehicleSize: String? = source.readString()
            val twFormat: String? = source.readString()
            // The arguments are positional and follow the constructor's parameter order. Adding a
            // field means updating the constructor, writeToParcel and this call together.
            return TruckTypeRequest(type, weight, length, height, tyreCount, pickupName, isNewFlow, spreq, truckIcon ,subtype, vehicleSize, twFormat)
          }

          override fun newArray(size: Int): Array<TruckTypeRequest?> {
            return arrayOfNulls(size)
          }
        }
  }
}
