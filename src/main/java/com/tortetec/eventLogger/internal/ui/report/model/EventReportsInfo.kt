/*
 * Carries two optional WeEventInfo records and two boolean flags between Android components by
 * flattening them into a Parcel. Writing and reading go by position, so writeToParcel and
 * createFromParcel must keep the same order. Each event is written as a presence int (0 absent, 1
 * present) followed by that event's own data, and then isCorrect and isFound follow as ints.
 */
package com.tortetec.eventLogger.internal.ui.report.model

import android.os.Parcel
import android.os.Parcelable

import com.tortetec.eventLogger.internal.domain.model.WeEventInfo

data class EventReportsInfo(var sheetEvent: WeEventInfo? = null,var devEvent :WeEventInfo? = null,var isCorrect:Boolean = false,
var isFound :Boolean = false) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (sheetEvent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The safe call is required because a mutable var property cannot be smart-cast after
            // the null check.
            sheetEvent?.writeToParcel(parcel, flags)
        }
        if (devEvent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            devEvent?.writeToParcel(parcel, flags)
        }

        parcel.writeInt(if (isCorrect) 1 else 0)
        parcel.writeInt(if (isFound) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EventReportsInfo> {
        override fun createFromParcel(parcel: Parcel): EventReportsInfo {
            return EventReportsInfo(
                    sheetEvent = if (parcel.readInt() == 0) null else WeEventInfo.CREATOR.createFromParcel(parcel),
                    devEvent = if (parcel.readInt() == 0) null else WeEventInfo.CREATOR.createFromParcel(parcel),
                    isCorrect = parcel.readInt() != 0,
                    isFound = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<EventReportsInfo?> {
            return arrayOfNulls(size)
        }
    }
}
