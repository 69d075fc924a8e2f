/*
 * Each call builds a new ViewModelProvider over the activity, but the activity's ViewModelStore
 * returns any instance it already holds for that class. The factory lambda therefore runs only on
 * the first request per store.
 */
package injection

import androidx.lifecycle.ViewModelProvider
import app.di.ViewModelFactory
import base.BaseActivity
import viewmodel.SignUpViewModel
import viewmodel.TripViewModel

/**
 * Provides the login and sign-up view models scoped to the hosting activity, so the activity and
 * its fragments share one instance.
 */
class ActivityModule(private val activity: BaseActivity<*, *>) {

    fun provideTripViewModel(): TripViewModel =
        ViewModelProvider(activity, ViewModelFactory(TripViewModel::class) { TripViewModel() })
            .get(TripViewModel::class.java)

    fun provideSignUpViewModel(): SignUpViewModel =
        ViewModelProvider(activity, ViewModelFactory(SignUpViewModel::class) { SignUpViewModel() })
            .get(SignUpViewModel::class.java)
}
