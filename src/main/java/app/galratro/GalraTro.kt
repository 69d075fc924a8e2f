/*
 * Provides helpers for a demand details screen. buildDemandItems turns a QuareVex response into
 * the ordered list of DemandItems the screen shows. Other helpers sort consignment states, build a
 * due-payment request, open related screens through intents, launchers and a dialog, and log a
 * tracking event for each action route. The object holds no state, and most functions stand alone.
 * Two depend on others here: showFaqResult relies on the private findFaqParams lookup, and
 * applyToggleDrawable picks between applyDrawable and applyStyledDrawable.
 */
package app.galratro

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.activities.ActivityIntents
import app.activities.DashboardTarget
import app.activities.RaiseIssueTarget
import app.analytics5.AppRoutes
import app.base2.BaseActivity
import app.flutter.route.startPage
import app.pages.PageRegistry
import app.perf.PerformanceTracer
import app.query.ExpenseEventTracker
import analytics.keys.AppConstants
import com.tortetec.webase.pagePerformance.PageEnum
import com.tortetec.webase.utils.ConsignmentState
import com.tortetec.webase.utils.MapType
import com.tortetec.webase.utils.UserFlowType
import com.tortetec.wecommon.network.request.PayDuePaymentRequest
import com.tortetec.wecommon.response.DuePaymentInfo
import com.tortetec.wecommon.response.faq.FaqListMainResponse
import com.tortetec.wecommon.response.model.DemandInfo
import com.tortetec.wequote.R
import com.tortetec.wequote.feature.demandOrder.bean.QuareVex
import com.tortetec.wequote.feature.demandOrder.bean.Header
import com.tortetec.wequote.feature.demandOrder.ui.activity.ActivityQuareVex
import com.tortetec.wequote.feature.order.bean.payment.AdvancePaymentResponse
import com.tortetec.wequote.feature.order.ui.activity.ActivityDemandDocuments
import com.tortetec.wequote.ui.activity.ActivityLoadingDateTime
import demand.DemandDetailsCategory
import demand.DemandItems
import feature.demandOrder.dialog.TripSubmitDialog
import app.trip.TripActionListener
import uikit.setDrawable
import viewtype.DemandViewType

object GalraTro {

    /**
     * Returns the action data, as strings, of the first CTA matching [actionType]
     * under a FAQ whose id is [questionId].
     */
    private fun findFaqParams(
        response: FaqListMainResponse?,
        actionType: String?,
        questionId: String?,
    ): Map<String, String?>? {
        // The return inside these inline forEach lambdas leaves the whole function at the first
        // match. If a FAQ has the right questionId but no matching CTA, the search goes on to
        // later FAQs. A null response or null faqs list gives null.
        response?.faqs?.forEach {
            if (it.questionId?.equals(questionId) == true) {
                it.ctas?.forEach { ctaModel ->
                    if (ctaModel?.actionType.equals(actionType)) {
                        // The function returns here even when actionData is null, so it gives null
                        // without checking later FAQs. Each value is stringified, and null values
                        // stay null.
                        return ctaModel?.actionData?.mapValues { it.value?.toString() }
                    }
                }
            }
        }
        // Reached when no FAQ and CTA pair matched.
        return null
    }

    /**
     * A null state gives false. Only GOING_TO_LOAD, AT_LOADING, AT_UNLOADING and IN_TRANSIT give
     * true. PENDING, SCHEDULED, TRIP_END and any unknown string give false.
     */
    fun isInTransitState(state: String?) = state?.let {
        when (it) {
            ConsignmentState.PENDING.value -> false
            ConsignmentState.SCHEDULED.value -> false
            ConsignmentState.TRIP_END.value -> false
            ConsignmentState.GOING_TO_LOAD.value -> true
            ConsignmentState.AT_LOADING.value -> true
            ConsignmentState.AT_UNLOADING.value -> true
            ConsignmentState.IN_TRANSIT.value -> true
            else -> false
        }
    } ?: false

