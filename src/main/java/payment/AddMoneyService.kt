/*
 * Starts the two add-money calls on WePaymentInterface and publishes their results through two
 * LiveData. Each method launches a coroutine in a new scope built by
 * ApiResultUtil.ioDispatcherWith from its own LiveData. It then converts the response with
 * toApiResult and posts it, so callers return at once and must observe the matching LiveData.
 */
package payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import analytics.keys.Resource
import analytics.keys.RetrofitProvider
import app.payment3.PaymentDetails2
import app.ui.ApiResultUtil
import app.ui.ApiResultUtil.toApiResult
import app.util.AppUtils
import com.tortetec.wepaymentv2.network.WePaymentInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AddMoneyService {
    private val mClient = RetrofitProvider.getClient3().create(WePaymentInterface::class.java)

    /**
     * The mutable holders stay private, and callers only get the read-only LiveData views.
     */
    private val _addMoneyInit = MutableLiveData<Resource<PaymentDetails2>>()
    val addMoneyInitLiveData: LiveData<Resource<PaymentDetails2>> get() = _addMoneyInit

    private val _addCompleteAddMoney = MutableLiveData<Resource<Any>>()
    val addCompleteAddMoneyLiveData: LiveData<Resource<Any>> get() = _addCompleteAddMoney

    fun initiateAddMoney(amountInPaisa: Long) {
        // Nothing here cancels this scope, so overlapping calls can each post a result, in the
        // order they finish.
        CoroutineScope(ApiResultUtil.ioDispatcherWith(_addMoneyInit)).launch {
            try {
                // The amount goes out in paisa under amountInPaisa, so 100 rupees is sent as
                // 10000.
                val requestBody = hashMapOf<String, Any?>("amountInPaisa" to amountInPaisa)
                val result = mClient.initiateAddMoney(requestBody).toApiResult()
                // postValue is used because this runs inside the coroutine, not on the main
                // thread.
                _addMoneyInit.postValue(result)
            } catch (e: Exception) {
                // The exception is logged and thrown on, so the dispatcher's handler posts it to
                // this LiveData as an error.
                AppUtils.logException(e)
                throw e
            }
        }
    }

    fun completeAddMoney(request: HashMap<String, Any>) {
        CoroutineScope(ApiResultUtil.ioDispatcherWith(_addCompleteAddMoney)).launch {
            try {
                // The caller's request map is sent as is, and its keys are not checked here.
                val result = mClient.completeAddMoney(request).toApiResult()
                _addCompleteAddMoney.postValue(result)
            } catch (e: Exception) {
                AppUtils.logException(e)
                // This is rethrown for the same reason as in initiateAddMoney.
                throw e
            }
        }
    }
}
