/*
 * Holds the reply to a bill-number submission, decoded from JSON by its SerializedName keys and
 * Parcelable so it can travel between Android components. writeToParcel and the private Parcel
 * constructor must handle fields in the same order, including the presence flags written before
 * the nullable Boolean and the nested ErrorWidget.
 */
package com.tortetec.wequote.feature.order.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BillNumberResponse(
    @SerializedName("biltiCreated") val biltiCreated: Boolean? = null,
    @SerializedName("errorWidget") val errorWidget: ErrorWidget? = null,
    @SerializedName("actionType") val actionType: String? = null,
    @SerializedName("biltiQuestionId") val biltiQuestionId: String? = null
) : Parcelable {

    /**
     * A first int of 0 means biltiCreated was null; otherwise a second int holds its value, with
     * any nonzero read as true.
     */
    private constructor(source: Parcel) : this(
            if (source.readInt() == 0) null else source.readInt() != 0,
            if (source.readInt() != 0) ErrorWidget.CREATOR.createFromParcel(source) else null,
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The let yields 1 for any non-null value, so null writes a single 0, true writes 1 then
        // 1, and false writes 1 then 0.
        when (biltiCreated?.let { 1 }) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeInt((if (biltiCreated == true) 1 else 0))
            }
        }
        if (errorWidget == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            errorWidget.writeToParcel(out, flags)
        }
        out.writeString(actionType)
        out.writeString(biltiQuestionId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BillNumberResponse> = object : Parcelable.Creator<BillNumberResponse> {
            override fun createFromParcel(parcel: Parcel): BillNumberResponse = BillNumberResponse(parcel)
            override fun newArray(size: Int): Array<BillNumberResponse?> = arrayOfNulls(size)
        }
    }
}
