/*
 * Holds one FAQ entry: question, id, description, subheading, a list of call-to-action models and
 * a mutable isSelected flag. The parcel gets the four strings in order, then a 0/1 flag for the
 * list and its size. Each item follows as a 0/1 presence int plus its own fields, and isSelected
 * comes last as an int. createFromParcel reads the same sequence and hands each present item to
 * FaqCtaModel.CREATOR.
 */
package com.tortetec.wecommon.response.faq

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class FaqDetails(
    @SerializedName("question")
    val question: String? = null,
    @SerializedName("questionId") val questionId: String? = null,
    @SerializedName("desc") val desc: String? = null,
    @SerializedName("subHeading") val subHeading: String? = null,
    @SerializedName("ctas") val ctas: List<FaqCtaModel?>? = null,
    var isSelected: Boolean = false
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FaqDetails> {
        override fun createFromParcel(parcel: Parcel): FaqDetails {
            val question = parcel.readString()
            val questionId = parcel.readString()
            val desc = parcel.readString()
            val subHeading = parcel.readString()
            val ctas: ArrayList<FaqCtaModel?>?

            if (parcel.readInt() == 0) {
                ctas = null
            } else {
                val size = parcel.readInt()
                ctas = ArrayList<FaqCtaModel?>(size)
                repeat(size) {
                    // Each element has its own presence int because the list allows null items and
                    // FaqCtaModel writes no marker of its own.
                    ctas.add(
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            FaqCtaModel.CREATOR.createFromParcel(parcel)
                        }
                    )
                }
            }

            // isSelected is read last, after the whole ctas block, matching where writeToParcel
            // puts it. Moving either side alone shifts every later read.
            return FaqDetails(
                question,
                questionId,
                desc,
                subHeading,
                ctas,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FaqDetails?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(question)
        parcel.writeString(questionId)
        parcel.writeString(desc)
        parcel.writeString(subHeading)
        if (ctas == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ctas.size)
            ctas.forEach { item ->
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        // The boolean is stored as 1 or 0, and any nonzero int reads back as true.
        parcel.writeInt(if (isSelected) 1 else 0)
    }
}
