/*
 * Creates the KYC view model through the activity's ViewModelStore and hands it the activity's
 * SignUpViewModel.
 */
package injection

import androidx.lifecycle.ViewModelProvider
import app.di.ViewModelFactory
import base.BaseActivity
import viewmodel.KycDetailsViewModel

/**
 * Provides the KYC step's view model, scoped to the sign-up activity.
 */
class KycModule(private val activity: BaseActivity<*, *>) {

    fun provideKycDetailsViewModel(): KycDetailsViewModel =
        ViewModelProvider(activity, ViewModelFactory(KycDetailsViewModel::class) {
            // Runs only when the store holds no KycDetailsViewModel yet. The sign-up model passed
            // in is the activity's shared instance.
            KycDetailsViewModel(ActivityModule(activity).provideSignUpViewModel())
        })
            .get(KycDetailsViewModel::class.java)
}
