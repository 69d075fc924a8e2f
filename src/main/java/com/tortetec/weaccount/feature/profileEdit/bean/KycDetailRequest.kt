/*
 * Wraps optional GST and TAN request parts under the "gst" and "tan" keys. The parcel stores each
 * part as a presence flag followed by that part's own parcel data, gst first and then tan. The
 * creator reads them in that same order through GstRequest.CREATOR and TanRequest.CREATOR.
 */
package com.tortetec.weaccount.feature.profileEdit.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class KycDetailRequest(
  @SerializedName("gst") var gst: GstRequest? = null,

  @SerializedName("tan") var tan: TanRequest? = null
) : Parcelable {
  class KycDetailRequestCreator : Parcelable.Creator<KycDetailRequest> {
    override fun createFromParcel(parcel: Parcel): KycDetailRequest {
      return KycDetailRequest(
        if (parcel.readInt() == 0) {
          null
        } else {
          GstRequest.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) {
          null
        } else {
          TanRequest.CREATOR.createFromParcel(parcel)
        }
      )
    }

    override fun newArray(size: Int): Array<KycDetailRequest?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    if (gst == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      // gst is a mutable var, so the compiler will not smart-cast it after the null check, and the
      // call needs ?.
      gst?.writeToParcel(out, flags)
    }
    // The tan block must stay after gst because the creator reads the gst flag and data first.
    if (tan == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      tan?.writeToParcel(out, flags)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<KycDetailRequest> = KycDetailRequestCreator()
  }
}
