/*
 * Shows the wallet's paged transaction history in a vertical list, with a toolbar back button and
 * an empty view. The activity injects its view model through a Dagger component, asks it to load,
 * then observes its paged list into the adapter and its load state into error messages, the empty
 * view and the progress bar. When the internet connection returns, the current data source is
 * invalidated unless the last load succeeded, so the same observers receive the fresh pages and
 * states.
 */
package com.tortetec.wewallet.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.ApplicationComponentAccess
import app.base2.BaseActivity
import com.tortetec.consigner.BR
import com.tortetec.webase.AppUtils
import com.tortetec.wewallet.R
import com.tortetec.wewallet.TransactionHistoryAdapter
import ui.databinding.TransactionHistoryBinding
import app.wallet.transactions.TransactionDataSource.LoadState.EMPTY_LIST
import app.wallet.transactions.TransactionDataSource.LoadState.FAILED
import app.wallet.transactions.TransactionDataSource.LoadState.INTERNET_ERROR
import app.wallet.transactions.TransactionDataSource.LoadState.SUCCESS
import app.wallet.di.DaggerWalletActivityComponent
import app.wallet.di.WalletActivityModule
import clicks.setSafeOnClickListener
import app.payment4.TransactionHistoryViewModel

class ActivityTransactionHistory :
    BaseActivity<TransactionHistoryBinding, TransactionHistoryViewModel>() {

    companion object {
        /**
         * Builds an explicit intent for this screen; it carries no extras.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, ActivityTransactionHistory::class.java)
        }
    }

    /**
     * Lazy, so the connectivity observer and the recycler view share one adapter for the
     * activity's lifetime.
     */
    private val mTransactionAdapter by lazy { TransactionHistoryAdapter() }

    override fun prepare() {
        // Builds the wallet component from the application-wide component and a module holding
        // this activity, then injects this activity's fields.
        DaggerWalletActivityComponent.builder()
            .setBaseApplicationComponent(
                ApplicationComponentAccess.getApplicationComponent(
                    applicationContext
                )
            )
            .setWalletActivityModule(WalletActivityModule(this))
            .build()
            .inject(this)
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun provideLayoutId(): Int {
        return R.layout.activity_transanction_history
    }

    override fun initView() {
        // Reload the list once the connection is back, unless the last load succeeded.
        internetLiveData.observe(this) { isOnline ->
            if (isOnline) {
                // A null load state, or any state other than SUCCESS, takes the invalidate branch;
                // before any list is submitted, currentList is null and the safe calls make it a
                // no-op.
                when (viewModel.loadState?.value) {
                    SUCCESS -> {

                    } else -> {
                    mTransactionAdapter.currentList?.dataSource?.invalidate()
                }
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Inside with(binding) the implicit receiver is the binding, so the lifecycle owner has to
        // be named as this@ActivityTransactionHistory.
        with(binding) {
            toolbar.title.text = AppUtils.resolveString(R.string.od_title_transaction_history)
            toolbar.backButton.visibility = View.VISIBLE
            toolbar.root.elevation = getDimensionSize(R.dimen._4sdp)
            toolbar.backButton.setColorFilter(Color.BLACK)
            toolbar.backButton.setSafeOnClickListener {
                onBackPressed()
            }

            // Loading is requested before the observers below are attached; LiveData hands a new
            // observer its latest value, so an early result is not lost.
            viewModel.loadTransactions()

            // The load-state observer is registered inside this callback; any earlier one on the
            // same owner is removed first, so only one stays attached.
            viewModel.dataSource?.observe(this@ActivityTransactionHistory) {

                viewModel.loadState?.removeObservers(this@ActivityTransactionHistory)
                viewModel.loadState?.observe(
                    this@ActivityTransactionHistory,
                    Observer { controlState ->
                        when (controlState) {
                            // takeUnless yields null while the activity is finishing, so no
                            // message is shown on a closing screen.
                            FAILED -> takeUnless { isFinishing }?.run {
                                showErrorMessage(AppUtils.resolveString(R.string.com_some_error_occured))
                            }
                            // Behaviour for internet connection error.
                            INTERNET_ERROR -> takeUnless { isFinishing }?.run {
                                showErrorMessage(
                                    AppUtils.resolveString(R.string.internet_unavailable)
                                )
                            }
                            // Behaviour for Empty list.
                            EMPTY_LIST -> emptyView.visibility = View.VISIBLE
                            else -> emptyView.visibility = View.GONE
                        }
                        // Runs for every state, SUCCESS included; FAILED and INTERNET_ERROR leave
                        // the empty view's visibility as it was.
                        hideProgressBar()
                    })
            }

            viewModel.pagingData?.observe(this@ActivityTransactionHistory) {
                // Each new paged list replaces the previous one in the adapter.
                mTransactionAdapter.submitList(it)
            }

            recyclerView.layoutManager = LinearLayoutManager(this@ActivityTransactionHistory)
            recyclerView.adapter = mTransactionAdapter
        }
    }
}
