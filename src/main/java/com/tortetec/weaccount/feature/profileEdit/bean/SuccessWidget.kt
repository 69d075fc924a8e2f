/*
 * Holds the heading, description and icon strings parsed from JSON for a success display. It is
 * parcelled as exactly three strings in declaration order.
 */
package com.tortetec.weaccount.feature.profileEdit.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SuccessWidget(
  @SerializedName("heading")
  val heading: String? = null,

  @SerializedName("description")
  val description: String? = null,

  @SerializedName("icon")
  val icon: String? = null
) : Parcelable {
  class SuccessWidgetCreator : Parcelable.Creator<SuccessWidget> {
    override fun createFromParcel(parcel: Parcel): SuccessWidget {
      // The reads map positionally to heading, description and icon. Because all three are
      // strings, a wrong order would compile and silently swap the texts.
      return SuccessWidget(parcel.readString(), parcel.readString(), parcel.readString())
    }

    override fun newArray(size: Int): Array<SuccessWidget?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(heading)
    out.writeString(description)
    out.writeString(icon)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<SuccessWidget> = SuccessWidgetCreator()
  }
}
