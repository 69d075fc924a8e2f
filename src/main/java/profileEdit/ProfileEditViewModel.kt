/*
 * Holds the profile-edit screen's input state and forwards each submit or fetch to a
 * ProfileEditRepository, exposing that repository's LiveData for the UI to observe. Setters store
 * the name, email, image key, action and position first, and the submit methods then read that
 * stored state, so setImageKey must run before submitGst and setName and setEmail before
 * submitPersonalInfo. Results come back only through the LiveData getters, never as return values
 * of the submit calls. prepareSylaVia and canAddMoreGst shape the GST entry list and decide
 * whether another GST may be added.
 */
package profileEdit

import androidx.lifecycle.LiveData
import com.tortetec.weaccount.feature.profileEdit.bean.BusinessDetailsResponse
import com.tortetec.weaccount.feature.profileEdit.bean.Gst
import com.tortetec.weaccount.feature.profileEdit.bean.GstDetail
import com.tortetec.weaccount.feature.profileEdit.bean.GstRequest
import com.tortetec.weaccount.feature.profileEdit.bean.KycDetailRequest
import com.tortetec.weaccount.feature.profileEdit.bean.KycDetailsSuccessResponse
import com.tortetec.weaccount.feature.profileEdit.bean.TanRequest
import com.tortetec.webase.AppUtils
import com.tortetec.webase.response.UserInfo
import analytics.keys.AppConstants
import analytics.keys.Resource
import profile.datasource.ProfileDataSource
import java.io.File
import okhttp3.RequestBody
import kyc.ImageUploadResponse
import kyc.KycDetailsResponse
import app.profile.edit.ProfileEditRepository
import app.wallet.WalletViewModel

class ProfileEditViewModel : WalletViewModel() {

    // Backing data store
    private var gstDetailList = ArrayList<Gst>()
    /**
     * Built once per view model, and every LiveData field below is taken from this same instance.
     */
    private val mRepository = ProfileEditRepository(ProfileDataSource())

    // Input params
    private var mAction: String? = null
    private var mName: String? = null
    private var mEmail: String? = null
    private var mImageKey: String? = null
    /**
     * Stays -1 until setPosition is called.
     */
    private var mPosition: Int = -1
    private var mUserInfo: UserInfo? = null
    private var compressedImageFile: File? = null

    // Live data exposed to UI
    private val observeBusinessDetails: LiveData<Resource<BusinessDetailsResponse>> = mRepository.businessDetailsLiveData
    private val observePersonalInfoUpdate: LiveData<Resource<Any>> = mRepository.errorLiveData
    private val observeGstDetails: LiveData<Resource<GstDetail>> = mRepository.gstDetailLiveData
    private val observeKycDetails: LiveData<Resource<KycDetailsResponse>> = mRepository.profileLiveData
    private val observeImageUrl: LiveData<Resource<ImageUploadResponse>> = mRepository.kycStatusLiveData

    fun getUserInfo(): UserInfo? = mUserInfo

    fun getObserveBusinessDetails(): LiveData<Resource<BusinessDetailsResponse>> = observeBusinessDetails

    fun getObserveGstDetails(): LiveData<Resource<GstDetail>> = observeGstDetails

    fun getObserveImageUrl(): LiveData<Resource<ImageUploadResponse>> = observeImageUrl

    fun getObserveKycDetails(): LiveData<Resource<KycDetailsResponse>> = observeKycDetails

    fun getObservePersonalInfoUpdate(): LiveData<Resource<Any>> = observePersonalInfoUpdate

    /**
     * Maps the stored action to a screen title, and a null or unrecognised action gives an empty
     * title.
     */
    fun getActionTitle(): String = when (mAction) {
        AppConstants.personalInfo -> "Personal info"
        AppConstants.businessDetails -> "Business details"
        AppConstants.kyc -> "KYC details"
        else -> ""
    }

    fun uploadDocument(filePath: String?, docType: String) = mRepository.uploadDocument(filePath, docType)

    /**
     * Unlike the fields above, this getter and the two properties below read the repository's
     * LiveData again on each call.
     */
    fun getObserveSubmitResult(): LiveData<Resource<Unit>> = mRepository.planLiveData
    val observeKycSuccess: LiveData<Resource<KycDetailsSuccessResponse>>
        get() = mRepository.kycSuccessLiveData

