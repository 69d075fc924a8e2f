/*
 * Holds a single TAN number, serialized under "tanNumber". It is private, so only Gson and the
 * parcel code read it.
 */
package com.tortetec.weaccount.feature.profileEdit.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TanRequest(@SerializedName("tanNumber") private val tanNumber: String? = null) :
  Parcelable {
  class TanRequestCreator : Parcelable.Creator<TanRequest> {
    override fun createFromParcel(parcel: Parcel): TanRequest {
      return TanRequest(parcel.readString())
    }

    override fun newArray(size: Int): Array<TanRequest?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    // This one nullable string is the entire parcel layout, and it is what the creator reads when
    // a TanRequest is nested inside KycDetailRequest.
    out.writeString(tanNumber)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TanRequest> = TanRequestCreator()
  }
}
