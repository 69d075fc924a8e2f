/*
 * Sends profile, GST, TAN, KYC and file-upload requests through an AccountInterface built by
 * RetrofitProvider, and posts each converted response to a separate MutableLiveData for that
 * operation. Callers read those results through the observe functions, which return the same
 * objects typed as read-only LiveData. Each fetch or update launches in a fresh CoroutineScope
 * built by ioDispatcherWith around the LiveData that the call fills. Callers should therefore
 * subscribe through the matching observe function before they trigger the call. Apart from the
 * client, the operations share no state.
 */
package profile.datasource

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import analytics.keys.Resource
import analytics.keys.RetrofitProvider
import app.ui.ioDispatcherWith
import app.ui.toApiResult
import com.tortetec.webase.AppUtils
import com.tortetec.weaccount.feature.profileEdit.bean.BusinessDetailsResponse
import com.tortetec.weaccount.feature.profileEdit.bean.GstDetail
import com.tortetec.weaccount.feature.profileEdit.bean.KycDetailRequest
import com.tortetec.weaccount.feature.profileEdit.bean.KycDetailsSuccessResponse
import com.tortetec.weaccount.network.AccountInterface
import app.util.CommonUtils.HELPERS
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kyc.ImageUploadResponse
import kyc.KycDetailsResponse
import okhttp3.RequestBody

/**
 * Each call starts its own coroutine and writes the result to the LiveData for that call. On an
 * exception the error is only logged, no value is set, and observers see nothing for that attempt;
 * only uploadFile rethrows it, so the dispatcher's handler posts the error to its LiveData.
 */
class ProfileDataSource {

    /**
     * Every request in this class goes through this client, which comes from getClient3.
     */
    private val mClient: AccountInterface = RetrofitProvider.getClient3().create(AccountInterface::class.java)
    private val mApiaryClient: AccountInterface = RetrofitProvider.getSecureClient().create(AccountInterface::class.java)

    /**
     * Each holder keeps only the latest Resource for its operation. postValue can be called from
     * any thread, but if several posts land before the main thread runs, observers receive only
     * the last one.
     */
    private val _businessDetails: MutableLiveData<Resource<BusinessDetailsResponse>> = MutableLiveData()
    private val _updatePersonalInfo: MutableLiveData<Resource<Any>> = MutableLiveData()
    private var _mGstDetailsResponse: MutableLiveData<Resource<GstDetail>> = MutableLiveData()
    private val imageUrl: MutableLiveData<Resource<ImageUploadResponse>> = MutableLiveData()
    private var _mKycDetailsResponse: MutableLiveData<Resource<KycDetailsResponse>> = MutableLiveData()
    private var uploadAttachment = MutableLiveData<Resource<Unit>>()
    private val observeGstDetailsData = MutableLiveData<Resource<KycDetailsSuccessResponse>>()
    private val observeTanNumberData = MutableLiveData<Resource<KycDetailsSuccessResponse>>()

    @SuppressLint("CheckResult")
    fun fetchBusinessDetails() {
        // The scope is new for each call and is not tied to any lifecycle. The request keeps
        // running after the caller goes away, repeated calls run side by side, and whichever
        // finishes last sets the value.
        CoroutineScope(ioDispatcherWith(_businessDetails)).launch {
            try {
                val response = mClient.getBusinessDetails()
                _businessDetails.postValue(response.toApiResult())
            } catch (e: Exception) {
                HELPERS.recordException(e)
            }
        }
    }

    @SuppressLint("CheckResult")
    fun fetchGstDetail(gst: String) {
        CoroutineScope(ioDispatcherWith(_mGstDetailsResponse)).launch {
            try {
                val response = mClient.getGstDetails(gst)
                val result = response.toApiResult()
                // Without data, fall back to a detail holding the entered GSTIN and the result message
                val detail = result.data ?: GstDetail(error = result.message, gstNumber = gst)
                // A GSTIN "X" whose result has null data still arrives as a success holding
                // GstDetail(error = message, gstNumber = "X"). Observers always see the success
                // state here and must check the detail's error field to spot a failure.
                _mGstDetailsResponse.postValue(Resource.success(detail))
            } catch (e: Exception) {
                HELPERS.recordException(e)
            }
        }
    }

