/*
 * Holds an action type and an optional string map, filled by Gson from either the short keys or
 * their long alternates, and passes it between Android components as a Parcelable. writeToParcel
 * writes the type, then a 0/1 presence marker, then the entry count and each key-value pair. The
 * creator reads the same fields in the same order, so both sides must change together or the
 * parcel is misread.
 */
package com.tortetec.webase.common.action

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ActionResponse(
    @SerializedName(value = "at", alternate = ["type"])
    var actionType: String? = null,

    @SerializedName(value = "ad", alternate = ["data"])
    var actionData: HashMap<String, String>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.actionType)
        // A 0 marker stands for a null map, while an empty map writes 1 followed by a count of 0,
        // so it comes back as an empty map rather than null.
        if (this.actionData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.actionData!!.size)
            for ((key, value) in this.actionData!!) {
                dest.writeString(key)
                dest.writeString(value)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionResponse> = ActionResponseCreator()

        internal class ActionResponseCreator : Parcelable.Creator<ActionResponse> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel): ActionResponse {
                val type = source.readString()
                // Despite its name, this is the presence marker, not the entry count; the count is
                // the next int.
                val size = source.readInt()
                val data: HashMap<String, String>?
                if (size == 0) {
                    data = null
                } else {
                    val count = source.readInt()
                    data = HashMap(count)
                    for (index in 0 until count) {
                        // Entries are stored as read, without rejecting null keys or values.
                        (data as HashMap<String?, String?>)[source.readString()] = source.readString()
                    }
                }
                return ActionResponse(type, data)
            }

            override fun newArray(size: Int): Array<ActionResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
