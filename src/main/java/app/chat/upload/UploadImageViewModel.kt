/*
 * View model that forwards image-upload requests to a ChatImageUploadRepository and exposes that
 * repository's result streams. Each action call only starts repository work, and the outcomes,
 * wrapped in Resource, arrive on the matching LiveData, which is taken from the repository once
 * when the model is created.
 */
package app.chat.upload

import androidx.lifecycle.LiveData
import com.tortetec.wecommon.feature.chatrelated.uploadimage.bean.UploadChatRelatedMultiImageDataModel
import okhttp3.RequestBody
import okhttp3.ResponseBody
import analytics.keys.Resource
import app.base4.AppBase
import app.upload2.FileUploadResponse
import chat.upload.ChatImageUploadRepository
import chat.upload.DataSourceUploadImage

class UploadImageViewModel: AppBase() {
    private val mRepository = ChatImageUploadRepository(DataSourceUploadImage())

    private var observeImgUrlEvent: LiveData<Resource<FileUploadResponse>> = mRepository.getUploadResult()
    private var observeUploadImageOnS3 : LiveData<Resource<ResponseBody>> = mRepository.getRemoteResponse()
    /**
     * Submit results come from the repository's getDownloadResult stream, not a separate submit
     * stream.
     */
    private var observeSubmitImage : LiveData<Resource<ResponseBody>> = mRepository.getDownloadResult()

    val imgUrlEvent: LiveData<Resource<FileUploadResponse>>
            get()= observeImgUrlEvent

    val submitImageEvent : LiveData<Resource<ResponseBody>>
            get() = observeSubmitImage

    val uploadImageOnS3Event : LiveData<Resource<ResponseBody>>
            get() = observeUploadImageOnS3


    fun uploadMultiImages(model: UploadChatRelatedMultiImageDataModel?) {
        mRepository.uploadImages(model)
    }

    /**
     * The url and body are passed through unchecked, and nulls are left to the repository.
     */
    fun uploadToS3(url: String?, body: RequestBody?) {
        mRepository.uploadFileBody(url, body)
    }

    fun submitImage(metaKey: String?, body: String?) {
        mRepository.uploadFileMeta(metaKey, body)
    }
}
