/*
 * Groups a heading, subheading, remark and a list of QuotesInfo items, read from JSON via Gson and
 * passed between components as a Parcelable. The strings are written in declaration order. The
 * list follows as a presence flag, a count, and then each item's own parcel data. The private
 * constructor reads everything back in the identical sequence.
 */
package com.tortetec.wequote.feature.ndc.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QuotesModel(

        @SerializedName("heading")
        val heading: String? = null,

        @SerializedName("subHeading")
        val subHeading: String? = null,

        @SerializedName("remark")
        val remark: String? = null,

        @SerializedName("quoteList")
        val quoteList: ArrayList<QuotesInfo>? = null

) : Parcelable {

    class QuotesModelCreator : Parcelable.Creator<QuotesModel> {

        override fun createFromParcel(source: Parcel): QuotesModel? = QuotesModel(source)

        override fun newArray(size: Int): Array<QuotesModel?> = arrayOfNulls(size)

    }

    override fun describeContents(): Int  = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeString(this.heading)

        dest.writeString(this.subHeading)

        dest.writeString(this.remark)

        // A null list and an empty list stay distinct. Null writes just 0, while an empty list
        // writes 1 and then a size of 0.
        if (this.quoteList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.quoteList.size)
            for (item in this.quoteList) {
                item.writeToParcel(dest, flags)
            }
        }
    }


    private constructor(parcel: Parcel) : this(
            heading = parcel.readString(),
            subHeading = parcel.readString(),
            remark = parcel.readString(),
            quoteList = if (parcel.readInt() == 0) null else {
                // n is the count written by writeToParcel. With n=3 the loop runs for i=0..2 and
                // decodes three QuotesInfo records back to back. With n=0 the range is empty and
                // an empty list results.
                val n = parcel.readInt()
                ArrayList<QuotesInfo>(n).apply {
                    for (i in 0..n - 1) {
                        this.add(QuotesInfo.CREATOR.createFromParcel(parcel))
                    }
                }
            }
    )

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<QuotesModel> = QuotesModelCreator()
    }

}
