/*
 * Gets a ReferralViewModel from the fragment's own store, which makes it a separate instance from
 * the one ActivityViewModels returns for the host activity. The factory lambda runs only on the
 * first request.
 */
package app.ui.injection

import androidx.lifecycle.ViewModelProvider
import app.di.ViewModelFactory
import base.BaseFragment
import referral4.ReferralViewModel

class FragmentViewModels(
    private val fragment: BaseFragment<*, *>
) {

    val referralViewModel: ReferralViewModel get() = ViewModelProvider(
        fragment,
        ViewModelFactory(ReferralViewModel::class){
            ReferralViewModel()
        }
    ).get(ReferralViewModel::class.java)

}
