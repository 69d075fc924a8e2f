/*
 * Forwards every call and LiveData getter straight to AddMoneyService, so results from
 * initiateAddMoney and completeAddMoney arrive on the matching LiveData, not as return values.
 */
package payment

import androidx.lifecycle.LiveData
import analytics.keys.Resource
import app.payment3.PaymentDetails2

class AddMoneyRepository(private var dataSource: AddMoneyService) {

    fun initiateAddMoney(amountInPaisa: Long) = dataSource.initiateAddMoney(amountInPaisa)
    val addMoneyInitLiveData: LiveData<Resource<PaymentDetails2>> get() = dataSource.addMoneyInitLiveData

    fun completeAddMoney(request: HashMap<String, Any>) = dataSource.completeAddMoney(request)
    val addCompleteAddMoneyLiveData: LiveData<Resource<Any>> get() = dataSource.addCompleteAddMoneyLiveData

}
