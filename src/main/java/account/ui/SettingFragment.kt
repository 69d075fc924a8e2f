/*
 * Runs a settings screen with logout and account-deletion actions. A logout tap shows the loader
 * and submits a request carrying the stored token. The submitResult observer then hides the
 * loader. On SUCCESS it clears preferences and runs the logout action on the hosting activity.
 * Otherwise it shows the server message or a generic error. A tap on the underlined delete text
 * only opens a confirmation dialog.
 */
package account.ui

import android.os.Bundle
import android.view.View
import app.account.di.AccountFragmentComponent
import app.account.di.FragmentViewModels
import app.base2.BaseActivity
import app.base3.BaseBindingFragment
import app.confirm.DeleteConfirmationDialog
import app.deeplink.ActionType
import app.deeplink.BaseAction
import app.di.ApplicationComponentAccess
import app.prefs.AppPreferences
import app.support.KycPolicyViewModel
import analytics.keys.Resource
import com.tortetec.consigner.BR
import clicks.setSafeOnClickListener
import com.tortetec.weaccount.R
import com.tortetec.webase.AppUtils
import databinding.FragmentSettingBinding

open class SettingFragment : BaseBindingFragment<FragmentSettingBinding, KycPolicyViewModel>() {
    override fun getVariableId(): Int =
        BR.viewModel
    override fun provideLayoutId(): Int =
        R.layout.fragment_setting

    override fun initView() {
        viewModel.submitResult.observe(this) {
            hideLoader()
            if (it.status == Resource.Status2.SUCCESS) {
                AppPreferences.logout()
                // When the host is not a BaseActivity, the safe cast passes null to the action.
                ActionType.parseAndExecute(
                    BaseAction.logOutMessage,
                    activity as? BaseActivity<*, *>
                )
            } else
                showProgressMessage(
                    it.message ?: AppUtils.resolveString(R.string.com_some_error_occured)
                )
        }
    }

    override fun initData(view: View) {
        binding.viewLogout.setSafeOnClickListener {
            showLoader()
            // The request map holds the single key fbToken, whose value is the stored token.
            val map = hashMapOf<String, Any>().apply { this["fbToken"] = AppPreferences.getNewToken() }
            viewModel.submitRequest(map)
        }
        // Sets the underline flag on the text's paint so the label looks like a link.
        binding.tvDeleteAccount.paint?.isUnderlineText = true
        binding.tvDeleteAccount.setSafeOnClickListener {
            DeleteConfirmationDialog.showDeleteConfirmation(context)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun prepare() {
        val accountComponent = AccountFragmentComponent.builder()
            .baseApplicationComponent(ApplicationComponentAccess.getApplicationComponent(requireActivity().applicationContext))
            .accountFragmentModule(FragmentViewModels(this))
            .build()
        accountComponent.inject(this)
    }

    companion object {
        /**
         * Attaches an empty arguments bundle to the new fragment.
         */
        fun create(): SettingFragment = SettingFragment().apply {
            val bundle = Bundle()
            arguments = bundle
        }
    }
}
