/*
 * Drives the KYC step through the repository owned by the shared SignUpViewModel, so its results
 * are the same LiveData that the sign-up flow sees. The calls run in order: fetchGstInfo,
 * uploadDocument, then uploadKycImage once kycImageUrl holds the URL, and finally submitGst. The
 * mediators add side effects: gstInfoResult records panNumber, and kycImageResult follows a
 * successful PUT with the next repository call.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import analytics.keys.ErrorType
import analytics.keys.Resource
import app.base4.AppBase
import app.imageview.ImageViewResponse
import app.login.model.SignUpStatus
import app.model2.ConsignerProfile
import com.tortetec.login.bean.Kyc
import com.tortetec.login.bean.SignUpResponse
import com.tortetec.wecommon.response.GstInfo
import okhttp3.RequestBody
import java.io.File
import java.util.Locale

/**
 * KYC step of the sign-up: looks up the GST number, uploads the document image (a presigned URL
 * from POST /consigner/v1/file/upload, a PUT of the file to it, then its view URL) and submits the
 * sign-up with the GST number and document through the sign-up view model.
 */
class KycDetailsViewModel(private val signUp: SignUpViewModel) : AppBase() {

    private val repository = signUp.repository

    var panFile: File? = null
    var panNumber: String? = null
    var kycImageUrl: String? = null
    var currentGst: String? = null
    /**
     * Set by uploadKycImage, and read both after a successful PUT and by submitGst.
     */
    private var documentKey: String? = null

    /**
     * Whether the step may be submitted: an empty GST field or a looked-up number without a
     * duplicate.
     */
    val loadingState = MutableLiveData<Boolean>()

    val submitEnabled: LiveData<Boolean>
        get() = loadingState

    val signUpResult: LiveData<Resource<SignUpResponse?>>
        get() = signUp.signUpResult()

    val gstInfoResult: LiveData<Resource<GstInfo?>> =
        MediatorLiveData<Resource<GstInfo?>>().apply {
            // A MediatorLiveData listens to its sources only while it is observed, so panNumber
            // updates only during that time.
            addSource(repository.getGstInfo()) {
                panNumber = it?.data?.panNumber
                value = it
            }
        }

    val documentUploadResult: LiveData<Resource<SignUpStatus?>>
        get() = repository.getSignUpStatus()

    /**
     * The view URL of the uploaded document, asked for once the PUT of the file succeeded.
     */
    val kycImageResult: LiveData<Resource<ImageViewResponse?>> =
        MediatorLiveData<Resource<ImageViewResponse?>>().apply {
            addSource(repository.getSuccessEvent()) {
                // A success passes documentKey on to the repository. Any other non-null status
                // becomes an error, with an empty message or the UNKNOWN code when those are
                // missing. Null events are ignored.
                if (it?.status == Resource.Status2.SUCCESS) {
                    repository.sendSignUpOtp(documentKey)
                } else if (it != null) {
                    value = Resource.error(it.message ?: "", null, it.errorCode ?: ErrorType.UNKNOWN)
                }
            }
            addSource(repository.getDocumentUploadResult()) { value = it }
        }

    val submitResult: LiveData<Resource<ConsignerProfile?>>
        get() = signUp.profileResult()

    /**
     * For example, " 29abc " gives "29ABC", and null gives an empty string.
     */
    fun formatGstInput(input: String?): String = input?.trim()?.uppercase(Locale.getDefault()) ?: ""

    fun fetchGstInfo(gstNumber: String) {
        currentGst = gstNumber
        repository.verifyGst(gstNumber)
    }

    /**
     * Asks for a presigned upload URL for a file with this extension and document type.
     */
    fun uploadDocument(extension: String?, docType: String) {
        repository.uploadDocument(extension, docType)
    }

    /**
     * PUTs the image to the presigned URL; fileName is the key the server stores it under.
     */
    fun uploadKycImage(fileName: String, body: RequestBody) {
        // Stored before the PUT so that the success handler above already sees it.
        documentKey = fileName
        repository.uploadFile(kycImageUrl, body)
    }

    fun submitGst(gstNumber: String?) {
        // Values from this session take priority. Without a new upload, the view URL and file key
        // saved in the loaded sign-up answer are reused.
        val savedKyc = signUpResult.value?.data?.kyc
        signUp.submitSignUp(
            Kyc(gstNumber, kycImageUrl ?: savedKyc?.gstDocViewUrl, documentKey ?: savedKyc?.gstDocumentFileKey)
        )
    }
}
