/*
 * Groups a heading, a session id and an optional list of selectable entries, and writes the whole
 * tree into one Parcel. Each entry, with its nested damage details, writes its fields straight
 * after the list size. createFromParcel must therefore read the same sequence back with the
 * matching creators. A null list and an empty list stay distinct: a null list writes flag 0, and
 * an empty one writes flag 1 with size 0.
 */
package com.tortetec.wecommon.feature.chatrelated.multipleitemselect.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class ChatRelatedMultiSelectDetailsItemData(
    @SerializedName("heading")
    val heading: String? = null,
    @SerializedName("sessionId")
    private val sessionId: String? = null,
    @SerializedName("list")
    val list: ArrayList<ChatRelatedMultiSelectDetails>? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(heading)
        parcel.writeString(sessionId)
        // Presence flag, then size, then each item inlined
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (details in list) {
                details.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatRelatedMultiSelectDetailsItemData> {
        override fun createFromParcel(parcel: Parcel): ChatRelatedMultiSelectDetailsItemData {
            val heading = parcel.readString()
            val sessionId = parcel.readString()
            // Assigned exactly once in either branch, which lets it stay a val.
            val list: ArrayList<ChatRelatedMultiSelectDetails>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                // The size is read only after flag 1; for example, flag 1 then size 3 reads three
                // entries one after another.
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    list.add(ChatRelatedMultiSelectDetails.CREATOR.createFromParcel(parcel))
                }
            }
            // Arguments are positional, matching the constructor order heading, sessionId, list.
            return ChatRelatedMultiSelectDetailsItemData(heading, sessionId, list)
        }

        override fun newArray(size: Int): Array<ChatRelatedMultiSelectDetailsItemData?> {
            return arrayOfNulls(size)
        }
    }
}
