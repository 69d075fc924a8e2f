/*
 * Carries a cancellation or expiry prompt parsed from JSON by Gson, and lets it pass between
 * Android components as a Parcelable. The private constructor rebuilds an instance by reading the
 * parcel in exactly the order writeToParcel writes it: title, body, the reason list, the request
 * strings, then action. Any change to that order on one side must be made on the other as well, or
 * every later field reads the wrong bytes.
 */
package com.tortetec.wequote.feature.cancellation.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The reasons list is filled from either the cancellationReasons or the expiryReasons JSON key,
 * while the separate reasons key lands in reasonsRequest as plain strings.
 */
data class CancelDemandResponse(
    @SerializedName("title")
    private val title: String? = null,
    @SerializedName("body")
    private val body: String? = null,
    @SerializedName(value = "cancellationReasons", alternate = ["expiryReasons"])
    val reasons: ArrayList<CancellationReasons>? = null,
    @SerializedName("reasons")
    private val reasonsRequest: ArrayList<String>? = null,
    @SerializedName("action")
    private val action: String? = null
) : Parcelable {
    // Lists are written as a presence flag, then the size, then each element.
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            ArrayList<CancellationReasons>(size).apply {
                repeat(size) { add(CancellationReasons.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.createStringArrayList(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(body)
        val reasons = reasons
        if (reasons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For two reasons this writes 1, then 2, then each reason's own fields in list order.
            parcel.writeInt(reasons.size)
            for (reason in reasons) {
                reason.writeToParcel(parcel, flags)
            }
        }
        parcel.writeStringList(reasonsRequest)
        parcel.writeString(action)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CancelDemandResponse> {
        override fun createFromParcel(parcel: Parcel): CancelDemandResponse {
            return CancelDemandResponse(parcel)
        }

        override fun newArray(size: Int): Array<CancelDemandResponse?> {
            return arrayOfNulls(size)
        }
    }
}
