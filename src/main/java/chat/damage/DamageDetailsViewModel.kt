/*
 * Exposes damage detail loading and sending to the UI. Both calls go to one multi-select chat
 * repository, and their results come back only through the two LiveData fields, which are that
 * repository's own streams.
 */
package chat.damage

import androidx.lifecycle.LiveData
import analytics.keys.Resource
import app.base4.AppBase
import chat.multiselect.ChatRelatedMultiSelectDataSource
import chat.multiselect.ChatRelatedMultiSelectRepository
import com.tortetec.wecommon.feature.chatrelated.multipleitemselect.bean.ChatRelatedMultiSelectDetails
import com.tortetec.wecommon.feature.chatrelated.multipleitemselect.bean.ChatRelatedMultiSelectDetailsItemData

class DamageDetailsViewModel : AppBase() {
    private val mRepository = ChatRelatedMultiSelectRepository(ChatRelatedMultiSelectDataSource())
    val observeSendDamageDetails: LiveData<Resource<Any>> = mRepository.sendLiveData
    val observeGetDamageDetails: LiveData<Resource<ChatRelatedMultiSelectDetailsItemData>> = mRepository.detailsLiveData

    /**
     * Returns whatever the repository call returns; the loaded details arrive on
     * observeGetDamageDetails.
     */
    fun fetchDamageDetails(url: String?) = mRepository.fetchDetails(url)

    fun sendDamageDetails(url: String?, items: List<ChatRelatedMultiSelectDetails>) =
        mRepository.sendDetails(url, items)
}
