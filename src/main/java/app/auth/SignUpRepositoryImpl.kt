/*
 * Implements SignUpRepository by delegating each call straight to SignUpRemoteDataSource, which
 * does the work and exposes results as LiveData. Interface and data-source method names often
 * differ, so the pairings below show which data-source call serves which trigger or result.
 */
package app.auth

import androidx.lifecycle.LiveData
import analytics.keys.Resource
import app.imageview.ImageViewResponse
import app.login.model.SignUpStatus
import app.login.remote.SignUpRemoteDataSource
import app.model2.ConsignerProfile
import com.tortetec.login.bean.SignUpRequest
import com.tortetec.login.bean.SignUpResponse
import com.tortetec.wecommon.response.GstInfo
import okhttp3.RequestBody

class SignUpRepositoryImpl(private val mSignUpRemoteDataSource: SignUpRemoteDataSource):SignUpRepository {

    override fun getGstInfo(): LiveData<Resource<GstInfo?>> {
        return mSignUpRemoteDataSource.getGstDataLiveData()
    }

    override fun getSignUpResult(): LiveData<Resource<SignUpResponse?>> {
        return mSignUpRemoteDataSource.getSignUpDataLiveData()
    }

    /**
     * Resetting calls fetchSignUpData on the data source; no local state is held here.
     */
    override fun resetSignUp() {
        mSignUpRemoteDataSource.fetchSignUpData()
    }

    override fun getDocumentUploadResult(): LiveData<Resource<ImageViewResponse?>> {
        return mSignUpRemoteDataSource.getImageViewUrlLiveData()
    }

    override fun uploadDocument(fileName: String?, docType: String) {
        mSignUpRemoteDataSource.fetchUrlFromImage(fileName,docType)
    }

    override fun verifyGst(gstNumber: String) {
        mSignUpRemoteDataSource.fetchGstData(gstNumber)
    }

    /**
     * The success event is the data source's upload-attachment LiveData, which carries Unit.
     */
    override fun getSuccessEvent(): LiveData<Resource<Unit>> {
        return mSignUpRemoteDataSource.getUploadAttachmentLiveData()
    }

    /**
     * The OTP request goes through fetchImageViewUrl, which receives the possibly null mobile
     * number unchanged.
     */
    override fun sendSignUpOtp(mobileNumber: String?) {
        mSignUpRemoteDataSource.fetchImageViewUrl(mobileNumber)
    }

    override fun signUp(request: SignUpRequest) {
        mSignUpRemoteDataSource.submitOnboardUser(request)
    }

    /**
     * Sign-up status is read from the data source's getImageUrlLiveData.
     */
    override fun getSignUpStatus(): LiveData<Resource<SignUpStatus?>> {
        return mSignUpRemoteDataSource.getImageUrlLiveData()
    }

    override fun uploadFile(fileName: String?, body: RequestBody?) {
        mSignUpRemoteDataSource.uploadFile(fileName,body)
    }

    override fun getUploadResult(): LiveData<Resource<ConsignerProfile?>> {
        return mSignUpRemoteDataSource.getOnboardUserLiveData()
    }
}
