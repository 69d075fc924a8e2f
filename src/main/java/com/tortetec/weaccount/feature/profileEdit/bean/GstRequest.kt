/*
 * Carries the GST data that is sent with a request, serialized by Gson under the annotated keys.
 * All fields are private, so only serialization and the parcel code read them. The parcel holds
 * billingAccId as a presence flag plus an int, then six strings in declaration order.
 */
package com.tortetec.weaccount.feature.profileEdit.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GstRequest(
  @SerializedName("billingAccId")
  private val billingAccId: Int? = null,

  @SerializedName("gstNumber")
  private val gstNumber: String? = null,

  @SerializedName("companyName")
  private val companyName: String? = null,

  @SerializedName("legalName")
  private val legalName: String? = null,

  @SerializedName("panNumber")
  private val panNumber: String? = null,

  @SerializedName("documentKey")
  private val documentKey: String? = null,

  @SerializedName("businessAddress")
  private val businessAddress: String? = null
) : Parcelable {
  class GstRequestCreator : Parcelable.Creator<GstRequest> {
    override fun createFromParcel(parcel: Parcel): GstRequest {
      return GstRequest(
        if (parcel.readInt() == 0) {
          null
        } else {
          // This second int is the id itself and is present only when the flag was 1. For example,
          // id 42 is stored as 1,42, while null is a lone 0.
          parcel.readInt()
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<GstRequest?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    // writeInt takes a non-null Int, so the null check both smart-casts billingAccId and records
    // whether it is present.
    if (billingAccId == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(billingAccId)
    }
    // The remaining strings are written in the same order the creator passes them to the
    // constructor; swapping two would put values in the wrong fields.
    out.writeString(gstNumber)
    out.writeString(companyName)
    out.writeString(legalName)
    out.writeString(panNumber)
    out.writeString(documentKey)
    out.writeString(businessAddress)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GstRequest> = GstRequestCreator()
  }
}
