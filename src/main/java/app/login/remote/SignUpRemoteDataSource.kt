/*
 * Wraps the sign-up endpoints of SignUpRetrofitInterface so that callers start a request and read
 * its outcome from LiveData instead of awaiting it. Each fetch or submit method launches the call
 * in a new coroutine scope built from its own LiveData. It turns the response into a Resource with
 * ApiResultUtil.toApiResult and posts it, and the matching getter hands out that same LiveData as
 * read-only. Callers therefore subscribe through the getter and receive results only after the
 * call returns.
 */
package app.login.remote

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import analytics.keys.RetrofitProvider
import analytics.keys.Resource
import app.imageview.ImageViewResponse
import app.model2.ConsignerProfile
import app.ui.ApiResultUtil
import app.login.model.SignUpStatus
import com.tortetec.login.bean.SignUpRequest
import com.tortetec.login.bean.SignUpResponse
import com.tortetec.login.network.SignUpRetrofitInterface
import com.tortetec.webase.AppUtils
import com.tortetec.wecommon.response.GstInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class SignUpRemoteDataSource {
    /**
     * One Retrofit proxy is created when the data source is constructed, and it serves every
     * request of this instance.
     */
    private val mRetrofitInterface: SignUpRetrofitInterface =
        RetrofitProvider.getClient().create<SignUpRetrofitInterface>(SignUpRetrofitInterface::class.java)

    /**
     * Each LiveData holds the latest result of exactly one request method and is written only by
     * postValue, so observers are updated on the main thread and values posted in quick succession
     * may collapse into the last one.
     */
    private val signUpData = MutableLiveData<Resource<SignUpResponse?>>()
    private val onboardUser = MutableLiveData<Resource<ConsignerProfile?>>()
    private val gstData = MutableLiveData<Resource<GstInfo?>>()
    private var imageUrl = MutableLiveData<Resource<SignUpStatus?>>()
    private var uploadAttachment = MutableLiveData<Resource<Unit>>()
    private var imageViewUrl = MutableLiveData<Resource<ImageViewResponse?>>()

    fun fetchGstData(gstNumber: String) {
        // The scope is built per call and not stored, so repeated calls run side by side and each
        // posts its own result.
        CoroutineScope(ApiResultUtil.ioDispatcherWith(gstData)).launch {
            try {
                val gstResponse = mRetrofitInterface.getGstData(gstNumber)

                gstData.postValue(ApiResultUtil.toApiResult(gstResponse))
            } catch (e: Exception) {
                AppUtils.logException(e)
                // Unlike fetchImageViewUrl, fetchSignUpData and fetchUrlFromImage, this path
                // rethrows after logging, so gstData gets no new value and the exception
                // propagates to the scope's context.
                throw e
            }
        }
    }

    fun fetchImageViewUrl(imageId: String?) {
        CoroutineScope(ApiResultUtil.ioDispatcherWith(imageViewUrl)).launch {
            try {
                // A null id is sent as an empty string rather than skipping the request.
                val imageViewUrlResponse = mRetrofitInterface.getImageViewUrl(imageId ?: "")

                imageViewUrl.postValue(ApiResultUtil.toApiResult(imageViewUrlResponse))
            } catch (e: Exception) {
                // The failure is only logged, and observers of imageViewUrl receive no value for
                // this call.
                AppUtils.logException(e)
            }
        }
    }

    fun fetchSignUpData() {
        CoroutineScope(ApiResultUtil.ioDispatcherWith(signUpData)).launch {
            try {
                val signUpDataResponse = mRetrofitInterface.getSignUpData()

                signUpData.postValue(ApiResultUtil.toApiResult(signUpDataResponse))
            } catch (e: Exception) {
                AppUtils.logException(e)
            }
        }
    }

    fun fetchUrlFromImage(extension: String?, docType: String) {
        // Builds the request properties: for example, (null, "pan") sends extension "" and type
        // "pan".
        val hashMapProperty = HashMap<String, String?>()
        hashMapProperty.put("extension", extension ?: "")
        hashMapProperty.put("type", docType)


        CoroutineScope(ApiResultUtil.ioDispatcherWith(imageUrl)).launch {
            try {
                val urlImageResponse = mRetrofitInterface.getUrlFromImage(hashMapProperty)

                imageUrl.postValue(ApiResultUtil.toApiResult(urlImageResponse))
            } catch (e: Exception) {
                AppUtils.logException(e)
            }
        }
    }

    /**
     * Each getter returns the backing MutableLiveData typed as LiveData, so only this class can
     * post to it.
     */
    fun getUploadAttachmentLiveData(): LiveData<Resource<Unit>> = uploadAttachment

    fun getGstDataLiveData(): LiveData<Resource<GstInfo?>> = gstData

    fun getImageUrlLiveData(): LiveData<Resource<SignUpStatus?>> = imageUrl

    fun getImageViewUrlLiveData(): LiveData<Resource<ImageViewResponse?>> = imageViewUrl

    fun getOnboardUserLiveData(): LiveData<Resource<ConsignerProfile?>> = onboardUser

    fun getSignUpDataLiveData(): LiveData<Resource<SignUpResponse?>> = signUpData

    fun submitOnboardUser(signUpRequest: SignUpRequest) {
        CoroutineScope(ApiResultUtil.ioDispatcherWith(onboardUser)).launch {
            try {
                val onboardUserResponse = mRetrofitInterface.onboardUser(signUpRequest)

                onboardUser.postValue(ApiResultUtil.toApiResult(onboardUserResponse))
            } catch (e: Exception) {
                AppUtils.logException(e)
                // Rethrown after logging, the same as in fetchGstData and uploadFile.
                throw e
            }
        }
    }

    fun uploadFile(fileName: String?, requestBody: RequestBody?) {
        CoroutineScope(ApiResultUtil.ioDispatcherWith(uploadAttachment)).launch {
            try {
                // fileName and requestBody are passed through unchecked, nulls included.
                val uploadResponse = mRetrofitInterface.uploadFile(fileName, requestBody)

                // The result is typed Resource<Unit>, so it carries no payload from the upload
                // response.
                uploadAttachment.postValue(ApiResultUtil.toApiResult(uploadResponse))
            } catch (e: Exception) {
                AppUtils.logException(e)
                throw e
            }
        }
    }
}
