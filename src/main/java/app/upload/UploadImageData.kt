/*
 * Holds one upload slot's local image path and its uploaded url and key, with a diff rule for the
 * adapter and a mapping to request details.
 */
package app.upload

import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName
import com.tortetec.wecommon.feature.chatrelated.uploadimage.bean.UploadChatRelatedMultiImageDetails

data class UploadImageData(
    var imagePath: String? = null,
    @SerializedName("url") var url: String? = null,
    @SerializedName("key") var resourceKey: String? = null,
) {
    companion object {

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<UploadImageData>() {
            override fun areItemsTheSame(
                oldItem: UploadImageData,
                newItem: UploadImageData
            ): Boolean {
                // Identity is the image path alone, so two entries that both have a null imagePath
                // count as the same item.
                return oldItem.imagePath == newItem.imagePath
            }

            override fun areContentsTheSame(
                oldItem: UploadImageData,
                newItem: UploadImageData
            ): Boolean {
                // Data-class equality compares imagePath, url and resourceKey, so a new url on the
                // same path triggers a rebind.
                return oldItem == newItem
            }
        }

        /**
         * Copies url and resourceKey into the request object and leaves out imagePath; being
         * declared in the companion, it has to be imported from there.
         */
        fun UploadImageData.toRequestDetails() = UploadChatRelatedMultiImageDetails(
            url = this.url,
            key = this.resourceKey,
        )
    }

}
