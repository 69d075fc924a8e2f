package chat.upload

import analytics.keys.ErrorType
import analytics.keys.Resource
import analytics.keys.RetrofitProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.ApiResultUtil
import app.ui.ApiResultUtil.toApiResult
import app.upload2.FileUploadResponse
import com.tortetec.webase.AppUtils
import com.tortetec.webase.R
import com.tortetec.wecommon.feature.chatrelated.uploadimage.bean.UploadChatRelatedMultiImageDataModel
import com.tortetec.wecommon.network.BaseNetworkInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.ErrorLogger
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * Each call starts its own coroutine on a dispatcher built for that call's LiveData, and the
 * outcome is posted to that LiveData.
 */
open class DataSourceUploadImage {
    private val mClient by lazy { RetrofitProvider.client3.create(BaseNetworkInterface::class.java) }

    private var _imgUploadEvent = MutableLiveData<Resource<FileUploadResponse>>()
    var imgUploadEvent : LiveData<Resource<FileUploadResponse>> = _imgUploadEvent
        private set

    private var _uploadImageOnS3Url = MutableLiveData<Resource<ResponseBody>>()
    var uploadImageOnS3Url : LiveData<Resource<ResponseBody>> = _uploadImageOnS3Url
        private set

    private var _submitImages = MutableLiveData<Resource<ResponseBody>>()
    var submitImages : LiveData<Resource<ResponseBody>> = _submitImages
        private set

    /**
     * On failure the exception is logged and an error value is posted to _submitImages, so
     * observers are told of the failure.
     */
    fun submitImages(obj: UploadChatRelatedMultiImageDataModel) {
        CoroutineScope(ApiResultUtil.ioDispatcherWith(_submitImages)).launch {
            try {
                val response = mClient.submitImages(obj)
                _submitImages.postValue(response.toApiResult())
            } catch (e: Exception) {
                ErrorLogger.logError(e)
                _submitImages.postFailure(e)
            }
        }
    }

    fun uploadImage(extension: String?, type: String) {
        // A null extension is sent as an empty string, so the "extension" key is always in the
        // request.
        val map = hashMapOf<String, String>()
        map["extension"] = extension ?: ""
        map["type"] = type
        CoroutineScope(ApiResultUtil.ioDispatcherWith(_imgUploadEvent)).launch {
            try {
                val response = mClient.uploadImage(map)
                _imgUploadEvent.postValue(response.toApiResult())
            } catch (e: Exception) {
                // As with submitImages, a failure is logged and an error is posted to
                // _imgUploadEvent here.
                ErrorLogger.logError(e)
                _imgUploadEvent.postFailure(e)
            }
        }
    }

    fun uploadImageOnS3(url:String, body:RequestBody){
        CoroutineScope(ApiResultUtil.ioDispatcherWith(_uploadImageOnS3Url)).launch {
            try {
                val response = mClient.uploadAttachment(url, body)
                _uploadImageOnS3Url.postValue(response.toApiResult())
            }catch (e:Exception){
                ErrorLogger.logError(e)
                // Like the other calls, this upload posts an error on failure, using the exception
                // message or a string resource when it has none.
                _uploadImageOnS3Url.postFailure(e)
            }
        }
    }

    /** Posts the exception's message, or a string resource when it has none, as the call's error. */
    private fun <T> MutableLiveData<Resource<T>>.postFailure(e: Exception) {
        postValue(Resource.error(e.message ?: AppUtils.resolveString(R.string.com_err4), null, ErrorType.WITH_MESSAGE))
    }
}
