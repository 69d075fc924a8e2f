/*
 * Describes one selectable cancellation reason with its text, optional date slots, remark, two
 * call-to-action buttons and a warning widget, read from JSON and carried across Android
 * components as a Parcelable. writeToParcel and the private parcel constructor walk the fields in
 * the same fixed order. Each nullable nested object is preceded by an int flag, 0 for null and 1
 * for present, so the reader knows whether to call that type's creator. isSelected, primaryCta and
 * secondaryCta are var, so they can change after parsing, and the current values are what gets
 * parcelled.
 */
package com.tortetec.wequote.feature.cancellation.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CancellationReasons(
    @SerializedName("displayText") val displayText: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("note") val note: String? = null,
    @SerializedName("slots") val slots: ArrayList<CancellationSubReasons>? = null,
    @SerializedName("remark") val remark: ReasonRemark? = null,
    @SerializedName("primaryCta") var primaryCta: ReasonCTA? = null,
    @SerializedName("secondaryCta") var secondaryCta: ReasonCTA? = null,
    @SerializedName(value = "warningWidget") val warningWidget: WarningWidget? = null,
    var isSelected: Boolean = false
) : Parcelable {
    // Nullable values are preceded by a presence flag.
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // The size read here sets how many sub-reasons are pulled, so it must come straight
            // after the flag, just as writeToParcel writes it.
            val size = parcel.readInt()
            ArrayList<CancellationSubReasons>(size).apply {
                repeat(size) { add(CancellationSubReasons.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else ReasonRemark.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ReasonCTA.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ReasonCTA.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else WarningWidget.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayText)
        parcel.writeString(value)
        parcel.writeString(title)
        parcel.writeString(note)
        val slots = slots
        // With two slots and no remark the parcel gets 1, 2, the two slots, then 0 for the remark.
        if (slots == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(slots.size)
            for (slot in slots) {
                slot.writeToParcel(parcel, flags)
            }
        }
        val remark = remark
        if (remark == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            remark.writeToParcel(parcel, flags)
        }
        // The var is copied into a local so the null check and the write see the same value and
        // the compiler can smart-cast it to non-null.
        val primaryCta = primaryCta
        if (primaryCta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            primaryCta.writeToParcel(parcel, flags)
        }
        val secondaryCta = secondaryCta
        if (secondaryCta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            secondaryCta.writeToParcel(parcel, flags)
        }
        val warningWidget = warningWidget
        if (warningWidget == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            warningWidget.writeToParcel(parcel, flags)
        }
        // The reader turns any nonzero int back into true.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CancellationReasons> {
        override fun createFromParcel(parcel: Parcel): CancellationReasons {
            return CancellationReasons(parcel)
        }

        override fun newArray(size: Int): Array<CancellationReasons?> {
            return arrayOfNulls(size)
        }
    }
}