    /**
     * Wraps one DuePaymentInfo in the request list. A null response or prepayAdvance leaves both
     * amount and voucherId null.
     */
    fun buildDuePaymentRequest(
        response: AdvancePaymentResponse?,
        demandId: Long?,
    ) = PayDuePaymentRequest(
        demandTransactions = arrayListOf(
            DuePaymentInfo(
                amount = response?.prepayAdvance?.tripPayment,
                consignmentUuId = "$demandId",
                "DEMAND",
                isOnAccount = true,
            ),
        ),
        voucherId = response?.prepayAdvance?.voucherId,
    )

    fun Activity.openDemandDocuments(demandId: String, tab: String?, section: String?) {
        // A null tab becomes an empty string, while section is passed through unchanged.
        startActivity(ActivityDemandDocuments.createIntent(this, demandId, tab.orEmpty(), section, null))
    }

    /**
     * Builds a new list on each call, so callers may change it freely. Only the first tab,
     * Tracking, is created with the flag set to true.
     */
    fun getDemandTabs(): ArrayList<DemandDetailsCategory> {
        val list = ArrayList<DemandDetailsCategory>()
        list.add(DemandDetailsCategory("Tracking", true))
        list.add(DemandDetailsCategory("LR & POD", false))
        list.add(DemandDetailsCategory("Freight & Invoices", false))
        return list
    }

    /**
     * The list order is the display order: coupon, rating, map, pending expenses, confirmation,
     * vehicle, damage, LR, freight, address, summary, help, tickets, footer. The first constructor
     * argument does not decide position.
     */
    fun ActivityQuareVex.buildDemandItems(quareVex: QuareVex?): List<DemandItems> {
        // The order of these add calls alone sets the display order. Each optional section is
        // added only when its field in quareVex is non-null.
        val items = ArrayList<DemandItems>()
        quareVex?.couponWidgetDTO?.let {
            items.add(
                DemandItems(
                    1,
                    "Coupon Widget",
                    viewType = DemandViewType.COUPON_WIDGET,
                    data = it,
                ),
            )
        }
        quareVex?.demandFeedbackWidget?.let {
            items.add(
                DemandItems(
                    2,
                    "Rating View",
                    viewType = DemandViewType.RATTING,
                    data = it,
                ),
            )
        }
        // The map item is skipped only when mapType equals MapType.NONE's value. Any other mapType
        // adds it.
        quareVex?.trackingInfo?.let { trackingInfo ->
            if (!(trackingInfo.mapType.equals(MapType.NONE.value)))
                items.add(
                    DemandItems(
                        3,
                        "Map View",
                        viewType = DemandViewType.MAP_ITEM,
                        data = trackingInfo,
                    ),
                )
        }
        // Pending expenses sits between the map and the confirmation item because of where this
        // call is placed. Its id of 14 does not move it.
        quareVex?.pendingExpenses?.let {
            items.add(
                DemandItems(
                    14,
                    "Pending Expenses",
                    viewType = DemandViewType.PENDING_EXPENSES,
                    data = it,
                ),
            )
        }
        quareVex?.bookingConfirmation?.let {
            items.add(
                DemandItems(
                    4,
                    "Demand Confirmation",
                    viewType = DemandViewType.DEMAND_ACTION_ITEM,
                    data = it,
                ),
            )
        }
        quareVex?.trackingInfo?.let {
            // This overwrites postDrWidget, even with null, on the same trackingInfo object that
            // the map item above holds as data. The map item therefore sees this value too.
            it.postDrWidget = quareVex.loadingTimeWidget
            // The vehicle item is added when at least one of postDrWidget, header or body is
            // present. For example, a header with a null body and no loading time widget is still
            // enough.
            if (it.postDrWidget != null || it.header != null || it.body != null)
                items.add(
                    DemandItems(
                        5,
                        "Vehicle Assigned",
                        viewType = DemandViewType.VEHICLE_ASSIGNED_ITEM,
                        data = it,
                    ),
                )
        }
        quareVex?.damageWidget?.let {
            items.add(
                DemandItems(
                    15,
                    "Damage Banner",
                    viewType = DemandViewType.DAMAGE_BANNER,
                    data = it,
                ),
            )
        }
        quareVex?.biltiDetails?.let {
            items.add(
                DemandItems(
                    6,
                    "Demand LR Item",
                    viewType = DemandViewType.DEMAND_LR_ITEM,
                    data = it,
                ),
            )
        }
        quareVex?.freight?.let {
            items.add(
                DemandItems(
                    7,
                    "Freight and invoice",
                    viewType = DemandViewType.FREIGHT_AND_INVOICES_ITEM,
                    data = it,
                ),
            )
        }
        quareVex?.locationInfo?.let {
            items.add(
                DemandItems(
                    8,
                    "Address View",
                    viewType = DemandViewType.DEMAND_ADDRESS_ITEM,
                    data = it,
                ),
            )
        }
        quareVex?.tripSummary?.let {
            items.add(
                DemandItems(
                    9,
                    "Trip Summary",
                    viewType = DemandViewType.TRIP_SUMMARY_ITEM,
                    data = it,
                ),
            )
        }
        quareVex?.helpLine?.let {
            items.add(
                DemandItems(
                    10,
                    "Help and Support",
                    viewType = DemandViewType.HELP_SUPPORT_ITEM,
                    data = it,
                ),
            )
        }
        // Tickets reuse id 14, like pending expenses. Placement, not id, puts tickets just before
        // the footer.
        quareVex?.tickets?.let {
            items.add(
                DemandItems(
                    14,
                    "Tickets",
                    viewType = DemandViewType.TICKET_ITEM,
                    data = it,
                ),
            )
        }
        // The footer is added unconditionally and last. The result is therefore never empty, even
        // when quareVex is null, when it holds one footer item.
        items.add(
            DemandItems(
                11,
                "Seal of Trust",
                viewType = DemandViewType.FOOTER,
            ),
        )

        return items
    }


