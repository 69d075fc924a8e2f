/*
 * Steps of the demand user flow, each tagged with an int userFlow code. The enum is Parcelable: it
 * writes the constant name and reads it back with valueOf, so the codes play no part in parceling.
 */
package com.tortetec.webase.utils

import android.os.Parcel
import android.os.Parcelable

enum class UserFlowType(val userFlow: Int) : Parcelable {
    /*  For userFlow V3  */
    CREATE_DEMAND_V3(101),
    CONFIRM_DEMAND_V3(102),
    REPEAT_DEMAND(103),
    CONFIRM_LOADING_ADDRESS(104),
    CONFIRM_UNLOADING_ADDRESS(105),
    LOADING_ADDRESS_BOOK(106),
    EDIT_POC(107),
    EDIT_LOADING_ADDRESS(108),
    EDIT_UN_LOADING_ADDRESS(109),


    /**
     * DEMAND_DETAILS and EDIT_DEMAND_TIME_V3 both carry userFlow 110, so comparing userFlow values
     * alone cannot tell them apart, while parceling by name keeps them distinct.
     */
    DEMAND_DETAILS(110),
    EDIT_DEMAND_TIME_V3(110),

    CHANGE_DEMAND_TIME_V3(111),
    ADVANCE_PAYMENT_TIME_UPDATE(112),

    /*when demand is in Edit mode*/
    PRE_DEMAND_EDIT(113),
    POST_DEMAND_EDIT(114);

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The name is written rather than userFlow, which is what lets the two constants that share
     * code 110 survive a parcel round trip separately.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<UserFlowType> {
        override fun createFromParcel(parcel: Parcel): UserFlowType {
            return UserFlowType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UserFlowType?> {
            return arrayOfNulls(size)
        }
    }
}
