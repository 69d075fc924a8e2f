/*
 * Runs the network calls for a chat multi-select damage-claim flow and reports their results
 * through two LiveData streams. fetchDetails requests a damage list by id, and sendDetails posts a
 * session id with the selected items. Each launches a coroutine on a dispatcher that ApiResultUtil
 * supplies for its target LiveData, converts the Retrofit response with ApiResultUtil.toApiResult
 * and posts it. A fixed list of eight sample items is built at construction.
 */
package chat.multiselect

import analytics.keys.RetrofitProvider
import analytics.keys.Resource
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.ApiResultUtil
import com.tortetec.webase.AppUtils
import com.tortetec.wecommon.feature.chatrelated.multipleitemselect.bean.ChatRelatedMultiSelectDetails
import com.tortetec.wecommon.feature.chatrelated.multipleitemselect.bean.ChatRelatedMultiSelectDetailsItemData
import com.tortetec.wecommon.feature.chatrelated.multipleitemselect.bean.DamageClaimItemDetails
import com.tortetec.wecommon.network.BaseNetworkInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.WeakHashMap

open class ChatRelatedMultiSelectDataSource {

    /**
     * Filled once in init with eight entries, each pairing an item name with a
     * DamageClaimItemDetails that repeats the name and carries a prompt, a unit label ("QTY" or
     * "PCS") and a number.
     */
    private var itemList: ArrayList<ChatRelatedMultiSelectDetails>

    /**
     * Created on first use from RetrofitProvider.getClient3(), so building this object sets up no
     * network client.
     */
    private val mClient: BaseNetworkInterface by lazy {
        RetrofitProvider.getClient3().create(BaseNetworkInterface::class.java);
    } // Lazy initialized

    /**
     * Backing stores written from coroutines; callers get only the read-only LiveData views, so
     * results can be posted only through this class.
     */
    private val _sendChatRelatedMultiSelectDetails = MutableLiveData<Resource<Any>>()
    val sendResult: LiveData<Resource<Any>> get() = _sendChatRelatedMultiSelectDetails

    private val _getChatRelatedMultiSelectDetails = MutableLiveData<Resource<ChatRelatedMultiSelectDetailsItemData>>()
    val detailsResult: LiveData<Resource<ChatRelatedMultiSelectDetailsItemData>> get() = _getChatRelatedMultiSelectDetails

    init {
        itemList = arrayListOf(
            ChatRelatedMultiSelectDetails(
                "45 Degree 4 inch Pvc Pipe Bend",
                DamageClaimItemDetails(
                    "Enter you damage Quality",
                    "45 Degree 4 inch Pvc Pipe Bend",
                    "QTY",
                    10000000.0
                )
            ),
            ChatRelatedMultiSelectDetails(
                "Crown Plast 90 Degree Bending PVC Pipe",
                DamageClaimItemDetails(
                    "Enter you damage Quality",
                    "Crown Plast 90 Degree Bending PVC Pipe",
                    "PCS",
                    10000000.0
                )
            ),
            ChatRelatedMultiSelectDetails(
                "Spiral Slider &",
                DamageClaimItemDetails(
                    "Enter you damage Quality",
                    "Spiral Slider &",
                    "QTY",
                    100000000.0
                )
            ),
            ChatRelatedMultiSelectDetails(
                "Merry Go-Round &",
                DamageClaimItemDetails(
                    "Enter you damage Quality",
                    "Merry Go-Round &",
                    "QTY",
                    100000000.0
                )
            ),
            ChatRelatedMultiSelectDetails(
                "Two seated See-Saw & pipe4",
                DamageClaimItemDetails(
                    "Enter you damage Quality",
                    "Two seated See-Saw & pipe4",
                    "QTY",
                    100000000.0
                )
            ),
            ChatRelatedMultiSelectDetails(
                "Corrugated Box Pizza M Common & Corrugated Box Pizza M Common",
                DamageClaimItemDetails(
                    "Enter you damage Quality",
                    "Corrugated Box Pizza M Common & Corrugated Box Pizza M Common",
                    "QTY",
                    100000000.0
                )
            ),
            ChatRelatedMultiSelectDetails(
                "Rainbow Climber &",
                DamageClaimItemDetails(
                    "Enter you damage Quality",
                    "Rainbow Climber &",
                    "QTY",
                    100000000.0
                )
            ),
            ChatRelatedMultiSelectDetails(
                "PAPYRUS CLASSIC TOILET ROLL 12X1 & TOILET PAPER ROLL",
                DamageClaimItemDetails(
                    "Enter you damage Quality",
                    "PAPYRUS CLASSIC TOILET ROLL 12X1 & TOILET PAPER ROLL",
                    "QTY",
                    100000000.0
                )
            ),
            )
    }

    /**
     * Each call creates a fresh CoroutineScope that nothing cancels, so overlapping calls run in
     * parallel, post in completion order, and later results overwrite earlier ones. A null
     * damageId is sent as an empty string.
     */
    fun fetchDetails(damageId: String?) {
        CoroutineScope(ApiResultUtil.ioDispatcherWith(_getChatRelatedMultiSelectDetails)).launch {
            try {
                // Every request waits one second before it is sent.
                delay(1000)
                // postValue can be called from any thread, unlike setValue, and the value is
                // delivered to observers on the main thread.
                _getChatRelatedMultiSelectDetails.postValue(ApiResultUtil.toApiResult(mClient.getDamageList(damageId.orEmpty())))
            } catch (e: Exception) {
                // Failures caught here are logged and rethrown to the handler tied to the details
                // LiveData.
                AppUtils.logException(e)
                throw e
            }
        }
    }

    /**
     * Follows the same launch pattern as fetchDetails: a new uncancelled scope per call, posting
     * to the send LiveData.
     */
    fun sendDetails(sessionId: String?, details: List<ChatRelatedMultiSelectDetails>?) {
        CoroutineScope(ApiResultUtil.ioDispatcherWith(_sendChatRelatedMultiSelectDetails)).launch {
            try {
                // The request body has two keys, "sessionId" and "list". Null arguments are stored
                // as null values rather than left out, and the unchecked cast below does not check
                // for them.
                val map: MutableMap<String, Any?> = WeakHashMap()
                map["sessionId"] = sessionId
                map["list"] = details
                @Suppress("UNCHECKED_CAST")
                _sendChatRelatedMultiSelectDetails.postValue(ApiResultUtil.toApiResult(mClient.postUserEnteredDetails(map as WeakHashMap<String, Any>)))
            } catch (e: Exception) {
                // Failures caught here are logged and rethrown to the handler tied to the send
                // result LiveData.
                AppUtils.logException(e)
                throw e
            }
        }
    }

}
