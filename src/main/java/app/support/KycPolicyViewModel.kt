/*
 * Offers KYC, policy, profile and submit-result data, mixing its own account repository with
 * profile calls inherited from WalletViewModel.
 */
package app.support

import androidx.lifecycle.LiveData
import account.datasource.AccountDataSource
import account.datasource.AccountRepository
import analytics.keys.Resource
import app.model.CompanyInfo
import app.model.PoliciesResponse
import app.wallet.WalletViewModel
import com.tortetec.webase.response.ProfileResponse

class KycPolicyViewModel : WalletViewModel() {
    /**
     * Declared before the fields that read from it at construction.
     */
    private val mRepository: AccountRepository = AccountRepository(AccountDataSource())
    val kycDetails: LiveData<Resource<CompanyInfo>> = mRepository.getKycDetails()
    val policy: LiveData<Resource<PoliciesResponse?>> = mRepository.getPolicy()
    /**
     * A getter, so each read calls getProfileConfig again instead of keeping one value.
     */
    val profile: LiveData<Resource<ProfileResponse>> get() = getProfileConfig()

    fun fetchKycDetails() {
        mRepository.fetchKycDetails()
    }

    fun fetchPolicy() = mRepository.fetchPolicy()
    fun fetchProfileConfig() = fetchProfile()
    fun getKycResult() = getProfileConfig()
    /**
     * Sends the map through the repository's logout call.
     */
    fun submitRequest(request: HashMap<String, Any>) = mRepository.logout(request)
    val submitResult: LiveData<Resource<Any>>
        get() = mRepository.getLogout()
}
