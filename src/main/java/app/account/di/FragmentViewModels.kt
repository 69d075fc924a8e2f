/*
 * These getters follow the same provider pattern as the activity helper but are scoped to the
 * fragment. Their view models live in that fragment's store, apart from the host activity's
 * instances.
 */
package app.account.di

import androidx.lifecycle.ViewModelProvider
import app.di.ViewModelFactory
import app.support.IssuesViewModel
import app.support.KycPolicyViewModel
import base.BaseFragment

class FragmentViewModels(
    private val fragment: BaseFragment<*, *>
) {

    fun getAccountViewModel(): KycPolicyViewModel {
        return ViewModelProvider(
            fragment,
            ViewModelFactory(KycPolicyViewModel::class) { KycPolicyViewModel() }
        )[KycPolicyViewModel::class.java]
    }

    fun getBalanceViewModel(): IssuesViewModel {
        return ViewModelProvider(
            fragment,
            ViewModelFactory(IssuesViewModel::class) { IssuesViewModel() }
        )[IssuesViewModel::class.java]
    }

}
