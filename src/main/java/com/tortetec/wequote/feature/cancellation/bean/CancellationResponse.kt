/*
 * Holds a heading, body, button label and action parsed from JSON, and flattens them to an Android
 * Parcel as four strings in that order, reading them back in the same order through the private
 * constructor.
 */
package com.tortetec.wequote.feature.cancellation.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Unlike the sibling beans this is a plain class, so equality is by reference and there is no
 * generated copy or toString.
 */
class CancellationResponse(
    @SerializedName("heading") val heading: String? = null,
    @SerializedName("body") val body: String? = null,
    @SerializedName("button") private val button: String? = null,
    @SerializedName("action") private val action: String? = null
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(heading)
        parcel.writeString(body)
        parcel.writeString(button)
        parcel.writeString(action)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CancellationResponse> {
        override fun createFromParcel(parcel: Parcel): CancellationResponse {
            return CancellationResponse(parcel)
        }

        override fun newArray(size: Int): Array<CancellationResponse?> {
            return arrayOfNulls(size)
        }
    }
}
