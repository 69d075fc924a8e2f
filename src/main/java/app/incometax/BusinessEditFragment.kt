/*
 * Shows the business details from the shared profile-edit view model and tracks a KYC prompt each
 * time the screen resumes. initData builds an account component from the application component and
 * the host activity and injects it into this fragment. setupView shows a progress indicator and
 * resets the view model. The business-details observer in initViews hides that indicator on every
 * emission, then either binds the data or shows an error.
 */
package app.incometax

import android.os.Bundle
import android.view.View
import com.tortetec.consigner.BR
import app.account.di.AccountActivityComponent
import app.account.di.ActivityViewModels
import app.base.BaseFragment
import app.databinding5.BusinessEditBinding
import app.di.ApplicationComponentAccess
import app.tracking2.TrackingEvents
import analytics.keys.Resource
import base.BaseActivity
import com.tortetec.weaccount.R
import com.tortetec.webase.AppUtils
import profileEdit.ProfileEditViewModel

class BusinessEditFragment : BaseFragment<BusinessEditBinding, ProfileEditViewModel>() {

    override fun provideLayoutId(): Int {
        return R.layout.fragment_business_edit
    }

    override fun initData() {
        // A host that is not a BaseActivity gives null here, so the component is built with a null
        // activity module.
        val baseActivity = activity as? BaseActivity<*, *>
        val component = AccountActivityComponent.builder()
            .baseApplicationComponent(activity?.applicationContext?.let { ApplicationComponentAccess.getApplicationComponent(it) })
            .accountActivityModule(baseActivity?.let { ActivityViewModels(it) })
            .build()
        component.inject(this)
    }

    override fun initViews() {
        viewModel.getObserveBusinessDetails().observe(this) { stringResource ->
            hideProgress()
            // A null resource fails this check and falls through to the generic error text, just
            // like a non-success status.
            if (stringResource?.status == Resource.Status2.SUCCESS) {
                binding.setBusinessDetails(stringResource.data)
            } else {
                val message = stringResource?.message ?: AppUtils.resolveString(R.string.com_some_error_occured)
                showErrorMessage(message)
            }
        }
    }

    override fun setupView(view: View) {
        showProgress()
        // The progress shown here is hidden only by the business-details observer, so it stays
        // visible until that LiveData emits.
        viewModel.resetState()
    }

    override fun onResume() {
        super.onResume()
        TrackingEvents.trackKycPrompt()
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    companion object {
        fun newInstance(): BusinessEditFragment {
            // The arguments bundle is empty; the fragment reads nothing from it.
            val args = Bundle()
            val fragment = BusinessEditFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}
