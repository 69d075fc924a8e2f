/*
 * Gives a BaseFragment getters for four ViewModels held in that fragment's own ViewModelStore, so
 * repeated calls return the instance created on first access.
 */
package app.navigation3

import androidx.lifecycle.ViewModelProvider
import app.di.ViewModelFactory
import app.places.viewmodel.PlacesViewModel
import app.quarevex.QuareVexViewModel
import base.BaseFragment
import app.trip.TripListViewModel
import app.trip.TripPagerViewModel

class FragmentViewModels(private val fragment: BaseFragment<*, *>) {

    val primaryViewModel: TripListViewModel
        get() = ViewModelProvider(fragment, ViewModelFactory(TripListViewModel::class) { TripListViewModel() }).get(TripListViewModel::class.java)

    val secondaryViewModel: TripPagerViewModel
        get() = ViewModelProvider(fragment, ViewModelFactory(TripPagerViewModel::class) { TripPagerViewModel() }).get(TripPagerViewModel::class.java)

    /**
     * This PlacesViewModel and the QuareVexViewModel below are separate from the ones
     * ActivityViewModels returns, because those are kept in the activity's store.
     */
    val vehicleViewModel: PlacesViewModel
        get() = ViewModelProvider(fragment, ViewModelFactory(PlacesViewModel::class) { PlacesViewModel() }).get(PlacesViewModel::class.java)

    val ratingViewModel: QuareVexViewModel
        get() = ViewModelProvider(fragment, ViewModelFactory(QuareVexViewModel::class) { QuareVexViewModel() }).get(QuareVexViewModel::class.java)
}
