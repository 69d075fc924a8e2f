/*
 * Holds a response with an optional billing account id and an optional success widget for display.
 * The id is private, so outside code reads only successWidget. The parcel stores the id as a flag
 * plus an int, then the widget as a flag plus its own nested parcel data.
 */
package com.tortetec.weaccount.feature.profileEdit.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class KycDetailsSuccessResponse(
  @SerializedName("billingAccId")
  private val billingAccId: Int? = null,

  @SerializedName("successWidget")
  val successWidget: SuccessWidget? = null
) : Parcelable {
  class KycDetailsSuccessResponseCreator : Parcelable.Creator<KycDetailsSuccessResponse> {
    override fun createFromParcel(parcel: Parcel): KycDetailsSuccessResponse {
      return KycDetailsSuccessResponse(
        if (parcel.readInt() == 0) {
          null
        } else {
          // This int is read only after a flag of 1. For example, an id of 7 is stored as 1,7.
          parcel.readInt()
        },
        if (parcel.readInt() == 0) {
          null
        } else {
          SuccessWidget.CREATOR.createFromParcel(parcel)
        }
      )
    }

    override fun newArray(size: Int): Array<KycDetailsSuccessResponse?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * The write order here, id then widget, must match the two reads in the creator.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    if (billingAccId == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(billingAccId)
    }
    if (successWidget == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      // The nested widget writes its three strings, which SuccessWidget.CREATOR later reads back
      // in the same order.
      successWidget.writeToParcel(out, flags)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<KycDetailsSuccessResponse> = KycDetailsSuccessResponseCreator()
  }
}
