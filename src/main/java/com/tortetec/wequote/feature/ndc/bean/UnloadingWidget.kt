/*
 * Pairs a selection flag with an optional UnloadingInfoWidget, readable from JSON via Gson and
 * Parcelable for passing between components. isSelected is written as a bare int, then infoWidget
 * as a presence flag followed by its nested fields. The private constructor reads them in that
 * order.
 */
package com.tortetec.wequote.feature.ndc.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UnloadingWidget(

    @SerializedName("isSelected")
    val isSelected: Boolean = false,

    @SerializedName("infoWidget")
    val infoWidget: UnloadingInfoWidget? = null

) : Parcelable {

    class UnloadingWidgetCreator : Parcelable.Creator<UnloadingWidget> {

        override fun createFromParcel(source: Parcel): UnloadingWidget? = UnloadingWidget(source)

        override fun newArray(size: Int): Array<UnloadingWidget?> = arrayOfNulls(size)

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // isSelected is non-nullable, so a single int is enough: 1 for true, 0 for false.
        dest.writeInt((if (this.isSelected) 1 else 0))

        if (this.infoWidget == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.infoWidget.writeToParcel(dest, flags)
        }

    }


    /**
     * The nested widget is rebuilt through UnloadingInfoWidget.CREATOR only when the flag is
     * nonzero, so a null infoWidget uses just one int.
     */
    private constructor(parcel: Parcel) : this(
            isSelected = parcel.readInt() != 0,
            infoWidget = if (parcel.readInt() == 0) null else UnloadingInfoWidget.CREATOR.createFromParcel(parcel)
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnloadingWidget> = UnloadingWidgetCreator()
    }

}
