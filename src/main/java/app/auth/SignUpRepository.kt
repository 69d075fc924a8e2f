/*
 * Declares the sign-up operations: GST verification, OTP sending, document and file upload and the
 * sign-up submission. Each is paired with a LiveData getter through which its result is observed
 * rather than returned.
 */
package app.auth

import androidx.lifecycle.LiveData
import analytics.keys.Resource
import app.imageview.ImageViewResponse
import app.login.model.SignUpStatus
import app.model2.ConsignerProfile
import com.tortetec.login.bean.SignUpRequest
import com.tortetec.login.bean.SignUpResponse
import com.tortetec.wecommon.response.GstInfo
import okhttp3.RequestBody

interface SignUpRepository{

    fun getGstInfo(): LiveData<Resource<GstInfo?>>

    fun getSignUpResult(): LiveData<Resource<SignUpResponse?>>

    fun resetSignUp()

    fun getDocumentUploadResult(): LiveData<Resource<ImageViewResponse?>>

    fun uploadDocument(fileName: String?, docType: String)

    fun verifyGst(gstNumber: String )

    fun getSuccessEvent(): LiveData<Resource<Unit>>

    fun sendSignUpOtp(mobileNumber:String?)

    fun signUp(request: SignUpRequest)

    fun getSignUpStatus(): LiveData<Resource<SignUpStatus?>>

    /**
     * Both fileName and body are nullable; how nulls are handled is left to the implementation.
     */
    fun uploadFile(fileName: String?, body: RequestBody?)

    fun getUploadResult(): LiveData<Resource<ConsignerProfile?>>
}
