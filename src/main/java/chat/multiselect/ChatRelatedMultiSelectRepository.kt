/*
 * Passes fetch and send requests straight to ChatRelatedMultiSelectDataSource and exposes that
 * source's LiveData, so observers of detailsLiveData and sendLiveData receive whatever results the
 * source posts.
 */
package chat.multiselect

import androidx.lifecycle.LiveData
import analytics.keys.Resource
import com.tortetec.wecommon.feature.chatrelated.multipleitemselect.bean.ChatRelatedMultiSelectDetails
import com.tortetec.wecommon.feature.chatrelated.multipleitemselect.bean.ChatRelatedMultiSelectDetailsItemData

class ChatRelatedMultiSelectRepository(private var dataSource: ChatRelatedMultiSelectDataSource) {

    fun fetchDetails(damageId: String?) {
        dataSource.fetchDetails(damageId);
    }

    /**
     * The getter reads the data source on every access and returns the same LiveData instance the
     * source holds.
     */
    val detailsLiveData: LiveData<Resource<ChatRelatedMultiSelectDetailsItemData>>
        get() = dataSource.detailsResult

    val sendLiveData: LiveData<Resource<Any>>
        get() = dataSource.sendResult

    fun sendDetails(sessionId: String?, details: List<ChatRelatedMultiSelectDetails>?) {
        dataSource.sendDetails(sessionId, details);
    }
}
