package app.support

import androidx.lifecycle.LiveData
import account.datasource.AccountDataSource
import account.datasource.AccountRepository
import analytics.keys.Resource
import app.model.CompanyInfo
import app.model.PoliciesResponse
import app.wallet.WalletViewModel

internal class KycPolicyViewModel : WalletViewModel() {
    private val mRepository: AccountRepository = AccountRepository(AccountDataSource())
    /**
     * These LiveData fields come from this view model's own repository instance, so each
     * KycPolicyViewModel observes separate streams.
     */
    private val observerKycDetails: LiveData<Resource<CompanyInfo>> = mRepository.kycDetails
    private val observePolicy: LiveData<Resource<PoliciesResponse>> = mRepository.policy

    fun fetchKycDetails() {
        mRepository.fetchKycDetails()
    }

    fun getPolicy() = observePolicy
    fun getKycDetails() = observerKycDetails
    fun fetchPolicy() = mRepository.fetchPolicy()
    /**
     * The submitted request is passed to the repository's logout call, and its outcome is
     * published through submitResult.
     */
    fun submitRequest(request: HashMap<String, Any>) = mRepository.logout(request)
    val submitResult: LiveData<Resource<Any>>
        get() = mRepository.logoutResult
}
