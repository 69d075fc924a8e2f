/*
 * Holds GST registration details that Gson fills from the JSON keys named in the annotations, and
 * lets them move between Android components as a Parcel. writeToParcel writes the fields in
 * constructor order, and GstDetailCreator reads them back in that same order, so the two must
 * always change together. Nullable non-string values carry a leading presence int: 0 means null, 1
 * means the value follows. Strings need no flag because Parcel string calls carry null themselves.
 */
package com.tortetec.weaccount.feature.profileEdit.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GstDetail(
  @SerializedName("address")
  val address: String? = null,

  @SerializedName("companyName")
  private val companyName: String? = null,

  @SerializedName("duplicate")
  val duplicate: Duplicate? = null,

  @SerializedName("gstNumber")
  val gstNumber: String? = null,

  @SerializedName("legalName")
  val legalName: String? = null,

  @SerializedName("panNumber")
  val panNumber: String? = null,

  @SerializedName("signature")
  private val signature: String? = null,

  @SerializedName("tradeName")
  val tradeName: String? = null,

  @SerializedName("valid")
  private val valid: Boolean? = null,

  val error: String? = null
) : Parcelable {

  class GstDetailCreator : Parcelable.Creator<GstDetail> {
    override fun createFromParcel(parcel: Parcel): GstDetail {
      return GstDetail(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
          null
        } else {
          // A flag of 1 means Duplicate's own creator must now read exactly what Duplicate's
          // writeToParcel wrote.
          Duplicate.CREATOR.createFromParcel(parcel)
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
          null
        } else {
          // valid takes up to two ints. True is stored as 1,1 and read back as 1 != 0, so true;
          // false is stored as 1,0; null is a single 0.
          parcel.readInt() != 0
        },
        parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<GstDetail?> {
      return arrayOfNulls(size)
    }
  }

  /**
   * Returning 0 declares that the parcel holds no file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Any field added here without a matching read in createFromParcel, at the same position, shifts
   * every read after it.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(address)
    out.writeString(companyName)
    if (duplicate == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      duplicate.writeToParcel(out, flags)
    }
    out.writeString(gstNumber)
    out.writeString(legalName)
    out.writeString(panNumber)
    out.writeString(signature)
    out.writeString(tradeName)
    if (valid == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(if (valid) 1 else 0)
    }
    // error is written last to match the final readString in the creator.
    out.writeString(error)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GstDetail> = GstDetailCreator()
  }
}
