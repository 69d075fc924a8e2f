/*
 * Shows the wallet page bound to TransactionHistoryViewModel. prepare injects its dependencies
 * through a Dagger component. initData sends taps on the add-money card and the history menu to
 * onSafeClick, each of which opens a separate activity. onResume asks the view model for the
 * balance.
 */
package ui

import android.view.View
import app.di.ApplicationComponentAccess
import app.payment4.TransactionHistoryViewModel
import app.wallet.di.DaggerWalletFragmentComponent
import app.wallet.di.WalletFragmentModule
import base.BaseFragment
import com.tortetec.consigner.BR
import com.tortetec.wewallet.R
import com.tortetec.wewallet.ui.activity.ActivityAddMoneyWallet
import com.tortetec.wewallet.ui.activity.ActivityTransactionHistory
import ui.databinding.FragmentWalletBinding

/**
 * The wallet page of the account settings: the balance, add money and the transaction history.
 */
class WalletFragment : BaseFragment<FragmentWalletBinding, TransactionHistoryViewModel>() {

    companion object {
        fun newInstance(): WalletFragment = WalletFragment()
    }

    /**
     * Builds a component from the application-wide component and a module holding this fragment,
     * then injects the fragment. It needs a host activity, because requireActivity throws when the
     * fragment is detached.
     */
    override fun prepare() {
        DaggerWalletFragmentComponent.builder()
            .setBaseApplicationComponent(ApplicationComponentAccess.getApplicationComponent(requireActivity().applicationContext))
            .setWalletFragmentModule(WalletFragmentModule(this))
            .build()
            .inject(this)
    }

    override fun initView() {}

    override fun initData(rootView: View) {
        // The binding hands the add-money card (cv_add_money) out as myWalletCard.
        binding.myWalletCard.setOnClickListener(this)
        binding.historyMenu.setOnClickListener(this)
    }

    /** The balance is fetched again each time the page shows, so a top-up is reflected on return. */
    override fun onResume() {
        super.onResume()
        viewModel.fetchWalletBalance()
    }

    /**
     * Matches the clicked view by identity against the two bound views; any other view is ignored.
     */
    override fun onSafeClick(v: View) {
        when (v) {
            binding.myWalletCard -> startActivity(ActivityAddMoneyWallet.createIntent(requireContext()))
            binding.historyMenu -> startActivity(ActivityTransactionHistory.createIntent(requireContext()))
        }
    }

    override fun getVariableId(): Int = BR.viewModel

    override fun provideLayoutId(): Int = R.layout.fragment_wallet
}
