/*
 * Dependency injection entry points for the wallet activities, with one inject overload per
 * activity class; the overload chosen depends on the static type of the activity passed.
 */
package app.wallet.di

import com.tortetec.wewallet.ui.activity.ActivityAddMoneyWallet
import com.tortetec.wewallet.ui.activity.ActivityDuePayment
import com.tortetec.wewallet.ui.activity.ActivityPaymentSummery
import com.tortetec.wewallet.ui.activity.ActivitySuccessDuePayment
import com.tortetec.wewallet.ui.activity.ActivityTransactionHistory

interface WalletActivityComponent {
    fun inject(addMoneyActivity: ActivityAddMoneyWallet)
    fun inject(transactionHistory: ActivityTransactionHistory)
    fun inject(transactionHistory: ActivitySuccessDuePayment)
    fun inject(transactionHistory: ActivityDuePayment)
    fun inject(transactionHistory: ActivityPaymentSummery)
}
