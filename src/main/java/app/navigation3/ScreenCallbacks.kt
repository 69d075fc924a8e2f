/*
 * Callbacks that each receive the reporting fragment: the trip list, the trip pager or
 * GenerateBiltiFragment.
 */
package app.navigation3

import app.charges.callback.GenerateBiltiFragment
import trip.TripPagerFragment
import trip.TripListFragment

interface ScreenCallbacks {
    fun onAddressSelected(fragment: TripListFragment)
    fun onVehicleSelected(fragment: TripPagerFragment)
    fun onDemandSelected(fragment: GenerateBiltiFragment)
}