    fun FragmentManager.showDemandDialog(flowType: String?,
                                         demandId: Long?,
                                         listener: TripActionListener,) {
        // The dialog tag is the class name, so the FragmentManager can look this dialog up by that
        // tag.
        val dialog = TripSubmitDialog.newInstance(demandId, flowType, listener)
        dialog.show(this, TripSubmitDialog::class.java.name)
    }


    fun Activity.shareText(text: String?){
        // Sends the text as a plain-text share through the system chooser. A null text is put as a
        // null extra.
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.setType("text/plain")
        sendIntent.putExtra(Intent.EXTRA_TEXT, text)
        startActivity(Intent.createChooser(sendIntent, ""))
    }

    fun Activity.openDashboard() {
        // The dashboard performance trace is started before the launch, so the timing covers the
        // new activity's startup.
        PerformanceTracer.startTraceIfAbsent(PageEnum.DASHBOARD.value)
        val intent = ActivityIntents.intentFor(DashboardTarget)
        // FLAG_ACTIVITY_CLEAR_TASK together with FLAG_ACTIVITY_NEW_TASK clears the current task.
        // The dashboard becomes its root, and Back cannot return to this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    fun ActivityResultLauncher<Intent>.launchEditDemandTime(context: Context,
                                                            demandId: Long?,
                                                            value: String,) {
        // The result comes back to whichever callback was registered for this launcher. The third
        // positional argument is passed as null, and value is the previous date-time for the edit
        // flow.
        launch(ActivityLoadingDateTime.createIntent(
                context = context,
                demandId = demandId,
                null,
                userFlowType = UserFlowType.EDIT_DEMAND_TIME_V3,
                oldDateTimeValue = value), )
    }

    fun ActivityResultLauncher<Intent>.launchDemandInfo(demandId: Long?,
                                                        header: String?,) {
        launch(ActivityIntents.intentFor(RaiseIssueTarget).apply {
            // The demand id and header travel together in one DemandInfo extra under the
            // DEMAND_INOFO key.
            putExtra(AppConstants.DEMAND_INOFO, DemandInfo(demandId, header))
        })
    }

    fun Context.showFaqResult(response: FaqListMainResponse?, actionType: String?, questionId: String?) {
        val params = findFaqParams(response, actionType, questionId)
        // The error shows when no matching CTA data was found or when startPage returns null. A
        // context that is not an Activity is passed as null. The message appears only if the
        // context is a BaseActivity; otherwise the failure is silent.
        if (params == null || PageRegistry.chatBotPage.startPage(this as? Activity, HashMap(params)) == null)
            (this as? BaseActivity<*, *>)?.showErrorMessage(getString(R.string.com_some_error_occured))
    }


