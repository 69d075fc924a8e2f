/*
 * Holds one star level's feedback content, including an optional list of Reason items, and writes
 * it to a Parcel field by field. Strings are written directly, and the list is written as a
 * presence flag, a count, then each Reason's own parcel data. CREATOR reads everything back in the
 * same sequence.
 */
package com.tortetec.wecommon.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SubReasonsDataForRate (
    @SerializedName("heading") val heading: String? = null,
    @SerializedName("reasons") val reasons: ArrayList<Reason>? = null,
    @SerializedName("appRating") val appRating: Boolean = false,
    @SerializedName("iconType") val iconType: String? = null,
    @SerializedName("remarks") val remark: String? = null,
    @SerializedName("feedbackText") val feedbackText: String? = null
): Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // No presence flag is needed for the strings here, because writeString and readString carry
    // null themselves.
    dest.writeString(heading)
    // The flag keeps a null list apart from an empty one. Null writes only 0, while an empty list
    // writes 1 then a count of 0 and reads back as an empty ArrayList.
    if (reasons == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(reasons.size)
      // Each Reason must write exactly what Reason.CREATOR later consumes. Otherwise appRating and
      // the strings after it are read from the wrong offsets.
      reasons.iterator().forEach { it.writeToParcel(dest, flags) }
    }
    // appRating is non-null, so it needs no flag, only 1 or 0.
    dest.writeInt(if (appRating) 1 else 0)
    dest.writeString(iconType)
    dest.writeString(remark)
    dest.writeString(feedbackText)
  }

  companion object {
    @JvmField
    val CREATOR =
        object : Parcelable.Creator<SubReasonsDataForRate> {
          override fun createFromParcel(source: Parcel): SubReasonsDataForRate {
            val heading = source.readString()
            val reasons = if (source.readInt() == 0) null else {
              val count = source.readInt()
              // The list is presized to the count that was read. It is then filled by calling
              // Reason.CREATOR count times in a row.
              val vals: ArrayList<Reason> = ArrayList(count)
              (0 until count).forEach { _ -> vals.add(Reason.CREATOR.createFromParcel(source)) }
              vals
            }
            val appRating = source.readInt() != 0
            val iconType = source.readString()
            val remark = source.readString()
            val feedbackText = source.readString()
            return SubReasonsDataForRate(
                heading = heading,
                reasons = reasons,
                appRating = appRating,
                iconType = iconType,
                remark = remark,
                feedbackText = feedbackText
            )
          }

          override fun newArray(size: Int): Array<SubReasonsDataForRate?> {
            return arrayOfNulls(size)
          }
        }
  }
}
