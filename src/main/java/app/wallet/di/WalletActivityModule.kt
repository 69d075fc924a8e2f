/*
 * Supplies a TransactionHistoryViewModel scoped to the given activity, created by a shared
 * no-argument factory.
 */
package app.wallet.di

import androidx.lifecycle.ViewModelProvider
import app.payment4.TransactionHistoryViewModel
import base.BaseActivity
import base.ViewModelFactory

class WalletActivityModule(private val activity: BaseActivity<*, *>) {

    /**
     * A new provider is built on every read, but ViewModelProvider returns the model already
     * stored for this activity, so the creator runs only on first use.
     */
    val viewModel: TransactionHistoryViewModel
        get() = ViewModelProvider(
            activity,
            ViewModelFactory(
                kClass = TransactionHistoryViewModel::class,
                creator = WalletActivityViewModelFactory.instance
            )
        )[TransactionHistoryViewModel::class.java]

    class WalletActivityViewModelFactory private constructor() : Function0<TransactionHistoryViewModel> {
        override operator fun invoke(): TransactionHistoryViewModel {
            return TransactionHistoryViewModel()
        }

        companion object {
            val instance = WalletActivityViewModelFactory()
        }
    }
}
