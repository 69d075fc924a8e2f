/*
 * Works like the activity module but is scoped to a fragment, so each fragment keeps its own
 * TransactionHistoryViewModel; it uses the ViewModelFactory from app.di.
 */
package app.wallet.di

import androidx.lifecycle.ViewModelProvider
import app.di.ViewModelFactory
import app.payment4.TransactionHistoryViewModel
import base.BaseFragment

class WalletFragmentModule(private val fragment: BaseFragment<*, *>) {

    /**
     * Repeated reads return the fragment's stored model; the creator runs only when none exists
     * yet.
     */
    val viewModel: TransactionHistoryViewModel
        get() = ViewModelProvider(
            fragment,
            ViewModelFactory(
                kClass = TransactionHistoryViewModel::class,
                creator = WalletFragmentViewModelFactory.instance
            )
        )[TransactionHistoryViewModel::class.java]

    class WalletFragmentViewModelFactory private constructor() : Function0<TransactionHistoryViewModel> {
        override operator fun invoke(): TransactionHistoryViewModel {
            return TransactionHistoryViewModel()
        }

        companion object {
            val instance = WalletFragmentViewModelFactory()
        }
    }
}
