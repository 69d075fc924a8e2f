/*
 * Carries a header and a list of Ticket entries through a Parcel. Writing emits a null flag, then
 * the list size, then each Ticket through its own writeToParcel. The creator reverses this and
 * hands each element to Ticket.CREATOR, so both sides must stay in step.
 */
package com.tortetec.wequote.feature.demandOrder.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TicketInfo(
    @SerializedName("header")
var header: String? = null,
    @SerializedName("list")
var list: ArrayList<Ticket>? = null
) : Parcelable {

  class TicketInfoCreator : Parcelable.Creator<TicketInfo> {
    override fun createFromParcel(parcel: Parcel): TicketInfo {
   val header = parcel.readString()
  val list: ArrayList<Ticket>?
  if (parcel.readInt() == 0) {
   list = null
  } else {
   // listSize tells how many Ticket records follow; a two-element list is written as 1, 2, then
   // both tickets back to back.
   val listSize  = parcel.readInt()
   list = ArrayList(listSize)
   for (i in 0 until listSize) {
    list.add(Ticket.CREATOR.createFromParcel(parcel))
   }}
    return TicketInfo(header, list)
    }

    override fun newArray(size: Int): Array<TicketInfo?> {
        return arrayOfNulls(size)
    }
   }

  override fun describeContents(): Int {
      return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(header)
      val list = this.list
      if (list == null) {
          dest.writeInt(0)
       } else {
          dest.writeInt(1)
          dest.writeInt(list.size)
          for (value in list) {
              value.writeToParcel(dest, flags)
          }
      }
  }


  companion object {
@JvmField val CREATOR: Parcelable.Creator<TicketInfo> = TicketInfoCreator()
  }
}