    @SuppressLint("CheckResult")
    fun fetchKycDetail() {
        CoroutineScope(ioDispatcherWith(_mKycDetailsResponse)).launch {
            try {
                val response = mClient.getKycNewDetails()
                _mKycDetailsResponse.postValue(response.toApiResult())
            } catch (e: Exception) {
                AppUtils.logException(e)
            }
        }
    }

    fun fetchUrlFromImage(extension: String?, docType: String) {
        val params = hashMapOf<String, String>()
        // A null extension is sent as an empty string, so the map always carries both the
        // "extension" and "type" keys.
        params["extension"] = extension ?: ""
        params["type"] = docType
        CoroutineScope(ioDispatcherWith(imageUrl)).launch {
            try {
                val response = mClient.getUrlFromImage(params)
                imageUrl.postValue(response.toApiResult())
            } catch (e: Exception) {
                AppUtils.logException(e)
            }
        }
    }

    /**
     * These casts only narrow the static type. The returned object is the same mutable instance,
     * so values still come only from the posts in this class as long as callers don't cast it
     * back.
     */
    fun observeUploadAttachment() = uploadAttachment as LiveData<Resource<Unit>>

    fun observeBusinessDetails() = _businessDetails as LiveData<Resource<BusinessDetailsResponse>>

    fun observeGstDetails() = _mGstDetailsResponse as LiveData<Resource<GstDetail>>

    fun observeGstDetailsLiveData() = observeGstDetailsData as LiveData<Resource<KycDetailsSuccessResponse>>

    fun observeImageUrl() = imageUrl as LiveData<Resource<ImageUploadResponse>>

    fun observeKycDetails() = _mKycDetailsResponse as LiveData<Resource<KycDetailsResponse>>

    fun observePersonalInfoUpdate() = _updatePersonalInfo as LiveData<Resource<Any>>

    fun observeTanNumberLiveData() = observeTanNumberData as LiveData<Resource<KycDetailsSuccessResponse>>

    /**
     * This uses the same updateKycDetails endpoint as updateTanNumber but reports into its own
     * LiveData. A GST update is therefore never delivered to TAN observers, and the reverse holds
     * too.
     */
    fun updateGstDetails(request: KycDetailRequest?) {
        CoroutineScope(ioDispatcherWith(observeGstDetailsData)).launch {
            try {
                val response = mClient.updateKycDetails(request)
                observeGstDetailsData.postValue(response.toApiResult())
            } catch (e: Exception) {
                AppUtils.logException(e)
            }
        }
    }

    @SuppressLint("CheckResult")
    fun updatePersonalInfo(request: HashMap<String, String>) {
        CoroutineScope(ioDispatcherWith(_updatePersonalInfo)).launch {
            try {
                val response = mClient.updatePersonalInfo(request)
                _updatePersonalInfo.postValue(response.toApiResult())
            } catch (e: Exception) {
                HELPERS.recordException(e)
            }
        }
    }

    /**
     * The request may be null and is passed to the client as is. The result goes only to
     * observeTanNumberData.
     */
    fun updateTanNumber(kycDetailRequest: KycDetailRequest?) {
        CoroutineScope(ioDispatcherWith(observeTanNumberData)).launch {
            try {
                val response = mClient.updateKycDetails(kycDetailRequest)
                observeTanNumberData.postValue(response.toApiResult())
            } catch (e: Exception) {
                AppUtils.logException(e)
            }
        }
    }

    @SuppressLint("CheckResult")
    fun uploadFile(url: String?, requestBody: RequestBody?) {
        CoroutineScope(ioDispatcherWith(uploadAttachment)).launch {
            try {
                // Both url and body may be null and are forwarded unchanged. Unlike the other
                // calls, the URL here is supplied by the caller, for example one obtained through
                // fetchUrlFromImage.
                val data = mClient.uploadFile(url, requestBody)
                uploadAttachment.postValue(data.toApiResult())
            } catch (e: Exception) {
                AppUtils.logException(e)
                // Rethrowing after logging lets the exception escape the launched coroutine, so
                // the scope's context sees it. Every other call ends quietly after logging.
                throw e
            }
        }
    }

}
