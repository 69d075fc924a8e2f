/*
 * Exposes a profile data source to its callers without adding logic. The properties are getters
 * that call a data source observe method on every read, and the methods forward their arguments
 * unchanged and return nothing, so any result can only come back through those observables.
 */
package app.profile.edit

import analytics.keys.Resource
import androidx.lifecycle.LiveData
import com.tortetec.weaccount.feature.profileEdit.bean.KycDetailRequest
import com.tortetec.weaccount.feature.profileEdit.bean.KycDetailsSuccessResponse
import java.util.HashMap
import okhttp3.RequestBody
import profile.datasource.ProfileDataSource

class ProfileEditRepository(private var dataSource: ProfileDataSource) {
    val kycSuccessLiveData: LiveData<Resource<KycDetailsSuccessResponse>> get() = dataSource.observeGstDetailsLiveData()

    val errorLiveData: LiveData<Resource<Any>> get() = dataSource.observePersonalInfoUpdate()

    val gstDetailLiveData get() = dataSource.observeGstDetails()

    val kycDetailLiveData get() = dataSource.observeTanNumberLiveData()

    val planLiveData get() = dataSource.observeUploadAttachment()

    val businessDetailsLiveData get() = dataSource.observeBusinessDetails()

    val profileLiveData get() = dataSource.observeKycDetails()

    val kycStatusLiveData get() = dataSource.observeImageUrl()

    /**
     * Both methods take the same request type: this one calls updateTanNumber, while
     * submitKycDetail calls updateGstDetails.
     */
    fun updateKycDetail(params: KycDetailRequest?) {
        dataSource.updateTanNumber(params)
    }

    fun submitKycDetail(params: KycDetailRequest?) {
        dataSource.updateGstDetails(params)
    }

    fun fetchKycDetail() {
        dataSource.fetchKycDetail()
    }

    fun submitProfileFields(request: HashMap<String, String>) {
        dataSource.updatePersonalInfo(request)
    }

    /**
     * The document type and extra data go to fetchUrlFromImage; uploadProfileImage sends a request
     * body to uploadFile instead.
     */
    fun uploadDocument(extraData: String?, docType: String) {
        dataSource.fetchUrlFromImage(extraData, docType)
    }

    fun uploadProfileImage(extraData: String?, body: RequestBody?) {
        dataSource.uploadFile(extraData, body)
    }

    fun fetchBusinessDetails() {
        dataSource.fetchBusinessDetails()
    }

    fun fetchGstDetail(gst: String) {
        dataSource.fetchGstDetail(gst)
    }
}
