/*
 * Holds one quote parsed from JSON by Gson through the SerializedName keys, and lets it pass
 * between Android components as a Parcelable. writeToParcel writes the fields in a fixed order,
 * and the private Parcel constructor reads them back in exactly that order, so the two must always
 * change together. Each nullable non-string field is preceded by an int flag: 0 for null, 1 for
 * present. alternateQuote nests another QuotesInfo with the same scheme, recursing through
 * CREATOR.
 */
package com.tortetec.wequote.feature.ndc.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QuotesInfo(

    @SerializedName("active")
    val active: Boolean? = false,

    @SerializedName("heading")
    val heading: String? = null,

    @SerializedName("desc")
    val desc: String? = null,

    @SerializedName("amountInPaisa")
    val amountInPaisa: Long? = null,

    @SerializedName("confidence")
    val confidence: Confidence? = null,

    @SerializedName("isSelected")
    var isSelected: Boolean = false,

    @SerializedName("remark")
    val remark: String? = null,

    @SerializedName("alternateQuote")
    val alternateQuote: QuotesInfo? = null

    ) : Parcelable {

    class QuotesInfoCreator : Parcelable.Creator<QuotesInfo> {

        override fun createFromParcel(source: Parcel): QuotesInfo? = QuotesInfo(source)

        override fun newArray(size: Int): Array<QuotesInfo?> = arrayOfNulls(size)

    }

    override fun describeContents(): Int  = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // A nullable Boolean takes two ints, a presence flag and then 1 or 0. For example,
        // active=false writes 1 then 0 and reads back as false, not null.
        if (this.active == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.active) 1 else 0)
        }

        dest.writeString(this.heading)

        dest.writeString(this.desc)

        if (this.amountInPaisa == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(this.amountInPaisa)
        }

        if (this.confidence == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.confidence.writeToParcel(dest, flags)
        }

        // isSelected is non-nullable, so it is a single int with no presence flag.
        dest.writeInt((if (this.isSelected) 1 else 0))

        dest.writeString(this.remark)

        if (this.alternateQuote == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.alternateQuote.writeToParcel(dest, flags)
        }
    }


    /**
     * Kotlin evaluates these arguments left to right, which matches the write order. Each readInt
     * flag decides whether the following value is read at all.
     */
    private constructor(parcel: Parcel) : this(
            active = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            heading = parcel.readString(),
            desc = parcel.readString(),
            amountInPaisa = if (parcel.readInt() == 0) null else parcel.readLong(),
            confidence = if (parcel.readInt() == 0) null else Confidence.CREATOR.createFromParcel(parcel),
            isSelected = parcel.readInt()!=0,
            remark = parcel.readString(),
            alternateQuote = if(parcel.readInt() != 0) QuotesInfo.CREATOR.createFromParcel(parcel) else null
    )

    companion object {
        // @JvmField exposes CREATOR as a static field, which the Android Parcelable framework
        // looks up by that name.
        @JvmField
        val CREATOR : Parcelable.Creator<QuotesInfo> = QuotesInfoCreator()
    }

}
