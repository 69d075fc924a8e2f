package app.deeplink

import android.app.TaskStackBuilder
import app.activities.ActivityIntents
import app.activities.DashboardTarget
import app.activities.QuareVexTarget
import app.perf.PerformanceTracer
import com.tortetec.webase.toLongSafe
import com.tortetec.webase.pagePerformance.PageEnum
import com.tortetec.wequote.feature.order.ui.activity.ActivityDemandDocuments

class DemandLaneHandler(
    params: Map<String, String>?,
    mListener: BaseAction.ActionListener?
) : BaseAction(params, mListener) {

    private lateinit var demandID: String
    private lateinit var laneName: String
    private lateinit var demandStateEnum: String
    private lateinit var documentType: String

    override fun parseParams(params: Map<String, String>?) {
        if (params == null) return
        demandID = params[DeepLinkKey.DEMAND_ID.mask].orEmpty()
        laneName = params[DeepLinkKey.DEMAND_LANE.mask].orEmpty()
        demandStateEnum = params[DeepLinkKey.DEMAND_STATUS_ENUM.mask].orEmpty()
        documentType = params[DeepLinkKey.DOCUMENT_TYPE_ENUM.mask].orEmpty()
    }

    /**
     * Lane name must be set but may be empty; the document type is not checked (the documents page
     * shows nothing for an unknown one).
     */
    override fun isValid(): Boolean {
        return this::demandID.isInitialized &&
                this::laneName.isInitialized &&
                this::demandStateEnum.isInitialized &&
                demandID.isNotEmpty() &&
                demandStateEnum.isNotEmpty()
    }

    override fun navigate() {
        if (isValid()) {
            listener?.let {
                PerformanceTracer.startTraceIfAbsent(PageEnum.DEMAND_DETAILS.value)
                val intent = ActivityIntents.intentFor(QuareVexTarget).apply {
                    putExtra(DeepLinkKey.DEMAND_ID.mask, demandID.toLongSafe())
                    putExtra(DeepLinkKey.DEMAND_LANE.mask, laneName)
                    putExtra(DeepLinkKey.DEMAND_STATUS_ENUM.mask, demandStateEnum)
                }

                // This handler always builds a dashboard back stack, with no newTaskStack option,
                // then the details and, on top, the documents page of the link's document type.
                TaskStackBuilder.create(it.activity).apply {
                    addNextIntent(ActivityIntents.intentFor(DashboardTarget))
                    addNextIntent(intent)
                    addNextIntent(ActivityDemandDocuments.createIntent(it.activity ?: return@let, demandID, documentType, demandStateEnum, laneName))
                    startActivities()
                }
            }
        }
    }
}
