/*
 * Holds two optional truck limits that Gson fills from JSON and that Android passes between
 * components through a hand-written Parcel format. Each nullable value goes out as an int presence
 * flag (0 absent, 1 present), followed by the value only when present. CREATOR reads the fields
 * back in the same order.
 */
package com.tortetec.wecommon.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** Used as a part of Truck Types request */
data class SpecialRequest(
    @SerializedName("overHeight")  val overHeight: Double?,
    @SerializedName("overWeight")
    private val overWeight: Boolean?
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, p1: Int) {
    if (overHeight == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeDouble(this.overHeight)
    }

    if (overWeight == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      // The Boolean is stored as an int, 1 or 0. The reader treats any nonzero int as true.
      dest.writeInt(if (this.overWeight) 1 else 0)
    }
  }

  companion object {
    @JvmField
    val CREATOR =
        object : Parcelable.Creator<SpecialRequest> {
          override fun createFromParcel(source: Parcel): SpecialRequest {
            // The reads must follow the write order exactly. Here that means overHeight first,
            // then overWeight. Any mismatch shifts every later value in the parcel.
            val rating: Double? = if (source.readInt() == 0) null else source.readDouble()
            val subtype: Boolean? = if (source.readInt() == 0) null else source.readInt() != 0
            return SpecialRequest(rating, subtype)
          }

          override fun newArray(size: Int): Array<SpecialRequest?> {
            return arrayOfNulls(size)
          }
        }
  }
}
