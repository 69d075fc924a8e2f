/*
 * Gets the add-money view model from the activity's store, so repeated calls on one activity
 * return the same instance and the factory builds it only once.
 */
package app.payment2

import addmoney.AddMoneyViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.ViewModelFactory
import base.BaseActivity

/**
 * Provides the [AddMoneyViewModel] scoped to [activity].
 */
class PaymentViewModelProvider(
    private val activity: BaseActivity<*, *>
) {
    fun obtainViewModel(): AddMoneyViewModel {
        return ViewModelProvider(
            activity,
            ViewModelFactory(AddMoneyViewModel::class) { AddMoneyViewModel() }
        ).get(AddMoneyViewModel::class.java)
    }
}
