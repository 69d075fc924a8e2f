/*
 * Passes calls straight through to DataSourceUploadImage: the getters expose its three LiveData
 * streams, and the upload methods forward requests, silently dropping any call that lacks a
 * required argument.
 */
package chat.upload

import androidx.lifecycle.LiveData
import app.upload2.FileUploadResponse
import com.tortetec.wecommon.feature.chatrelated.uploadimage.bean.UploadChatRelatedMultiImageDataModel
import analytics.keys.Resource
import okhttp3.RequestBody
import okhttp3.ResponseBody

class ChatImageUploadRepository(private val dataSource: DataSourceUploadImage) {

    fun getUploadResult(): LiveData<Resource<FileUploadResponse>> {
        return dataSource.imgUploadEvent
    }

    fun getDownloadResult(): LiveData<Resource<ResponseBody>> {
        return dataSource.submitImages
    }

    fun getRemoteResponse(): LiveData<Resource<ResponseBody>> {
        return dataSource.uploadImageOnS3Url
    }

    /**
     * Submits the images described by the given model.
     *
     * @param dataModel information about the images to upload
     */
    fun uploadImages(dataModel: UploadChatRelatedMultiImageDataModel?){
        // A null model returns before anything is sent.
        dataSource.submitImages(dataModel ?: return)
    }

    /**
     * @see ImageUploadRepository.uploadImage
     */
    fun uploadFileMeta(headerValue: String?, bodyValue: String?) {
        // A null body is sent as an empty string, and the header is passed on as it is.
        dataSource.uploadImage(headerValue,bodyValue.orEmpty())
    }

    /**
     * @see ImageUploadRepository.uploadImageOnS3
     */
    fun uploadFileBody(headerImageType: String?, bodyFile: RequestBody?) {
        // If either argument is null, no upload is started.
        dataSource.uploadImageOnS3(headerImageType ?: return,bodyFile ?: return)
    }
}