    val observeKycUpdate: LiveData<Resource<KycDetailsSuccessResponse>>
        get() = mRepository.kycDetailLiveData

    /**
     * A null name or email is sent as an empty string, so if only the name was set, the map holds
     * that name and email mapped to "".
     */
    private fun buildRequestParams(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["name"] = mName ?: ""
        map["email"] = mEmail ?: ""
        return map
    }

    private fun submitGstRequest(request: KycDetailRequest) = mRepository.submitKycDetail(request)

    private fun submitTanRequest(request: KycDetailRequest) = mRepository.updateKycDetail(request)

    // Accessors and mutators
    fun getAction() = mAction
    fun getEmail() = mEmail
    fun getName() = mName
    fun getPosition() = mPosition
    fun getCompressedImageFile() = compressedImageFile
    fun setAction(action: String?) { mAction = action }
    fun setCompressedImageFile(compressedImageFile: File?) { this.compressedImageFile = compressedImageFile }
    fun setEmail(email: String?) { mEmail = email }
    fun setImageKey(imageKey: String?) { mImageKey = imageKey }
    fun setName(name: String?) { mName = name }
    fun setPosition(position: Int) { mPosition = position }
    fun setUserInfo(userInfo: UserInfo?) { mUserInfo = userInfo }

    /**
     * Builds the GST part of the request from the entry plus the image key stored by setImageKey.
     * Any exception while building or submitting is logged and swallowed, so if building fails no
     * request reaches the repository.
     */
    fun submitGst(data: Gst) {
        val request = KycDetailRequest()
        try {
            val billingAccId = data.billingAccId
            val gstNumber = data.gstNumber
            val tradeName = data.tradeName
            val legalName = data.legalName
            val panNumber = data.panNumber
            val businessAddress = data.businessAddress
            request.gst =
                GstRequest(billingAccId, gstNumber, tradeName, legalName, panNumber, mImageKey, businessAddress)
            submitGstRequest(request)
        } catch (e: Exception) {
            AppUtils.logException(e)
        }
    }

    fun submitPersonalInfo() = mRepository.submitProfileFields(buildRequestParams())

    fun submitTan(tanNumber: String?) {
        val request = KycDetailRequest()
        // The TAN number is passed on as given, null included.
        request.tan = TanRequest(tanNumber)
        submitTanRequest(request)
    }

    fun uploadImage(key: String?, body: RequestBody?) = mRepository.uploadProfileImage(key, body)

    /**
     * Returns a new list, but the given entries are the same objects as in list, so their
     * inputType also changes for the caller. A null or empty list yields one placeholder entry
     * headed "Primary GST".
     */
    fun prepareSylaVia(list: List<Gst>?): ArrayList<Gst> {
        val result = ArrayList<Gst>()
        if (list.isNullOrEmpty()) {
            // Only the title and an empty status are set; everything else keeps its default
            result.add(Gst(heading = "Primary GST", status = ""))
        } else {
            result.addAll(list)
        }
        for (item in result) {
            when {
                // An empty status or REJECTED makes the entry an input, and any other status,
                // including null, makes it a select; for example, statuses "", "VERIFIED" and null
                // give input, select and select.
                item.status?.isEmpty() == true || item.status == "REJECTED" -> item.inputType = AppConstants.input
                else -> item.inputType = AppConstants.select
            }
        }
        return result
    }

    /**
     * True only when the current KYC value has fewer than 3 entries and at least one is VERIFIED.
     * For example, 2 entries with one VERIFIED give true, 3 entries give false, and no loaded
     * value gives false.
     */
    fun canAddMoreGst(): Boolean {
        val list = getObserveKycDetails().value?.data?.sylaVia
        var isVerified = false
        if (!list.isNullOrEmpty()) {
            isVerified = list.any { it.status == "VERIFIED" }
        }
        return (list?.size ?: 0) < 3 && isVerified
    }

    /**
     * Only requests business details from the repository, and no field of this view model is
     * cleared.
     */
    fun resetState() = mRepository.fetchBusinessDetails()

    fun fetchGstDetail(gst: String) = mRepository.fetchGstDetail(gst)

    fun fetchKycDetails() = mRepository.fetchKycDetail()
}
