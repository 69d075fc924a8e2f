/*
 * Holds the title, description and icon strings that UnloadingWidget nests, parsed by Gson and
 * made Parcelable.
 */
package com.tortetec.wequote.feature.ndc.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UnloadingInfoWidget(

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("desc")
    val desc: String? = null,

    @SerializedName("icon")
    val icon: String? = null

) : Parcelable {

    /**
     * Used through CREATOR, including by UnloadingWidget, to rebuild instances. newArray returns
     * an array of nulls of the requested size.
     */
    class UnloadingInfoWidgetCreator : Parcelable.Creator<UnloadingInfoWidget> {

        override fun createFromParcel(source: Parcel): UnloadingInfoWidget? = UnloadingInfoWidget(source)

        override fun newArray(size: Int): Array<UnloadingInfoWidget?> = arrayOfNulls(size)

    }

    override fun describeContents(): Int = 0

    /**
     * Only strings are written, and each carries its own null, so no presence flags are needed.
     * The constructor reads title, desc and icon in this exact order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeString(this.title)

        dest.writeString(this.desc)

        dest.writeString(this.icon)

    }


    private constructor(parcel: Parcel) : this(
            title = parcel.readString(),
            desc = parcel.readString(),
            icon = parcel.readString()
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnloadingInfoWidget> = UnloadingInfoWidgetCreator()
    }

}
