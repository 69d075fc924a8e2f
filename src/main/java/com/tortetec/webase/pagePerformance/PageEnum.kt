/*
 * Lists the screens tracked for page performance, each paired with a fixed string value, and lets
 * a constant travel in a Parcel. writeToParcel stores only the constant's name, and CREATOR turns
 * that name back into the same constant, so the two sides must agree on names.
 */
package com.tortetec.webase.pagePerformance

import android.os.Parcel
import android.os.Parcelable

enum class PageEnum(val value: String) : Parcelable {
    DEMAND_DETAILS("demand_details_screen"),
    DASHBOARD("dashboard_screen"),
    LOGIN("login_screen"),
    HOME("home_screen"),
    TRIP_LISTING("trip_listing_screen"),
    ADD_ADDRESS_BOOK("add_address_book_screen"),
    VEHICLE_REQUIREMENT("vehicle_requirement_screen"),
    BOOKING_DATE("booking_date_screen"),
    BOOKING_DATE_TIME("booking_date_time_screen"),
    DEMAND_CREATE("demand_create_screen"),
    DEMAND_CONFIRM("demand_confirm_screen"),
    REPEAT_DEMAND("repeat_demand_screen"),
    ADDRESS_ENTRY("address_entry"),
    MULTI_ADDRESS_ENTRY("multi_address_entry"),
    HELP_N_SUPPORT_V2("help_n_support_v2"),
    FM_HELP_N_SUPPORT_V2("fm_help_n_support_v2"),
    FM_HELP_N_SUPPORT_TRIP_LISTING("fm_help_n_support_trip_listing");

    override fun describeContents() = 0

    /**
     * The constant's Kotlin name is written, not its value, so renaming a constant makes a parcel
     * that holds the old name unreadable.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<PageEnum> {
        override fun createFromParcel(source: Parcel): PageEnum {
            // valueOf throws if the string matches no constant name, and !! throws if the parcel
            // held null.
            return valueOf(source.readString()!!)
        }

        override fun newArray(size: Int) = arrayOfNulls<PageEnum?>(size)
    }
}