    fun dispatchDemandAction(demandId: Long?,
                             actionType: String?,
                             header: Header?, ) {
        // Each route maps to exactly one tracker call. A null or unmatched actionType logs
        // nothing.
        when (actionType) {
            AppRoutes.resetEvent -> ExpenseEventTracker.logResetEvent()
            AppRoutes.priceConfirmation -> ExpenseEventTracker.logClearEvent()
            AppRoutes.searchingVehicle -> ExpenseEventTracker.logAmountEvent(demandId)
            // For goingToLoad and inTransit, the header's desc is sent as the eta and its status
            // display text as the status. A null header sends both as null.
            AppRoutes.goingToLoad -> ExpenseEventTracker.logStatusEvent(demandId = demandId, eta = header?.desc, status = header?.status?.displayText)
            AppRoutes.inTransit -> ExpenseEventTracker.logTimedStatusEvent(demandId = demandId, eta = header?.desc, status = header?.status?.displayText)
            AppRoutes.atLoading -> ExpenseEventTracker.logExpenseEvent(demandId = demandId, eta = header?.desc)
            AppRoutes.atUnloading -> ExpenseEventTracker.logExpenseUpdate(demandId = demandId, eta = header?.desc)
            AppRoutes.tripEnd -> ExpenseEventTracker.logTripEndEvent(demandId)
        }
    }

    /**
     * Gives a card of the demand details list the same side margins as the other cards.
     */
    fun applyPadding(view: View) {
        // The dimension resource is converted to whole pixels for the current screen density.
        val padding = view.resources.getDimensionPixelSize(R.dimen._16wdp)
        // Only the left and right padding change. The existing top and bottom padding are passed
        // back unchanged.
        view.setPadding(padding, view.paddingTop, padding, view.paddingBottom)
    }

    /*******************Drawable Function****************************/

    /**
     * Outlines the view with a stroke of the given width in the given colour.
     */
    fun View.applyDrawableStyle(right: Int, @ColorRes color: Int) {
        setDrawable {
            // The fill is always colorPrimary, whatever colour is passed. Only the stroke uses the
            // color argument, and right sets the stroke width.
            setSolidColor(ContextCompat.getColor(this@applyDrawableStyle.context, R.color.colorPrimary))
            setStrokeWidth(right)
            setStrokeColor(ContextCompat.getColor(this@applyDrawableStyle.context, color))
        }
    }

    fun View.applyToggleDrawable(checked: Boolean?) {
        // True gives the blue translucent fill with an accent stroke of 3. False or null gives the
        // default styled look with grey stroke 1 on colorPrimary. Both use corner radius 6.
        if (checked == true) applyDrawable(6) else applyStyledDrawable(6)
    }

    fun View.applyDrawable(cornerRadius: Int) {
        setDrawable {
            // The fill, stroke width of 3 and stroke colour are fixed. Only the corner radius
            // comes from the caller.
            setSolidColor(ContextCompat.getColor(this@applyDrawable.context, R.color.colorBlue_trans))
            setCornerRadius(cornerRadius)
            setStrokeWidth(3)
            setStrokeColor(ContextCompat.getColor(this@applyDrawable.context, R.color.colorAccent))
        }
    }

    /**
     * Called with no arguments, it gives corner radius 13, stroke width 1, a colorPrimary fill and
     * a color_grey_quaternary stroke.
     */
    fun View.applyStyledDrawable(
        cornerRadius: Int = 13,
        strokeWidth: Int = 1,
        @ColorRes backgroundRes: Int = R.color.colorPrimary,
        @ColorRes strokeColorRes: Int = R.color.color_grey_quaternary,
    ) {
        setDrawable {
            // Colour resource ids are resolved against the view's own context, so the current
            // theme's resources supply the actual colours.
            setSolidColor(ContextCompat.getColor(this@applyStyledDrawable.context, backgroundRes))
            setCornerRadius(cornerRadius)
            setStrokeWidth(strokeWidth)
            setStrokeColor(ContextCompat.getColor(this@applyStyledDrawable.context, strokeColorRes))
        }
    }
}
