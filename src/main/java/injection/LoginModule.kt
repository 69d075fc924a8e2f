/*
 * Scopes the TripViewModel to the fragment's activity, so all fragments of one activity share one
 * instance. requireActivity() throws IllegalStateException if the fragment is detached when this
 * runs.
 */
package injection

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.di.ViewModelFactory
import viewmodel.TripViewModel

/**
 * Gives a login screen the login view model of its activity; the fragment must be attached.
 */
class LoginModule(private val fragment: Fragment) {

    fun provideTripViewModel(): TripViewModel =
        ViewModelProvider(fragment.requireActivity(), ViewModelFactory(TripViewModel::class) { TripViewModel() })
            .get(TripViewModel::class.java)
}
