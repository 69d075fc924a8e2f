/*
 * Describes one special-request entry, with an icon, a label, a value and default, minimum and
 * maximum doubles, deserialised by Gson and passed as a Parcelable. The JSON key displayText maps
 * to the property name. Fields are written and read in the same order, and the doubles use two
 * different encodings that the constructor mirrors one for one.
 */
package com.tortetec.wequote.feature.ndc.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SpecialRequestView(

    @SerializedName("icon")
    val icon: String? = null,

    @SerializedName("displayText")
    val name: String? = null,

    @SerializedName("value")
    val value: String? = null,

    @SerializedName("defaultValue")
    val defaultValue: Double? = null,

    @SerializedName("minValue")
    val minValue: Double? = null,

    @SerializedName("maxValue")
    val maxValue: Double? = null

    ) : Parcelable {

    class SpecialRequestViewCreator : Parcelable.Creator<SpecialRequestView> {

        override fun createFromParcel(source: Parcel): SpecialRequestView? = SpecialRequestView(source)

        override fun newArray(size: Int): Array<SpecialRequestView?> = arrayOfNulls(size)

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeString(this.icon)

        dest.writeString(this.name)

        dest.writeString(this.value)

        // defaultValue uses an explicit int flag plus writeDouble. The next two fields use
        // writeValue, which tags the value's type itself and so also carries null. Changing the
        // encoding on one side only would misalign every later read.
        if (this.defaultValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(this.defaultValue)
        }
        dest.writeValue(this.minValue)
        dest.writeValue(this.maxValue)
    }


    /**
     * readValue returns the tagged value, or null for a written null, which is why the result is
     * cast to Double?.
     */
    private constructor(parcel: Parcel) : this(
            icon = parcel.readString(),
            name = parcel.readString(),
            value = parcel.readString(),
            defaultValue = if (parcel.readInt() == 0) null else parcel.readDouble(),
            minValue = parcel.readValue(Double::class.java.classLoader) as Double?,
            maxValue = parcel.readValue(Double::class.java.classLoader) as Double?
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpecialRequestView> = SpecialRequestViewCreator()
    }

}
