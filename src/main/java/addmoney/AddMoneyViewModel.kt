/*
 * Forwards add-money requests to a repository built over a new AddMoneyService and re-exposes that
 * repository's LiveData, so results of initAddMoney arrive on observerAddMoneyInit and results of
 * completeAddMoney arrive on observerCompleteAddMoney.
 */
package addmoney

import androidx.lifecycle.LiveData
import payment.AddMoneyRepository
import payment.AddMoneyService
import app.payment3.PaymentDetails2
import analytics.keys.Resource
import app.base4.AppBase

class AddMoneyViewModel :AppBase(){
    private val  mRepository= AddMoneyRepository(AddMoneyService())

    fun initAddMoney(amount:Long){
        mRepository.initiateAddMoney(amount)
    }

    fun completeAddMoney(request : HashMap<String,Any>){
        mRepository.completeAddMoney(request)
    }

    val observerAddMoneyInit: LiveData<Resource<PaymentDetails2>> = mRepository.addMoneyInitLiveData
    val observerCompleteAddMoney : LiveData<Resource<Any>> =  mRepository.addCompleteAddMoneyLiveData
}
