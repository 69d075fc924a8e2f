/*
 * Groups up to five SubReasonsDataForRate entries, keyed by the JSON keys "1" to "5", and copies
 * them through a Parcel. Each slot is written in fixed order as a presence flag plus its nested
 * fields. CREATOR rebuilds the slots positionally, so the write order and read order are the whole
 * contract.
 */
package com.tortetec.wecommon.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every slot defaults to null, so a JSON object that lacks some keys still builds. The missing
 * slots are simply written with a 0 flag.
 */
data class StarConfig(
    @SerializedName("1") val additionalProp1: SubReasonsDataForRate? = null,
    @SerializedName("2") val additionalProp2: SubReasonsDataForRate? = null,
    @SerializedName("3") val additionalProp3: SubReasonsDataForRate? = null,
    @SerializedName("4") val additionalProp4: SubReasonsDataForRate? = null,
    @SerializedName("5") val additionalProp5: SubReasonsDataForRate? = null
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Slots are written strictly in order 1 to 5. Absent slots still take one int, so for example
   * only slot 3 present writes 0, 0, 1, <slot 3 fields>, 0, 0.
   */
  override fun writeToParcel(dest: Parcel, p1: Int) {
    if (additionalProp1 == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      // The nested writer adds no marker of its own. The flag written just before it is the only
      // thing that tells the reader whether nested data follows.
      additionalProp1.writeToParcel(dest, p1)
    }
    if (additionalProp2 == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      additionalProp2.writeToParcel(dest, p1)
    }
    if (additionalProp3 == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      additionalProp3.writeToParcel(dest, p1)
    }
    if (additionalProp4 == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      additionalProp4.writeToParcel(dest, p1)
    }
    if (additionalProp5 == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      additionalProp5.writeToParcel(dest, p1)
    }
  }

  companion object {
    @JvmField
    val CREATOR =
        object : Parcelable.Creator<StarConfig> {
          // The local names here are only positional. Whatever is called rating, heading, reasons,
          // iconType or appRating becomes additionalProp1 to additionalProp5 in turn.
          override fun createFromParcel(source: Parcel): StarConfig {
            val rating: SubReasonsDataForRate? =
                if (source.readInt() == 0) null else SubReasonsDataForRate.CREATOR.createFromParcel(source)
            val heading: SubReasonsDataForRate? =
                if (source.readInt() == 0) null else SubReasonsDataForRate.CREATOR.createFromParcel(source)
            val reasons: SubReasonsDataForRate? =
                if (source.readInt() == 0) null else SubReasonsDataForRate.CREATOR.createFromParcel(source)
            val iconType: SubReasonsDataForRate? =
                if (source.readInt() == 0) null else SubReasonsDataForRate.CREATOR.createFromParcel(source)
            val appRating: SubReasonsDataForRate? =
                if (source.readInt() == 0) null else SubReasonsDataForRate.CREATOR.createFromParcel(source)
            // The constructor arguments go in by position. Reordering either the locals or the
            // class parameters silently swaps slots.
            return StarConfig(rating, heading, reasons, iconType, appRating)
          }

          override fun newArray(size: Int): Array<StarConfig?> {
            return arrayOfNulls(size)
          }
        }
  }
}
