/*
 * Holds one ticket entry that Gson maps from JSON and that moves between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed order. TicketCreator.createFromParcel
 * reads them back in that same order, so the two must change together whenever a field is added,
 * removed or moved. Nested nullable objects and the map are preceded by an int flag, 0 for null
 * and 1 for present. Strings and cta rely on the Parcel's own null handling.
 */
package com.tortetec.wequote.feature.demandOrder.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.tortetec.wecommon.common.bean.ctas.CommonCtaDetailsModel

data class Ticket(
    @SerializedName("id")
var id: String? = null,
    @SerializedName("title")
var title: String? = null,
    @SerializedName("subTitle")
var subTitle: String? = null,
    @field:SerializedName("state")
var state: State? = null,
    @field:SerializedName("resolution")
var resolution: Resolution? = null,
    @field:SerializedName("icon")
var icon: String? = null,
    @field:SerializedName("feedback")
var feedback: Feedback? = null,
    @field:SerializedName("desc")
var desc: String? = null,
    @field:SerializedName("headerDesc")
var headerDesc: String? = null,
    @field:SerializedName("cta")
var cta: CommonCtaDetailsModel? = null,
    @field:SerializedName("actionType")
val actionType: String? = null,
    @field:SerializedName("actionData")
val actionData: HashMap<String, Any?>? = null
) : Parcelable {

  /**
   * Rebuilds a Ticket by reading exactly what writeToParcel wrote; any mismatch in order or type
   * shifts every later read.
   */
  class TicketCreator : Parcelable.Creator<Ticket> {
    override fun createFromParcel(parcel: Parcel): Ticket {
   val id = parcel.readString()
  val title = parcel.readString()
  val subTitle = parcel.readString()
  // The flag int is always read before the nested object, so the position stays aligned even when
  // the value is null.
  val state = if (parcel.readInt() == 0) null else State.CREATOR.createFromParcel(parcel)
  val resolution = if (parcel.readInt() == 0) null else Resolution.CREATOR.createFromParcel(parcel)
  val icon = parcel.readString()
  val feedback = if (parcel.readInt() == 0) null else Feedback.CREATOR.createFromParcel(parcel)
  val desc = parcel.readString()
  val headerDesc = parcel.readString()
  val cta = parcel.readParcelable<CommonCtaDetailsModel?>(Ticket::class.java.classLoader)
  val actionType = parcel.readString()
  val actionData: HashMap<String, Any?>?
  if (parcel.readInt() == 0) {
   actionData = null
  } else {
   // The map arrives as a size followed by key/value pairs; for example {"a":1} is read as 1, then
   // "a", then 1. Keys are read with !!, so a null key throws here.
   val actionDataSize  = parcel.readInt()
     actionData = HashMap(actionDataSize)
   for (i in 0 until actionDataSize) {
    actionData[parcel.readString()!!] = parcel.readValue(Ticket::class.java.classLoader)
   }}
    return Ticket(id, title, subTitle, state, resolution, icon, feedback, desc, headerDesc, cta, actionType,
   actionData)
    }

    override fun newArray(size: Int): Array<Ticket?> {
        return arrayOfNulls(size)
    }
   }

  override fun describeContents(): Int {
      return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(id)
      dest.writeString(title)
      dest.writeString(subTitle)
      // Copying the var into a local lets Kotlin smart-cast it to non-null for the writeToParcel
      // call.
      val state = this.state
      if (state == null) {
          dest.writeInt(0)
       } else {
          dest.writeInt(1)
          state.writeToParcel(dest, flags)
      }
      val resolution = this.resolution
      if (resolution == null) {
          dest.writeInt(0)
       } else {
          dest.writeInt(1)
          resolution.writeToParcel(dest, flags)
      }
      dest.writeString(icon)
      val feedback = this.feedback
      if (feedback == null) {
          dest.writeInt(0)
       } else {
          dest.writeInt(1)
          feedback.writeToParcel(dest, flags)
      }
      dest.writeString(desc)
      dest.writeString(headerDesc)
      // writeParcelable records its own null marker and class name, so no presence flag is written
      // for cta.
      dest.writeParcelable(cta, flags)
      dest.writeString(actionType)
      val actionData = this.actionData
      if (actionData == null) {
          dest.writeInt(0)
       } else {
          dest.writeInt(1)
          dest.writeInt(actionData.size)
          for (pair in actionData) {
              dest.writeString(pair.key)
              dest.writeValue(pair.value)
          }
      }
  }


  companion object {
@JvmField val CREATOR: Parcelable.Creator<Ticket> = TicketCreator()
  }
}
