/*
 * Holds one selectable entry, made of a name, optional damage details and a checked state, and
 * writes it to a Parcel. The nested details are written inline in the same stream.
 */
package com.tortetec.wecommon.feature.chatrelated.multipleitemselect.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ChatRelatedMultiSelectDetails(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("damageDetails")
    val damageDetails: DamageClaimItemDetails? = null,
    var isChecked: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // Presence flag followed by the inlined item data
        if (damageDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Written inline rather than as a Parcelable, so no class name goes into the stream,
            // and the reader must call DamageClaimItemDetails.CREATOR directly.
            damageDetails.writeToParcel(parcel, flags)
        }
        // Stored as int 1 or 0, and read back as true for any non-zero value.
        parcel.writeInt(if (isChecked){1}else{0})
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatRelatedMultiSelectDetails> {
        override fun createFromParcel(parcel: Parcel): ChatRelatedMultiSelectDetails {
            // Arguments are evaluated left to right, so the reads follow the write order: name,
            // flag, the detail fields, then the checked int.
            return ChatRelatedMultiSelectDetails(
                parcel.readString(),
                if (parcel.readInt() == 0) null else DamageClaimItemDetails.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ChatRelatedMultiSelectDetails?> {
            return arrayOfNulls(size)
        }
    }
}
