/*
 * Each getter asks a ViewModelProvider scoped to the activity for one view model type. The factory
 * lambda runs only when the activity's ViewModelStore has no instance yet. So repeated calls,
 * including after a configuration change, return the same stored instance.
 */
package app.account.di

import androidx.lifecycle.ViewModelProvider
import app.support.IssuesViewModel
import app.support.KycPolicyViewModel
import base.BaseActivity
import base.ViewModelFactory
import profileEdit.ProfileEditViewModel

class ActivityViewModels(
    private val activity: BaseActivity<*, *>
) {

    fun getAccountViewModel(): KycPolicyViewModel {
        return ViewModelProvider(
            activity,
            ViewModelFactory(KycPolicyViewModel::class) { KycPolicyViewModel() }
        )[KycPolicyViewModel::class.java]
    }

    fun getBalanceViewModel(): IssuesViewModel {
        return ViewModelProvider(
            activity,
            ViewModelFactory(IssuesViewModel::class) { IssuesViewModel() }
        )[IssuesViewModel::class.java]
    }

    fun getDocumentViewModel(): ProfileEditViewModel {
        return ViewModelProvider(
            activity,
            ViewModelFactory(ProfileEditViewModel::class) { ProfileEditViewModel() }
        )[ProfileEditViewModel::class.java]
    }
}
