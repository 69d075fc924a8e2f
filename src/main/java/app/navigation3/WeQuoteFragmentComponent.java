/*
 * Routes the trip list, the trip pager and the bilti fragment to their ScreenCallbacks methods by
 * overload, so each fragment must be passed with its own static type for the matching overload to
 * be chosen.
 */
package app.navigation3;

import app.charges.callback.GenerateBiltiFragment;
import trip.TripListFragment;
import trip.TripPagerFragment;

/**
 * Fragment-scoped injector built by DaggerWeQuoteFragmentComponent: inject(fragment) hands the
 * fragment its view model through the ScreenCallbacks entry for that fragment type.
 */
public interface WeQuoteFragmentComponent extends ScreenCallbacks {

    default void inject(TripListFragment fragment) {
        onAddressSelected(fragment);
    }

    default void inject(TripPagerFragment fragment) {
        onVehicleSelected(fragment);
    }

    default void inject(GenerateBiltiFragment fragment) {
        onDemandSelected(fragment);
    }
}
