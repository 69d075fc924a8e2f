/*
 * Wraps a list of FAQ entries and an info string for Gson parsing and Parcelable transfer. The
 * parcel holds a 0/1 flag for the list, then its size and each FaqDetails written by its own
 * writeToParcel, then the info string. createFromParcel reads them back in that order.
 */
package com.tortetec.wecommon.response.faq

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class FaqListMainResponse(
    @SerializedName("faqs") val faqs: ArrayList<FaqDetails>? = null,
    @SerializedName("info") val info: String? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FaqListMainResponse> {
        override fun createFromParcel(parcel: Parcel): FaqListMainResponse {
            val faqs: ArrayList<FaqDetails>?

            if (parcel.readInt() == 0) {
                faqs = null
            } else {
                val size = parcel.readInt()
                faqs = ArrayList<FaqDetails>(size)
                repeat(size) {
                    // There is no per-item null marker here, unlike FaqDetails' ctas, because the
                    // element type is non-null. Each entry reads exactly the fields FaqDetails
                    // wrote.
                    faqs.add(FaqDetails.CREATOR.createFromParcel(parcel))
                }
            }

            // info is read after the loop, so it is read correctly only if every entry read all of
            // its own fields first.
            return FaqListMainResponse(
                faqs,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FaqListMainResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (faqs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(faqs.size)
            faqs.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(info)
    }
}
