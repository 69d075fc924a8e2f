/*
 * Carries an action string and its display text, filled by Gson and passed through a Parcel as a
 * Parcelable. The private constructor reads the two strings in the order writeToParcel writes
 * them: action first, then text.
 */
package com.tortetec.wequote.feature.cancellation.bean

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

import com.google.gson.annotations.SerializedName

data class ReasonCTA(
    @SerializedName("action")
    val action: String? = null,
    @SerializedName("text")
    val text: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Creator<ReasonCTA> = object : Creator<ReasonCTA> {

            override fun createFromParcel(parcel: Parcel): ReasonCTA = ReasonCTA(parcel)

            override fun newArray(size: Int): Array<ReasonCTA?> = arrayOfNulls(size)
        }
    }


    /**
     * Both fields are strings, so swapping the read order would silently exchange action and text.
     */
    private constructor(source: Parcel) : this(
        source.readString(),
        source.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(action)
            writeString(text)
        }
    }
}
