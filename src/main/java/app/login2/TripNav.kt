/*
 * Analytics definitions for the sign-up load-type screen. Four lazily built navigation entries
 * share the load-type route: top nav, bottom nav, the trip-count bottom sheet and the
 * average-monthly-trip field. openTrips fetches a screen-view entry, and buildTripRequest bundles
 * the user's chosen values.
 */
package app.login2

import app.analytics5.AppRoutes
import app.analytics5.AppStrings
import app.analytics5.BaseEventTracker
import app.analytics5.BookTruckEvents
import app.analytics5.EventParams
import app.analytics5.ScreenKeys

object TripNav : EventParams() {
    /**
     * by lazy delays each create call until the first access and then reuses that same instance.
     */
    val topNav by lazy {
        BookTruckEvents.navigation.create(
            TripNav,
            ScreenKeys.topNav,
            AppRoutes.signUpLoadType
        )
    }
    val bottomNav by lazy {
        BookTruckEvents.navigation.create(
            TripNav, ScreenKeys.bottomNav,
            AppRoutes.signUpLoadType
        )
    }
    val tripCountBS by lazy {
        BookTruckEvents.navigation.create(
            TripNav,
            ScreenKeys.tripCountBottomSheet,
            AppRoutes.signUpLoadType
        )
    }
    val monthlyTrip by lazy {
        BookTruckEvents.navigation.create(
            TripNav,
            ScreenKeys.avgMonthlyTrip,
            AppRoutes.signUpLoadType
        )
    }

    fun openTrips() {
        BookTruckEvents.navigation.open(this, AppRoutes.signUpLoadType)
            .fetch(AppStrings.screenView) {
                this.withAction(view)
            }
    }


    /**
     * All three values are sent as strings under the keys load_type, trip_type and monthly_trip.
     */
    fun buildTripRequest(loadType: String, tripType: String, monthlyTripValue: String) =
        withMiscellaneous(
            BaseEventTracker.buildParams(
                "load_type" to loadType,
                "trip_type" to tripType,
                "monthly_trip" to monthlyTripValue
            )
        )
}
