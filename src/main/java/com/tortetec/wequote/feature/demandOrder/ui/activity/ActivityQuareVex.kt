/*
 * Shows one demand's detail screen and drives every action on it through a single view model. The
 * demand id comes from the launching intent and is used to fetch the demand. Each successful
 * result rebuilds the horizontal tab strip and the sectioned list, and can start follow-up fetches
 * for payment, outstanding dues, billing input or a 6000 ms price poll. Dialogs, sheets and
 * adapters get this activity as their listener and call back into it. Most callbacks show progress
 * and start a view model request, whose result reaches one of the observers registered in
 * initView. Many of those observers end by fetching the demand again. State shared across these
 * paths includes mDemandId, the trip state kept on the view model, the scroll, tab and share
 * flags, the poll job and the cached LiveData values that later clicks read.
 */
package com.tortetec.wequote.feature.demandOrder.ui.activity

import billing.ListItemAdapter
import billing.QuareVexAdapter
import analytics.EventNames
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.AppBaseActivity
import com.tortetec.consigner.BR
import cancellation.CancellationTypeListener
import cancellation.CancellationView
import cancellation.CancellationSubReasonView
import cancellation.dialog.CancelReasonDialog
import cancellation.dialog.CancellationReasonDialog
import cancellation.dialog.CancelledDialogFragment
import cancellation.dialog.CancellationConfirmDialog
import cancellation.dialog.ReasonDialogFragment
import cancellation.dialog.CancellationDialog
import com.tortetec.webase.resolveString
import com.tortetec.webase.logError
import com.tortetec.webase.AppUtils.openUrl
import com.tortetec.webase.pagePerformance.PageEnum
import com.tortetec.webase.response.Places
import com.tortetec.webase.roundOff
import com.tortetec.webase.utils.ConsignmentState
import com.tortetec.webase.utils.DemandStatus
import com.tortetec.webase.utils.UserFlowType
import com.tortetec.wecommon.response.DeclineReasons
import com.tortetec.wecommon.response.GstInfo
import com.tortetec.wecommon.response.PendingExpense
import com.tortetec.wecommon.response.model.DateTimeSlot
import com.tortetec.wecommon.response.model.TimeSlots
import com.tortetec.wequote.R
import com.tortetec.wequote.feature.cancellation.bean.CancelDemandResponse
import com.tortetec.wequote.feature.cancellation.bean.CancellationReasons
import com.tortetec.wequote.feature.cancellation.bean.CancellationResponse
import com.tortetec.wequote.feature.cancellation.bean.CancellationSubReasons
import com.tortetec.wequote.feature.cancellation.bean.DemandExpiryRequest
import com.tortetec.wequote.feature.cancellation.bean.ExpiryReason
import com.tortetec.wequote.feature.cancellation.eNum.CancellationEnum
import com.tortetec.wequote.feature.demandEdit.ui.activity.ActivityPostDemandEdit
import com.tortetec.wequote.feature.demandOrder.bean.BiltiData
import com.tortetec.wequote.feature.demandOrder.bean.BiltiDetails
import com.tortetec.wequote.feature.demandOrder.bean.BookingConfirmation
import com.tortetec.wequote.feature.demandOrder.bean.QuareVex
import com.tortetec.wequote.feature.demandOrder.bean.Documents
import com.tortetec.wequote.feature.demandOrder.bean.PaymentDetails
import com.tortetec.wequote.feature.demandOrder.bean.Ticket
import com.tortetec.wequote.feature.demandOrder.bean.VPADetails
import com.tortetec.wequote.feature.ndc.ui.activity.ActivityConfirmElveZo
import com.tortetec.wequote.feature.ndc.ui.activity.ActivityDemandCreation
import com.tortetec.wequote.feature.order.bean.BillNumberResponse
import com.tortetec.wequote.feature.order.bean.payment.AdvancePaymentResponse
import com.tortetec.wequote.feature.order.bean.payment.OutstandingPaymentResponse
import com.tortetec.wequote.ui.activity.ActivityLoadingDateTime
import analytics.keys.AppConstants
import analytics.keys.Resource
import app.di.ApplicationComponentAccess
import app.databinding2.ActivityQuareVexBinding
import deeplink.DeepLinkKeys
import app.navigation3.ActivityViewModels
import app.navigation3.WeQuoteActivityComponent
import helpers.DemandActions
import app.galratro.GalraTro
import app.galratro.GalraTro.buildDemandItems
import app.galratro.GalraTro.launchDemandInfo
import app.galratro.GalraTro.launchEditDemandTime
import app.galratro.GalraTro.openDemandDocuments
import app.galratro.GalraTro.shareText
import app.galratro.GalraTro.showDemandDialog
import app.galratro.GalraTro.showFaqResult
import java.util.Locale
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.Job
import listeners.ActionListener
import listeners.DemandTabListener
import app.activities.AddMoneyWalletTarget
import app.activities.ConfirmDemandV3Target
import app.activities.DashboardTarget
import app.activities.ActivityIntents
import app.activities.DuePaymentTarget
import app.activities.PaymentSummeryTarget
import eh.PaymentListener2
import callbacks.PaymentListener
import feature.demandOrder.dialog.GstResponseListener
import app.weldenex.AdvancePaymentDialog
import app.weldenex.DemandStatusDialog
import app.weldenex.OutstandingPaymentDialog
import app.weldenex.DemandDialog
import app.weldenex.BankDetailsFragment
import app.perf.PerformanceTracer
import app.prefs.AppPreferences
import feedback.RatingDialog
import viewtype.DemandViewType
import sheets.BiltiSheet
import feature.demandOrder.dialog.TripSubmitDialog
import sheets.BillingInputSheet
import sheets.CallUsSheet
import sheets.DemandSheetListener
import app.trip.TripActionListener
import feature.demandOrder.dialog.TicketActionDialog
import feature.demandOrder.dialog.UnloadingAppointmentSheet
import app.flutter.route.startPage
import app.pages.PageRegistry
import tracking.DemandTracker
import com.tortetec.webase.AppUtils
import clicks.setSafeOnClickListener
import app.quarevex.QuareVexViewModel

/**
 * Implements many listener interfaces so that it can pass itself to the dialogs, sheets and
 * adapters it opens. Each callback from them lands back here, usually as a progress indicator plus
 * a view model request, and the answer then arrives through an observer set up in initView.
 */
class ActivityQuareVex :
    AppBaseActivity<ActivityQuareVexBinding, QuareVexViewModel>(),
    ActionListener,
    CancellationSubReasonView,
    PaymentListener2,
    PaymentListener,
    GstResponseListener,
    DemandSheetListener,
    TripActionListener,
    DemandTabListener,
    RatingDialog.RatingSubmitListener,
    CancellationTypeListener,
    UnloadingAppointmentSheet.SlotListener {
    /**
     * Assigned again by setupCategoryTabs on every successful bind. The scroll listener and the
     * deep-link scroll use it, so both depend on a bind having happened first.
     */
    private lateinit var demandCategoryAdapter: ListItemAdapter
    /**
     * Replaced on every bind by setupDetailsList. The bilti observers and the scroll helpers call
     * it, so they need at least one successful bind before they run.
     */
    private lateinit var quareVexAdapter: QuareVexAdapter
    /**
     * Kept so that a second advance-payment response updates the existing sheet instead of
     * creating another one. Only dismissPaymentSheet sets it back to null, and only when the sheet
     * was added and visible.
     */
    private var bottomSheetDemandPayment: AdvancePaymentDialog? = null
    /**
     * Kept so that a successful insurance status response can dismiss the slot sheet. It is
     * replaced each time new unloading slots arrive.
     */
    private var mbsUnloadingAppointment: UnloadingAppointmentSheet? = null
    private var bottomSheetTicketDetails: TicketActionDialog? = null
    /**
     * Section name taken from the deep link. While it is non-null, the scroll listener does not
     * move the tab selection, so the programmatic scroll is not fought. scrollToDeepLinkSection
     * clears it 300 ms after a valid section is scrolled to.
     */
    private var mScrollToSection: String? = null
    /**
     * Set to true for 300 ms after a tab tap, so the smooth scroll that the tap starts does not
     * re-select tabs from the rows it passes.
     */
    private var mTabClick = false
    /**
     * Held as a string and compared case-insensitively with "true". The initial "false" is
     * overwritten by the intent extra in onViewReady, which may be null. autoFetchBilti resets it
     * to "false" after one use.
     */
    private var mNeedBilti: String? = "false"
    /**
     * Makes the very first onScrolled callback skip tab syncing. That callback also fires on
     * layout, not only on a user scroll. It becomes false after that first call.
     */
    private var mFirstTimeOpen = true
    /**
     * Works as a pair with mShareExpanded so that onScrollChanged broadcasts each direction only
     * once per change; see the worked trace there.
     */
    private var mShareShrink: Boolean = true
    /**
     * Handle of the repeating price poll. Each bind cancels it before starting a new one, and
     * onDestroy cancels it too.
     */
    private var demandPollJob: Job? = null
    /**
     * Only the advance-payment timeout block is posted on this handler. The
     * removeCallbacksAndMessages call in onDestroy therefore clears only that block, not the other
     * delayed posts, which use their own Handlers.
     */
    private val timeoutHandler = Handler(Looper.getMainLooper())
    /**
     * Set when the help screen or a ticket chat is opened, so onResume reloads the demand when the
     * user returns. A successful load resets it.
     */
    private var isHelpOpen: Boolean = false
    /**
     * Set after a ticket is raised. scrollToTicketItem reads it once the rebuilt list contains a
     * ticket row and then clears it.
     */
    private var mScrollToTicket: Boolean = false
    /**
     * True once the expand broadcast has been sent while scrolling down; see onScrollChanged for
     * the full sequence.
     */
    private var mShareExpanded: Boolean = false
    /**
     * Last star value from onRating. It goes to tracking and to the RatingDialog, and stays 0f
     * until the user rates.
     */
    private var mRatingValue: Float = 0f
    /**
     * Null until onViewReady reads the extra. After that it is 0L when the extra is missing,
     * because that is the default given to getLongExtra.
     */
    private var mDemandId: Long? = null
    /**
     * Shared by confirm booking, payment summary, due payment, loading-time changes, help and date
     * edits. Any RESULT_OK result dismisses a visible payment sheet and reloads the whole demand.
     * Other result codes do nothing.
     */
    private var demandLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                showProgress()
                dismissPaymentSheet()
                viewModel.fetchQuareVex(mDemandId)
            }
        }
    /**
     * Used only for wallet top-up. On RESULT_OK it refetches just the advance payment, and the
     * advance-payment observer then updates or reshows the sheet.
     */
    private var addMoneyLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                showProgress()
                dismissPaymentSheet()
                viewModel.fetchPayment(mDemandId)
            }
        }

    /**
     * Gives callbacks and dialog handlers the current id. It returns null before onViewReady has
     * run.
     */
    fun getDemandId(): Long? = mDemandId

    /**
     * The rating is stored before tracking so that the event and the later RatingDialog both carry
     * it. fetchRating's answer arrives in the rating observer, which opens the dialog.
     */
    override fun onRating(rating: Float) {
        mRatingValue = rating
        DemandTracker.trackRatingGiven(
            mDemandId,
            viewModel.tripState,
            mRatingValue.toString(),
            getFeedbackNudgeInfo(),
        )
        viewModel.fetchRating(mDemandId)
    }

    /**
     * Fires only when the loaded demand has a feedback widget. Because bindQuareVex calls it at
     * the end of every bind, it fires again on each reload, including poll-driven reloads.
     */
    private fun trackRating() {
        val demand = viewModel.observeQuareVex.value?.data
        demand?.demandFeedbackWidget?.let {
            DemandTracker.trackRatingNudge(
                mDemandId,
                viewModel.tripState,
                mRatingValue.toString(),
                getFeedbackNudgeInfo(),
            )
        }
    }

    // Dismisses the advance payment sheet when it is currently shown.
    private fun dismissPaymentSheet() {
        // Both checks must hold. A sheet that is added but not visible is neither dismissed nor
        // released, so the next showDemandPayment updates that same instance.
        if (bottomSheetDemandPayment?.isAdded == true && bottomSheetDemandPayment?.isVisible == true) {
            bottomSheetDemandPayment?.dismissAllowingStateLoss()
            bottomSheetDemandPayment = null
        }
    }

    /**
     * Returns null when no demand has loaded or when any link in the chain is missing. Callers
     * pass that null straight on.
     */
    private fun getFeedbackNudgeInfo(): String? {
        val demand = viewModel.observeQuareVex.value?.data
        return demand?.demandFeedbackWidget?.feedback?.info
    }

    /**
     * Picks one of three paths. A blocked booking shows outstanding dues. A demand with
     * repeatEnable goes to ActivityConfirmElveZo. Any other demand goes to the
     * ConfirmDemandV3Target screen. Tracking runs after every path, with price 0 when the
     * confirmation has none. With no loaded demand it returns before tracking.
     */
    override fun onConfirm(confirmation: BookingConfirmation?) {
        val demand = viewModel.observeQuareVex.value?.data ?: return
        if (demand.bookingConfirmation?.isBookingBlocked == true) {
            // Shows the cached outstanding dues if any; otherwise this call only starts a fetch
            // and opens nothing.
            showOutstandingPayment()
        } else if (demand.repeatEnable) {
            val intent = Intent(this, ActivityConfirmElveZo::class.java)
            intent.putExtra(AppConstants.demandIdKey, mDemandId)
            demandLauncher.launch(intent)
        } else {
            val intent = ActivityIntents.intentFor(ConfirmDemandV3Target)
            intent.putExtra(AppConstants.demandIdKey, mDemandId)
            demandLauncher.launch(intent)
        }
        DemandTracker.trackConfirmBookingClick(
            mDemandId.toString(),
            demand.bookingConfirmation?.bookingPrice ?: 0L,
            demand.tripState,
        )
    }

    /**
     * Only the start time from the slots is sent, so a null slots object sends a null time. The
     * observeUnloadingStatus observer reloads the demand when the update succeeds.
     */
    override fun onSlotChanged(
        slot: DateTimeSlot?,
        slots: TimeSlots?,
    ) {
        showProgress()
        viewModel.updateUnloadingTime(mDemandId, slots?.startTime)
    }

    override fun onVpaClick(details: VPADetails?) {
        BankDetailsFragment
            .newInstance(details)
            .show(supportFragmentManager, BankDetailsFragment::class.java.simpleName)
    }

    /**
     * The no-argument overload reloads the demand. The overload that takes a BookingConfirmation
     * opens the cancel-reason dialog instead.
     */
    override fun onCancel() {
        showProgress()
        viewModel.fetchQuareVex(mDemandId)
    }

    override fun onBack() {
    }

    /**
     * Only the edit action opens the edit screen; any other action string is ignored.
     */
    fun onDetailsReady(action: String?) {
        if (action ==
            AppConstants.editDemandAction
        ) {
            startActivity(
                ActivityPostDemandEdit.createIntent(
                    this,
                    mDemandId,
                ),
            )
        }
    }

    /**
     * Reached from CancelReasonDialog through the forwarding CancellationView built in onCancel.
     * Missing values are tracked as "" and 0L. The request itself carries whatever nulls the pair
     * holds.
     */
    fun showReasons(reasons: Pair<CancellationReasons?, CancellationSubReasons?>?) {
        showProgress()
        DemandTracker.trackExpiryReason(
            mDemandId.toString(),
            reasons?.first?.value ?: "",
            reasons?.second?.dateSlot ?: 0L,
            viewModel.tripState,
        )
        val demandExpiryRequest = DemandExpiryRequest()
        // The safe call skips the add when the request's reasons list is null, and in that case an
        // empty request is sent.
        demandExpiryRequest.reasons?.add(
            ExpiryReason(
                reasons?.second?.dateSlot,
                reasons?.first?.value,
                reasons?.first?.remark?.value,
            ),
        )
        // A null id is sent as the text "null", since toString on a null Long gives that string.
        viewModel.expireDemand(mDemandId.toString(), demandExpiryRequest)
    }

    override fun rejectExpense(
        expense: PendingExpense?,
        reasons: ArrayList<DeclineReasons>?,
    ) {
        // Opens the decline-reason picker. Only when a reason is chosen does it show progress and
        // send the rejection, so closing the picker sends nothing.
        ReasonDialogFragment
            .newInstance(
                expense,
                reasons,
                viewModel.tripState,
                object : ReasonDialogFragment.ReasonListener {
                    override fun onReasonSelected(reason: DeclineReasons) {
                        showProgress()
                        val param =
                            hashMapOf<String, Any?>()
                                .apply {
                                    // The status values are plain strings in a map passed to
                                    // updateDemandRequest. A rejection carries both a status and a
                                    // reason code.
                                    this["status"] =
                                        "REJECTED"
                                    this["reasons"] =
                                        reason?.code
                                }
                        viewModel.updateDemandRequest(
                            getDemandId(),
                            expense?.id,
                            param,
                        )
                    }
                },
            ).show(supportFragmentManager, ReasonDialogFragment::class.java.name)
    }

    /**
     * Opens the status dialog for this demand. The hyperlink is passed through unchanged and may
     * be null.
     */
    override fun onInfoClick(hyperlink: String?) {
        DemandStatusDialog
            .createInstance(
                mDemandId,
                hyperlink,
                DemandStatus.DEMAND_DETAIL,
            ).show(supportFragmentManager, DemandStatusDialog::class.java.simpleName)
    }

    /**
     * An approval sends only the status key; unlike a rejection, it has no reasons entry.
     */
    override fun approveExpense(expense: PendingExpense?) {
        showProgress()
        val param =
            hashMapOf<String, Any?>()
                .apply {
                    this["status"] =
                        "ACCEPTED"
                }
        viewModel.updateDemandRequest(
            mDemandId,
            expense?.id,
            param,
        )
    }

    /**
     * A document of the freight row opens the documents screen on its page (the document's type,
     * e.g. FR_DOWNLOAD_INVOICE), which lists the trip's documents and shows them.
     */
    override fun onDocumentClick(documents: Documents) {
        openDemandDocuments(mDemandId.toString(), documents.type, viewModel.tripState)
    }

    /**
     * Sends the chosen bilti's code as a status update for this demand. A null id is sent as
     * "null".
     */
    override fun onBiltiClick(data: BiltiData) {
        viewModel.updateDemandStatus(
            mDemandId.toString(),
            data.code,
        )
    }

    /**
     * A null stored time does nothing. A time of 0 fetches a dummy bilti, whose success stores the
     * current time. A time older than one minute starts a new bilti-generation fetch. Anything
     * newer shows the demand dialog. For example, a time stored at t with the click at t+30 s
     * shows the dialog, and a click at t+61 s fetches loading details.
     */
    override fun onDidNotReceiveBiltiClick() {
        DemandTracker.trackBiltiClick(viewModel.tripState, mDemandId)
        // The preference value is converted with toLong. A missing value stays null, and the let
        // block below then skips every branch.
        val demandTime = AppPreferences.getBiltiFetchTime(mDemandId)?.toLong()
        demandTime?.let {
            if (it != 0L) {
                if (it.plus(
                        1.minutes
                            .inWholeMilliseconds,
                    ) <
                    System.currentTimeMillis()
                ) {
                    viewModel.openBiltiGenerateSheet = true
                    viewModel.fetchLoadingDetails(mDemandId)
                } else {
                    supportFragmentManager.showDemandDialog(viewModel.tripState, mDemandId, this)
                }
            } else {
                showProgress()
                viewModel.fetchDummyBilti(mDemandId)
            }
        }
    }

    /**
     * The mode is saved before branching because onFinishRequested and onTimeoutReached read it
     * later to decide how to close the payment flow.
     */
    override fun onConfirm(paymentType: Int) {
        viewModel.setAdvancePaymentMode(paymentType)
        when (paymentType) {
            AppConstants.onlinePaymentType -> {
                showProgress()
                // Builds the request from the advance-payment data already cached. If that
                // LiveData has no data, the builder gets null.
                viewModel.initiatePayment(
                    GalraTro.buildDuePaymentRequest(
                        viewModel.observeAdvancePayment().value?.data,
                        mDemandId,
                    ),
                )
            }

            AppConstants.walletPaymentType -> {
                val intent = ActivityIntents.intentFor(AddMoneyWalletTarget)
                // The payable amount is divided by 100 before rounding. For example, 250050
                // becomes 2500.5 before it goes through roundOff, and a missing amount gives 0.0.
                val wallet =
                    viewModel.observeAdvancePayment().value?.data?.weyeCredit?.payableAmount?.toDouble() ?: 0.0
                val rechargeAmountRupee =
                    roundOff(wallet.div(100))
                intent.putExtra(AppConstants.rechargeAmountKey, rechargeAmountRupee.toString())
                addMoneyLauncher.launch(intent)
            }

            // Opens the loading-time picker in the advance-payment time-update flow. It passes the
            // previous loading-time text, which can be the string "null".
            AppConstants.changeTimePaymentType -> {
                demandLauncher.launch(
                    ActivityLoadingDateTime.createIntent(
                        this,
                        mDemandId,
                        null,
                        UserFlowType.ADVANCE_PAYMENT_TIME_UPDATE,
                        viewModel.oldDateTimeValue,
                    ),
                )
            }

            // The voucher id and sub-mode come from the tripEnd part of the cached advance
            // payment. Either one may be null if that part is absent.
            AppConstants.offlinePaymentType -> {
                showProgress()
                val offlineMode = viewModel.observeAdvancePayment().value?.data?.tripEnd
                viewModel.submitPayment(
                    mDemandId.toString(),
                    offlineMode?.voucherId,
                    offlineMode?.paymentSubMode,
                )
            }
        }
    }

    override fun onTypeSelected(ce: CancellationEnum?) {
    }

    override fun onPlaceSelected(
        place: Places?,
        index: Int,
        length: Int,
    ) {
    }

    override fun onCancelClick() {
        // Both the cancel button and the policy link open the same policy sheet.
        showPolicySheet()
    }

    override fun onGetBilty() {
        // Goes through the same path as the generate button, so the flag is set before the fetch.
        onGenerateBiltiClick()
    }

    override fun onNotNow() {
    }

    override fun onChoosePlan() {
    }

    override fun showEmpty() {
    }

    override fun onGenerateBiltiClick() {
        // The flag must be set before the fetch. onBiltiDetails opens the TripSubmitDialog only
        // while it is true, then clears it, so the sheet opens once per request.
        viewModel.openBiltiGenerateSheet = true
        viewModel.fetchLoadingDetails(mDemandId)
    }

    override fun onPolicyClick(url: String?) {
        showPolicySheet()
    }

    /**
     * The GST number, address and trade name are all taken from the single GstInfo. The result
     * arrives through a view model LiveData.
     */
    override fun onGstInfo(
        billingType: String,
        gst: GstInfo,
    ) {
        showProgress()
        viewModel.updateBillingInfo(
            mDemandId,
            billingType,
            gst.gstNumber,
            gst.address,
            gst.tradeName,
        )
        DemandTracker.trackGstSubmit("${mDemandId.toString()}")
    }

    override fun onRetry() {
    }

    /**
     * Starts the dashboard trace before leaving. The NEW_TASK and CLEAR_TASK flags remove this
     * screen and everything under it, so back does not return here.
     */
    override fun showLoading() {
        PerformanceTracer.startTraceIfAbsent(
            PageEnum.DASHBOARD.value,
        )
        startActivity(
            ActivityIntents
                .intentFor(DashboardTarget)
                .apply {
                    addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
                    )
                },
        )
    }

    /**
     * Shares using this screen's id rather than the id passed in. onShareDetails turns on the
     * loader, and the shared-demand observer turns it off.
     */
    override fun onShareClick(demandId: Long?) {
        onShareDetails()
        DemandTracker.trackShareClick(
            mDemandId.toString(), viewModel.tripState
        )
    }

    /**
     * Only the wallet payment mode closes the host. In every other mode the call does nothing.
     */
    fun onFinishRequested() {
        if (viewModel.getAdvancePaymentMode() == AppConstants.walletPaymentType) {
            getHostActivity()?.finish()
        }
    }

    /**
     * Builds the activity component from the application component and injects this activity. This
     * must happen before viewModel is used.
     */
    override fun injectDependencies() {
        WeQuoteActivityComponent
            .builder()
            .setBaseApplicationComponent(ApplicationComponentAccess.getApplicationComponent(applicationContext))
            .setWeQuoteActivityModule(ActivityViewModels(this))
            .build()
            .inject(this)
    }

    override fun getVariableId(): Int = BR.viewModel

    /**
     * The layout name differs from the class name. The binding type ActivityQuareVexBinding is
     * what the code relies on.
     */
    override fun getLayoutId(): Int = R.layout.activity_demand_details

    /**
     * Reads the demand id, the bilti flag and the deep-link section from the intent. It then sets
     * up the toolbar, shows progress and starts the first demand fetch.
     */
    override fun onViewReady(bundle: Bundle?) {
        super.onViewReady(bundle)
        mDemandId = intent.getLongExtra(AppConstants.demandIdKey, 0L)
        mNeedBilti = intent.getStringExtra(AppConstants.NEED_BILTI)
        mScrollToSection = intent.getStringExtra(DeepLinkKeys.SCROLL_TO_SECTION.mask)
        setupToolbar()
        showProgress()
        viewModel.fetchQuareVex(mDemandId)
    }

    override fun initView() {
        super.initView()
        // Every result hides progress, which covers the first load and all later reloads. A
        // success binds the demand and closes the help-return state; a failure shows the message
        // or a generic error.
        viewModel.observeQuareVex.observe(this) { response ->
            hideProgress()
            if (response.status == Resource.Status.SUCCESS) {
                bindQuareVex(response.data)
                isHelpOpen = false
            } else {
                showError(response.message ?: getString(R.string.com_some_error_occured))
            }
        }
        // The toolbar title and subtitle are fed from LiveData that bindQuareVex sets. Until then
        // they show the placeholder from setupToolbar.
        viewModel.getToolbarTitle().observe(this) {
            binding.listSection.title.text = it
        }
        viewModel.getSubToolbarTitle().observe(this) {
            binding.listSection.subTitle.text = it
        }
        // On success, a demand in advance-payment mode goes to the timeout flow. Any other demand
        // goes on to completePayment, whose answer reaches some observer not registered in this
        // class.
        viewModel.observerPayByTripEnd.observe(this) { response ->
            hideProgress()
            if (response.status == Resource.Status.SUCCESS) {
                if (viewModel.observeQuareVex.value?.data?.advPaymentMode == true) {
                    onTimeoutReached()
                } else {
                    showProgress()
                    viewModel.completePayment(getDemandId().toString())
                }
            } else {
                showError(response.message ?: resolveString(R.string.com_some_error_occured))
            }
        }
        // A successful result opens the cancellation reason sheet with the returned reasons. A
        // failure shows the message.
        viewModel.observeCancelDemand().observe(this) { response ->
            hideProgress()
            if (response.status == Resource.Status.SUCCESS) {
                showCancelDemandSheet(response.data)
            } else {
                showError(response.message ?: AppUtils.resolveString(R.string.com_some_error_occured))
            }
        }
        // Routes on the action saved in onSubReasonSelected, not on anything in the response.
        viewModel.observeCancellation().observe(this) { response ->
            hideProgress()
            if (response.status == Resource.Status.SUCCESS) {
                showCancellationReasons(response.data)
            } else {
                showError(response.message ?: AppUtils.resolveString(R.string.com_some_error_occured))
            }
        }
        // Each success either creates the payment sheet or updates the existing one.
        viewModel.observeAdvancePayment().observe(this) { response ->
            hideProgress()
            if (response.status == Resource.Status.SUCCESS) {
                showDemandPayment(response.data)
            } else {
                showError(response.message ?: AppUtils.resolveString(R.string.com_some_error_occured))
            }
        }
        // A successful cancellation status reloads the demand, with progress shown again.
        viewModel.observeCancelStatus().observe(this) { response ->
            hideProgress()
            if (response.status == Resource.Status.SUCCESS) {
                showProgress()
                viewModel.fetchQuareVex(getDemandId())
            } else {
                showError(response.message ?: resolveString(R.string.com_some_error_occured))
            }
        }
        // The result's status is not checked. Every emission replays the launching intent's ACTION
        // extra, so a confirm or cancel deep link runs whenever this LiveData changes.
        viewModel.observeCancelDemandResult().observe(this) {
            hideProgress()
            handleBundleAction(intent?.extras)
        }
        viewModel.supportResult.observe(this) { response ->
            hideProgress()
            if (response.status == Resource.Status.SUCCESS) {
                showToast(getString(R.string.dd_support_request_sent))
            } else {
                showError(response.message ?: getString(R.string.com_some_error_occured))
            }
        }
        // The cast gives null when the data is not a BiltiDetails, and the adapter receives that
        // null.
        viewModel.observeBiltiData.observe(this) { response ->
            hideProgress()
            if (response.status == Resource.Status.SUCCESS) {
                quareVexAdapter.updateBiltiFirstField(response.data as? BiltiDetails)
            } else {
                showError(response.message ?: resolveString(R.string.com_some_error_occured))
                // The message and the id are joined as strings. A null message becomes the text
                // "null" at the start.
                logError(response.message + getDemandId())
            }
        }
        viewModel.observeRouteDetails().observe(this) { response ->
            hideProgress()
            if (response.status == Resource.Status.SUCCESS) {
                // The download link is opened outside this screen, with false passed as openUrl's
                // last argument.
                openUrl(this, response.data?.downloadLink, false)
            } else {
                showError(response.message ?: resolveString(R.string.com_some_error_occured))
                logError(response.message + getDemandId())
            }
        }
        // Unlike the other observers, this one does not hide progress, since onRating shows none.
        // A success opens RatingDialog with the stored star value and the nudge text.
        viewModel.rating.observe(this) { response ->
            if (response.status == Resource.Status.SUCCESS) {
                RatingDialog
                    .newInstance(
                        getDemandId(),
                        response.data,
                        PageEnum.DEMAND_DETAILS.value,
                        mRatingValue,
                        this,
                        getFeedbackNudgeInfo(),
                    ).show(supportFragmentManager, RatingDialog::class.java.simpleName)
            } else {
                showError(response.message ?: AppUtils.resolveString(R.string.com_some_error_occured))
            }
        }
        // Uses toggleLoader rather than hideProgress, to match the toggleLoader(true) call in
        // onShareDetails.
        viewModel.observeSharedQuareVex.observe(this) { response ->
            toggleLoader(false)
            if (response.status == Resource.Status.SUCCESS) {
                shareText(response.data?.getDescription())
                DemandTracker.trackShareLinkGenerated(getDemandId().toString(), viewModel.tripState)
            } else {
                showError(response.message ?: resolveString(R.string.com_some_error_occured))
            }
        }
        // After a booking succeeds, any visible payment sheet is dismissed and the demand is
        // reloaded with progress shown.
        viewModel.bookingResult.observe(this) { response ->
            hideProgress()
            if (response.status == Resource.Status.SUCCESS) {
                dismissPaymentSheet()
                showProgress()
                viewModel.fetchQuareVex(getDemandId())
            } else {
                showError(response.message ?: resolveString(R.string.com_some_error_occured))
            }
        }
        // mScrollToTicket is set before the reload, so that the rebuilt list scrolls to the ticket
        // row. No progress is shown for this reload.
        viewModel.ticketResult.observe(this) { response ->
            hideProgress()
            if (response.status == Resource.Status.SUCCESS) {
                mScrollToTicket = true
                viewModel.fetchQuareVex(getDemandId())
                (response.data as? Map<*, *>)?.get("ticketId")?.let {
                    bottomSheetTicketDetails?.showRemark(it.toString())
                }
            } else {
                showError(response.message ?: resolveString(R.string.com_some_error_occured))
            }
        }
        // A success reloads without showing progress again. A failure shows the raw message, which
        // may be null.
        viewModel.observeLoadingStatus().observe(this) { response ->
            hideProgress()
            if (response.status == Resource.Status.SUCCESS) {
                viewModel.fetchQuareVex(getDemandId())
            } else {
                showError(response.message)
            }
        }
        // A failed response only hides progress and shows no error.
        viewModel.observeBillingInput().observe(this) { response ->
            hideProgress()
            if (response.status == Resource.Status.SUCCESS) {
                BillingInputSheet
                    .newInstance(response.data, getDemandId(), viewModel.tripState, this)
                    .show(supportFragmentManager, BillingInputSheet::class.simpleName)
            }
        }
        viewModel.observeUnloadingStatus().observe(this) { response ->
            hideProgress()
            if (response.status == Resource.Status.SUCCESS) {
                showProgress()
                viewModel.fetchQuareVex(getDemandId())
            } else {
                showError(response.message)
            }
        }
        // Each success creates a new sheet and replaces the stored reference, so a sheet from an
        // earlier response is no longer tracked.
        viewModel.observeUnloadingSlots.observe(this) { response ->
            hideProgress()
            if (response.status == Resource.Status.SUCCESS) {
                mbsUnloadingAppointment =
                    UnloadingAppointmentSheet.newInstance(response.data?.slotDTO, this, getDemandId())
                mbsUnloadingAppointment?.show(supportFragmentManager, UnloadingAppointmentSheet::class.java.name)
            } else {
                showError(response.message)
            }
        }
        // A success closes the unloading appointment sheet and reloads the demand.
        viewModel.observeInsuranceStatus().observe(this) { response ->
            hideProgress()
            if (response.status == Resource.Status.SUCCESS) {
                mbsUnloadingAppointment?.dismissAllowingStateLoss()
                showProgress()
                viewModel.fetchQuareVex(getDemandId())
            } else {
                showError(response.message)
            }
        }
        viewModel.observeBiltiGenerated.observe(this) { response ->
            hideProgress()
            if (response.status == Resource.Status.SUCCESS) {
                // The generated bilti details decide, in onBiltiDetails, whether the submit dialog
                // or the bilti sheet opens.
                onBiltiDetails(response.data?.biltiDetails)
            } else {
                showError(response.message ?: getString(R.string.com_some_error_occured))
            }
        }
        viewModel.observeDummyBilti.observe(this) { response ->
            hideProgress()
            if (response.status == Resource.Status.SUCCESS) {
                // Stores the request time that onDidNotReceiveBiltiClick later compares with its
                // one-minute window.
                AppPreferences.setBiltiFetchTime(getDemandId(), System.currentTimeMillis())
                supportFragmentManager.showDemandDialog(viewModel.tripState, getDemandId(), this)
            } else {
                showError(response.message)
            }
        }
        viewModel.observeBillNumber.observe(this) { response ->
            hideProgress()
            if (response.status == Resource.Status.SUCCESS) {
                // onBillNumberResponse either reopens the submit dialog with an error or continues
                // to the loading-details fetch.
                onBillNumberResponse(response.data)
            } else {
                showError(response.message)
            }
        }
        // A success reloads the demand without showing progress.
        viewModel.observeEwayBill().observe(this) { response ->
            hideProgress()
            if (response.status == Resource.Status.SUCCESS) {
                viewModel.fetchQuareVex(getDemandId())
            } else {
                showError(response.message)
            }
        }
        // Pairs the FAQ list with the action type and bilti question id from the last cached
        // bill-number response. Both are null if no such response exists.
        viewModel.faqList.observe(this) { response ->
            hideProgress()
            if (response.status == Resource.Status.SUCCESS) {
                val billResponse = viewModel.observeBillNumber.value?.data
                showFaqResult(
                    response.data,
                    billResponse?.actionType,
                    billResponse?.biltiQuestionId,
                )
            } else {
                showError(response.message)
            }
        }
        // On success the progress indicator stays up and is hidden by the quareVex observer
        // after the reload.
        viewModel.observeInsuranceStatus().observe(this) { response ->
            if (response.status == Resource.Status.SUCCESS) {
                viewModel.fetchQuareVex(getDemandId())
            } else {
                hideProgress()
                showError(response.message)
            }
        }
    }

    /**
     * A confirm action replays onConfirm with the cached booking confirmation. A cancel action
     * calls the one-argument onCancel with null. Any other value, or no bundle, does nothing.
     */
    private fun handleBundleAction(bundle: Bundle?) {
        val action = bundle?.getString(AppConstants.ACTION)
        if (action == AppConstants.confirmBookingAction) {
            onConfirm(viewModel.observeQuareVex.value?.data?.bookingConfirmation)
        } else if (action == AppConstants.cancelBookingAction) {
            // The null argument selects the BookingConfirmation overload, so the cancel click is
            // tracked with price 0.
            onCancel(null)
        }
    }

    /**
     * Order matters here. The trip state is stored before dispatchDemandAction and tracking read
     * it. The tab strip and the list are rebuilt before the follow-up fetches, whose observers
     * rely on the new adapters.
     */
    private fun bindQuareVex(demand: QuareVex?) {
        viewModel.getToolbarTitle().value = demand?.laneName
        viewModel.getSubToolbarTitle().value = demand?.vehicleTypeDetails
        viewModel.setConsignmentState(demand?.consignmentState)
        viewModel.tripState = demand?.tripState
        // toString on a null widget or body gives the text "null", and that text is what the time
        // pickers receive.
        viewModel.oldDateTimeValue =
            demand?.loadingTimeWidget?.body.toString()

        // A null demand or a null state also counts as not pending here, so every state except
        // PENDING drops the bottom padding to 0.
        if (!demand?.consignmentState.equals(ConsignmentState.PENDING.value)) {
            binding.listSection.root.setPadding(
                binding.listSection.root.paddingLeft,
                binding.listSection.root.paddingTop,
                binding.listSection.root.paddingRight,
                0,
            )
        }

        // The trip state is lowercased with Locale.ROOT, so the result does not depend on the
        // device language.
        GalraTro.dispatchDemandAction(
            mDemandId,
            viewModel.tripState?.lowercase(Locale.ROOT),
            demand?.trackingInfo?.header,
        )

        setupCategoryTabs(demand?.consignmentState)
        setupDetailsList(demand)

        // Any booking confirmation object triggers the details fetch, whatever its fields hold.
        demand?.bookingConfirmation?.let {
            viewModel.fetchConfirmationDetails(mDemandId)
        }

        when {
            // Runs on every bind, so each reload of a demand in advance-payment mode fetches the
            // payment again and refreshes the sheet.
            demand?.advPaymentMode == true -> {
                showProgress()
                viewModel.fetchPayment(mDemandId)
            }
        }

        when {
            // Prefetches the outstanding dues so that a later onConfirm can open them from the
            // cache.
            demand?.bookingConfirmation?.isBookingBlocked == true -> {
                viewModel.fetchOutstandingPayment()
            }
        }

        // A demand still waiting for its price starts a 6000 ms poll on every bind, and each poll
        // result binds again. The job of the previous bind is cancelled before it is replaced in
        // the field. A demand with its price, or a null demand, cancels the last stored job.
        if (demand?.priceAvailable == false) {
            demandPollJob?.cancel()
            demandPollJob = viewModel.startRepeatingJob(6000L, mDemandId)
        } else {
            demandPollJob?.cancel()
        }

        // Sets the button listener again on every bind, which replaces the previous one.
        setupNeedHelpButton()
        when {
            // The two bsNudgeScreen checks are independent. At most one of them can match, because
            // they compare against different constants.
            demand?.bsNudgeScreen.equals(DemandActions.billingInputAction) -> {
                showProgress()
                viewModel.fetchBillingInfo(mDemandId)
            }
        }

        when {
            demand?.bsNudgeScreen.equals(DemandActions.billingDetailsAction) -> {
                showProgress()
                viewModel.fetchBillingInfo(mDemandId)
            }
        }

        // Runs last, so the tracking event sees the trip state stored above.
        trackRating()
    }

    /**
     * Builds a new adapter from the demand's sections on every bind.
     */
    private fun setupDetailsList(demand: QuareVex?) {
        val sections = buildDemandItems(demand)

        quareVexAdapter =
            QuareVexAdapter(
                sections,
                demand,
                this@ActivityQuareVex,
            )

        binding.secondList.layoutManager = LinearLayoutManager(this)
        // View type 0 gets as many pooled views as there are sections, and the item cache matches
        // that count, so rows are not rebound while scrolling. For example, 7 sections keep 7
        // cached views.
        binding.secondList.recycledViewPool.setMaxRecycledViews(
            0,
            sections.size,
        )
        binding.secondList.setHasFixedSize(true)
        binding.secondList.setItemViewCacheSize(sections.size)
        binding.secondList.adapter = quareVexAdapter
        binding.secondList.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int,
                ) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                    val firstVisibleItem = layoutManager?.findFirstVisibleItemPosition() ?: -1
                    val lastVisibleItem = layoutManager?.findLastVisibleItemPosition() ?: -1

                    // Tab syncing is skipped when no row is visible, during a tab tap, on the
                    // first callback, and while a deep-link section is pending. Otherwise the tab
                    // matching the first visible row's view type is selected.
                    if (firstVisibleItem != -1 && !mTabClick && !mFirstTimeOpen && mScrollToSection == null) {
                        demandCategoryAdapter.selectByType(
                            quareVexAdapter.getItemViewType(
                                firstVisibleItem,
                            ),
                        )
                    }
                    // Cleared after the first callback whether or not syncing ran, so later
                    // scrolls sync normally.
                    mFirstTimeOpen = false
                    onScrollChanged(
                        firstVisibleItem,
                        lastVisibleItem,
                        dy,
                    )
                }
            },
        )
        // Waits 100 ms so the new adapter has laid out its rows before their positions are looked
        // up.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                scrollToPendingSection()
            },
            100,
        )
    }

    private fun clearScrollSection() {
        mScrollToSection = null
    }

    /**
     * The ticket scroll is tried before the deep-link scroll. The bilti auto fetch runs last,
     * after both.
     */
    private fun scrollToPendingSection() {
        scrollToTicketItem()
        scrollToDeepLinkSection()
        autoFetchBilti()
    }

    /**
     * The position is -1 when no ticket row exists. In that case the flag stays set for the next
     * rebuild.
     */
    private fun scrollToTicketItem() {
        val ticketPosition =
            quareVexAdapter.findViewTypePosition(
                DemandViewType.TICKET_ITEM,
            )
        if (mScrollToTicket && ticketPosition != -1) {
            binding.secondList.smoothScrollToPosition(ticketPosition)
            mScrollToTicket = false
        }
    }

    private fun scrollToDeepLinkSection() {
        val sectionName = mScrollToSection ?: return
        // valueOf throws for an unknown name. runCatching turns that into null, so nothing
        // scrolls.
        val section = runCatching { DemandViewType.valueOf(sectionName) }.getOrNull()
        if (section != null) {
            onTicketClick(section)
            // Moves the tab highlight directly, because the scroll listener ignores scrolls while
            // a section is pending.
            demandCategoryAdapter.selectByType(section.type)
            // The 300 ms delay keeps the scroll listener from re-selecting tabs while the smooth
            // scroll is still moving.
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    clearScrollSection()
                },
                300,
            )
        }
    }

    /**
     * The call-us sheet is preferred when the demand provides callUs. Otherwise the driver
     * number is dialled directly.
     */
    override fun onCallDriverClick(driverNumber: String) {
        viewModel
            .observeQuareVex
            .value
            ?.data
            ?.callUs
            ?.let {
                CallUsSheet
                    .newInstance(
                        it,
                        viewModel.tripState?.lowercase(Locale.ROOT),
                        mDemandId.toString(),
                    ).show(supportFragmentManager, CallUsSheet::class.java.name)
            } ?: run {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$driverNumber")))
        }
    }

    /**
     * Builds a fresh tab adapter on every bind. The strip shows only when isInTransitState returns
     * true; false or null hides it.
     */
    private fun setupCategoryTabs(demandStatus: String?) {
        demandCategoryAdapter =
            ListItemAdapter(
                GalraTro.getDemandTabs(),
                this,
            )
        binding.firstList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.firstList.setHasFixedSize(true)
        binding.firstList.adapter = demandCategoryAdapter
        binding.firstList.visibility = if (GalraTro.isInTransitState(demandStatus) == true) View.VISIBLE else View.GONE
    }

    private fun setupToolbar() {
        // Placeholder title, shown until the title LiveData emits the lane name.
        binding.listSection.title.text = getString(R.string.qu_route_lane)
        binding.listSection.title.visibility = View.VISIBLE
        binding.listSection.subTitle.visibility = View.VISIBLE
        binding.listSection.backButton.visibility = View.VISIBLE
        binding.listSection.backButton.setColorFilter(
            Color.BLACK,
        )
        // The back press is tracked before it runs, since onBackPressed may finish the screen.
        binding.listSection.backButton.setSafeOnClickListener {
            DemandTracker.trackBackClick(
                getDemandId().toString(),
                viewModel.tripState,
            )
            onBackPressed()
        }
    }

    private fun setupNeedHelpButton() {
        binding.addButton.visibility = View.VISIBLE
        binding.addButton.setSafeOnClickListener {
            DemandTracker.trackNeedHelpClick(
                getDemandId().toString(),
                viewModel.tripState,
            )
            onViewIssuesClick()
        }
    }

    override fun onViewIssuesClick() {
        // Set before launching, so that onResume reloads the demand when the help screen closes.
        isHelpOpen = true
        demandLauncher.launchDemandInfo(mDemandId, viewModel.observeQuareVex.value?.data?.laneName)
        DemandTracker.trackHelpOpen(mDemandId.toString(), viewModel.tripState)
    }

    override fun onRaiseIssueClick() {
        showProgress()
        // The supportResult observer shows a toast on success and an error message on failure.
        viewModel.requestSupport(mDemandId.toString())
    }

    override fun onItemSelected(tab: Int) {
        // Set before scrolling so the scroll listener ignores the scroll. It is reset 300 ms later
        // whatever the tab value.
        mTabClick = true

        // Only the tracking, LR and freight tabs map to list sections. Any other tab value only
        // sets and resets the flag.
        when (tab) {
            AppConstants.trackingTab -> {
                onTicketClick(DemandViewType.MAP_ITEM)
            }

            AppConstants.lrTab -> {
                onTicketClick(DemandViewType.DEMAND_LR_ITEM)
            }

            AppConstants.freightTab -> {
                onTicketClick(DemandViewType.FREIGHT_AND_INVOICES_ITEM)
            }
        }

        Handler(Looper.getMainLooper()).postDelayed(
            {
                mTabClick = false
            },
            300,
        )
    }

    /**
     * Uses cached outstanding data if present. Otherwise this call only starts a fetch and opens
     * nothing.
     */
    private fun showOutstandingPayment() {
        val response = viewModel.observeOutstandingPayment().value?.data
        response?.let {
            OutstandingPaymentDialog
                .createInstance(it, this, mDemandId.toString())
                .show(supportFragmentManager, OutstandingPaymentDialog::class.java.simpleName)
        } ?: run {
            viewModel.fetchOutstandingPayment()
        }
    }

    private fun onTicketClick(viewType: DemandViewType) {
        // Only four view types have a target section; any other type is ignored.
        when (viewType) {
            DemandViewType.MAP_ITEM -> {
                scrollToSection(DemandViewType.MAP_ITEM, "tracking_navigation")
            }

            DemandViewType.DEMAND_LR_ITEM -> {
                scrollToSection(DemandViewType.DEMAND_LR_ITEM, "lr_pod_navigation")
            }

            DemandViewType.FREIGHT_AND_INVOICES_ITEM -> {
                scrollToSection(DemandViewType.FREIGHT_AND_INVOICES_ITEM, "freight_navigation")
            }

            DemandViewType.TICKET_ITEM -> {
                scrollToSection(DemandViewType.TICKET_ITEM, null)
            }

            else -> {
            }
        }
    }

    /**
     * A view type that is not in the current list returns -1 and causes no scroll.
     */
    private fun scrollToSection(
        s: DemandViewType,
        eventName: String?,
    ) {
        val position =
            quareVexAdapter.findViewTypePosition(
                s,
            )
        if (position != -1) {
            binding.secondList.smoothScrollToPosition(position)
        }
    }

    fun onBookingAction() {
        showProgress()
        // The bookingResult observer dismisses the payment sheet and reloads the demand when the
        // booking succeeds.
        viewModel.bookDemand(mDemandId)
    }

    override fun onHaltButtonClick() {
        showProgress()
        viewModel.requestDemandAction(mDemandId)
    }

    private fun showDemandPayment(
        advancePaymentResponse: AdvancePaymentResponse?,
    ) {
        // Writes the current id into the response before it goes to the sheet. A null response
        // skips this line.
        advancePaymentResponse?.demandId = mDemandId

        // The first response creates the sheet. Later responses only update the arguments of the
        // same instance.
        if (bottomSheetDemandPayment == null) {
            bottomSheetDemandPayment =
                AdvancePaymentDialog.create(advancePaymentResponse, this)
        } else {
            bottomSheetDemandPayment?.updatePayment(
                advancePaymentResponse,
            )
        }
        // A sheet that is already added or visible is not shown a second time. For example, a
        // second response while the sheet is open only updates its arguments.
        if (bottomSheetDemandPayment?.isAdded == true || bottomSheetDemandPayment?.isVisible == true) {
            return
        }
        bottomSheetDemandPayment?.show(
            supportFragmentManager,
            AdvancePaymentDialog::class.java.simpleName,
        )
    }

    /**
     * Sends the id as a string and the freight payment details from the cached demand. The
     * launcher reloads the demand on RESULT_OK.
     */
    override fun onPayClick(details: PaymentDetails?) {
        val intent = ActivityIntents.intentFor(PaymentSummeryTarget)
        intent.putExtra(
            AppConstants.DEMAND_ID_KEY,
            mDemandId.toString(),
        )
        intent.putExtra(
            AppConstants.paymentInfoKey,
            viewModel
                .observeQuareVex
                .value
                ?.data
                ?.freight?.paymentDetails,
        )
        demandLauncher.launch(intent)
    }

    override fun onRatingSubmitted(
        demandId: Long?,
        rating: Float?,
        userRated: Boolean?,
    ) {
        // Both the in-app review and the reload need the host to be an AppBaseActivity. The review
        // is asked for only when the user actually rated a full 5.0.
        if (getHostActivity() is AppBaseActivity<*, *>) {
            if (userRated == true && rating == 5.0f) {
                (getHostActivity() as AppBaseActivity<*, *>).launchInAppReview(demandId)
            }
            viewModel.fetchQuareVex(mDemandId)
        }
    }

    /**
     * In online mode the sheet closes and the demand reloads at once. In every other mode a status
     * dialog is shown for 3000 ms before the reload.
     */
    private fun onTimeoutReached() {
        if (viewModel.getAdvancePaymentMode() == AppConstants.onlinePaymentType) {
            dismissPaymentSheet()
            showProgress()
            viewModel.fetchQuareVex(mDemandId)
        } else {
            // A null id is passed as 0L.
            val bottomSheet = DemandDialog.create(mDemandId ?: 0L)
            bottomSheet.show(supportFragmentManager, DemandDialog::class.java.simpleName)
            // The delayed block holds this activity for up to 3 seconds and is removed at destroy.
            // It calls dismissAllowingStateLoss on both sheets so that it does not throw if state
            // has already been saved.
            timeoutHandler.postDelayed(
                {
                    viewModel.fetchQuareVex(mDemandId)
                    bottomSheetDemandPayment?.dismissAllowingStateLoss()
                    bottomSheet.dismissAllowingStateLoss()
                },
                3000,
            )
        }
    }

    /**
     * This runs at most once per launch that passed needBilti="true", and only when the bilti list
     * exists and is empty. The flag is reset to "false" before onDidNotReceiveBiltiClick so that later list
     * rebuilds do not ask again.
     */
    private fun autoFetchBilti() {
        // equals on a null flag returns false, so a launch without the extra never auto-fetches.
        if (mNeedBilti.equals("true", ignoreCase = true)) {
            val biltiDetails =
                viewModel.observeQuareVex.value?.data?.biltiDetails
            // A null bilti list counts as not empty here, so only a present but empty list
            // triggers the fetch.
            if (biltiDetails?.bilties
                    ?.isEmpty() == true
            ) {
                mNeedBilti = "false"
                onDidNotReceiveBiltiClick()
            }
        }
    }

    /**
     * Passes the reason selected in onSubReasonSelected to the confirm dialog, with this activity
     * as the listener.
     */
    private fun showReasonSheet() {
        CancellationConfirmDialog
            .newInstance(
                mDemandId,
                viewModel.selectedReason,
                this@ActivityQuareVex,
                viewModel.tripState,
            ).show(supportFragmentManager, CancellationConfirmDialog::class.java.simpleName)
    }

    /**
     * The policy widget may be null if no demand has loaded; it is passed on as is.
     */
    private fun showPolicySheet() {
        val policyWidget = viewModel.observeQuareVex.value?.data?.policyWidget
        CancellationDialog
            .newInstance(
                demandId = mDemandId,
                widget = policyWidget,
                listener = this,
                state = viewModel.tripState,
            ).show(supportFragmentManager, CancellationDialog::class.java.simpleName)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the pending timeout block so it cannot reload or dismiss sheets after destroy.
        timeoutHandler.removeCallbacksAndMessages(null)
        // Stops the repeating price poll along with the screen.
        demandPollJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Stops the demand-details performance trace each time the screen resumes.
        PerformanceTracer.stopTrace(
            PageEnum.DEMAND_DETAILS.value,
        )
        // Reloads only when the user is returning from help or a ticket chat. A successful reload
        // clears the flag again.
        if (isHelpOpen) {
            viewModel.fetchQuareVex(mDemandId)
        }
    }

    override fun onEditClick(demandId: String?) {
        // Tracking is skipped until a bind has set the trip state, but the edit screen opens
        // either way.
        viewModel.tripState?.let {
            DemandTracker.trackEditClick(
                mDemandId,
                it,
            )
        }
        startActivity(
            ActivityPostDemandEdit.createIntent(
                this,
                mDemandId,
            ),
        )
    }

    /**
     * Only a bilti not yet created that comes with an error widget reopens the sheet. Every other
     * response, including null, goes on to fetch the bilti.
     */
    private fun onBillNumberResponse(response: BillNumberResponse?) {
        // A bilti that is already created, an unknown created state or a missing error widget all
        // go to the else branch.
        if (response != null && response.biltiCreated == false && response.errorWidget != null) {
            TripSubmitDialog
                .newInstance(mDemandId, viewModel.tripState, this, response.errorWidget)
                .show(supportFragmentManager, TripSubmitDialog::class.java.name)
        } else {
            viewModel.fetchLoadingDetails(mDemandId)
        }
    }

    /**
     * A bill number is requested at most once per fetch cycle, controlled by openBiltiGenerateSheet.
     * A bilti that is ready clears the stored request time, so the next refresh starts a new
     * request.
     */
    private fun onBiltiDetails(details: BiltiDetails?) {
        if (details?.createBilti == true && viewModel.openBiltiGenerateSheet) {
            TripSubmitDialog
                .newInstance(mDemandId, viewModel.tripState, this)
                .show(supportFragmentManager, TripSubmitDialog::class.java.name)
            viewModel.openBiltiGenerateSheet = false
        }
        // A ready bilti needs createBilti to be false and a non-empty list. A false flag with an
        // empty list does nothing.
        if (details != null && details.createBilti == false) {
            if (!details.bilties.isNullOrEmpty()) {
                AppPreferences.removeBiltiFetchTime(mDemandId)
                BiltiSheet
                    .newInstance(mDemandId, viewModel.tripState)
                    .show(supportFragmentManager, BiltiSheet::class.java.name)
                // The adapter row is updated after the sheet is shown, with both bilti fields from
                // the same details.
                quareVexAdapter.updateBiltiBothFields(details)
            }
        }
    }

    private fun showCancelDemandSheet(response: CancelDemandResponse?) {
        // The reason sheet opens only once the id is known.
        mDemandId?.let {
            CancellationReasonDialog
                .newInstance(response?.reasons, it, this, viewModel.tripState)
                .show(supportFragmentManager, CancellationReasonDialog::class.java.simpleName)
        }
    }

    private fun showCancellationReasons(cancellationReasons: CancellationResponse?) {
        // The branch is chosen from the action saved earlier. An unmatched or null action does
        // nothing.
        when (viewModel.getDemandActionValue()) {
            AppConstants.feedbackCta -> {
                // A null id is passed as 0L.
                CancelledDialogFragment
                    .newInstance(
                        cancellationReasons,
                        mDemandId ?: 0L,
                        this,
                    ).show(
                        supportFragmentManager,
                        CancelledDialogFragment::class.java.simpleName,
                    )
            }

            AppConstants.cancelCta -> {
                showProgress()
                viewModel.fetchQuareVex(mDemandId)
            }

            AppConstants.cancelAndRepostCta -> {
                // finish is called before startActivity, and the repost screen still launches from
                // this finishing activity.
                finish()
                startActivity(
                    ActivityDemandCreation.buildIntent(
                        this,
                        mDemandId,
                    ),
                )
            }

            // The change-time action needs nothing here, because onSubReasonSelected already
            // opened the time picker.
            AppConstants.changeTimeCta -> {
            }
        }
    }

    private fun cancelDemandSubmit() {
        // Sends a list with one entry, the selected reason value, or "" when none was selected.
        val cancellationReason =
            viewModel.selectedReason?.value ?: ""
        val request =
            CancelDemandResponse(
                reasonsRequest = arrayListOf(cancellationReason),
                action = viewModel.getDemandActionValue(),
            )
        viewModel.updateCancelDemand(
            mDemandId,
            request,
        )
    }

    override fun onTypeDeselected(ce: CancellationEnum?) {
        // Deselecting a type reloads the cancellation reasons with progress shown.
        showProgress()
        viewModel.fetchCancellationReasons(mDemandId)
    }

    private fun openLoadingTimeChange() {
        // Same picker as the advance-payment time change, but in the V3 change-time flow and with
        // an extra true flag.
        demandLauncher.launch(
            ActivityLoadingDateTime.createIntent(
                this,
                mDemandId,
                null,
                UserFlowType.CHANGE_DEMAND_TIME_V3,
                viewModel.oldDateTimeValue,
                true,
            ),
        )
    }

    override fun onOutstandingPaymentSubmitted(response: OutstandingPaymentResponse?) {
        // Opens the due-payment screen without extras; the demand reloads on RESULT_OK.
        val intent = ActivityIntents.intentFor(DuePaymentTarget)
        demandLauncher.launch(intent)
    }

    override fun onShareDetails() {
        // The loader stays up until the shared-demand observer receives a result.
        toggleLoader(true)
        // A missing lane name, vehicle number or stored username is sent as "".
        viewModel.updateDemandInfo(
            mDemandId.toString(),
            viewModel.observeQuareVex.value?.data?.laneName.orEmpty(),
            viewModel.observeQuareVex.value?.data?.trackingInfo?.vehicleDetails?.vehicleNumber.orEmpty(),
            AppPreferences.getStoredUsername().orEmpty(),
        )
    }

    override fun onTicketClick(
        ticket: Ticket,
        position: Int,
    ) {
        // Set before opening the chat page, so that onResume reloads the demand when the user
        // comes back.
        isHelpOpen = true
        PageRegistry.chatBotPage.startPage(this, ticket.actionData)
        DemandTracker.trackTicketClick(
            mDemandId,
            ticket.id,
            ticket.state?.desc,
            position,
            viewModel.tripState,
        )
    }

    override fun onSubmitGst(number: String) {
        showProgress()
        // The GST number is sent with the demand id.
        viewModel.submitConsignment(number, mDemandId)
    }

    fun onCancelConfirmed() {
        showProgress()
        // Progress is shown first. The cancellation is submitted only when the cancel-demand data
        // is cached.
        if (viewModel.observeCancelDemand().value?.data != null) {
            cancelDemandSubmit()
        }
    }

    fun onError(error: String) {
        showError(error)
    }

    fun onCreateTicket(demandId: Long?) {
        // Missing values go as "": the lane name, the empty third argument and the phone number.
        // The ticketResult observer handles the answer.
        viewModel.raiseTicket(
            demandId.toString(),
            viewModel.observeQuareVex.value?.data?.laneName ?: "",
            "",
            AppPreferences.getUserPhoneNumber() ?: "",
        )
    }

    /**
     * Position 0 maps to the primary CTA and any other position to the secondary CTA. The CTA type
     * is saved first because cancelDemandSubmit sends it as the action.
     */
    override fun onSubReasonSelected(
        reasons: CancellationReasons?,
        position: Int,
    ) {
        viewModel.setSelectedReasonValue(reasons)
        viewModel.setDemandActionValue(
            if (position == 0) reasons?.primaryCta?.action else reasons?.secondaryCta?.action,
        )
        when (viewModel.getDemandActionValue()) {
            AppConstants.cancelCta, AppConstants.cancelAndRepostCta -> cancelDemandSubmit()
            AppConstants.changeTimeCta -> openLoadingTimeChange()
            AppConstants.feedbackCta -> showReasonSheet()
        }
    }

    override fun onInputSubmitted(
        id: String,
        value: String,
    ) {
        showProgress()
        // Sends the field id and value. The result arrives through a view model LiveData.
        viewModel.updateDemandField(id, value)
    }

    override fun onAddReceiptClick() {
        // The check is on the cached Resource itself, not on its status or data. A cached failed
        // result still opens the sheet, with whatever data that result holds.
        val billingInput = viewModel.observeBillingInput().value
        if (billingInput != null) {
            BillingInputSheet
                .newInstance(billingInput.data, mDemandId, viewModel.tripState, this)
                .show(supportFragmentManager, BillingInputSheet::class.simpleName)
        } else {
            showProgress()
            viewModel.fetchBillingInfo(mDemandId)
        }
    }

    override fun onDateEditClick() {
        // Reuses the stored loading-time text as the picker's starting value.
        demandLauncher.launchEditDemandTime(this, mDemandId, viewModel.oldDateTimeValue)
    }

    override fun onUnloadingTimeEditClick() {
        // The unloading-slots observer opens the appointment sheet when the fetch succeeds.
        showProgress()
        viewModel.fetchUnloadingSlots(mDemandId)
    }

    override fun onCancel(confirmation: BookingConfirmation?) {
        // Tracked before anything else, with price 0 when there is no confirmation.
        DemandTracker.trackCancelBookingClick(
            mDemandId.toString(),
            confirmation?.bookingPrice ?: 0L,
            viewModel.tripState,
        )
        // Opens only when cancel reasons are cached. Each reason is unselected first, so the
        // dialog starts with nothing chosen.
        viewModel.observeCancelDemandResult().value?.data?.reasons?.let { reasons ->
            for (reason in reasons) {
                reason.isSelected = false
            }
            CancelReasonDialog
                .newInstance(reasons, mDemandId ?: 0L, viewModel.tripState, object : CancellationView {
                    override fun showToast(msg: String?) = this@ActivityQuareVex.showToast(msg.orEmpty())
                    override fun showReasons(reasons: Pair<CancellationReasons?, CancellationSubReasons?>?) = this@ActivityQuareVex.showReasons(reasons)
                    override fun showError(msg: String?) = this@ActivityQuareVex.showError(msg)
                    override fun hideProgress() = this@ActivityQuareVex.hideProgress()
                })
                .show(supportFragmentManager, CancelReasonDialog::class.simpleName)
        }
    }

    override fun onRemarkClick() {
        // Tracks the click and then fetches billing info; its observer opens the billing input
        // sheet on success.
        DemandTracker.trackEvent(EventNames.billingDetailsClicked, PageEnum.DEMAND_DETAILS.value, mDemandId)
        showProgress()
        viewModel.fetchBillingInfo(mDemandId)
    }

    private fun onScrollChanged(
        firstVisibleItem: Int,
        lastVisibleItem: Int,
        scrollAmount: Int,
    ) {
        // Looks at every visible row from first to last. A range with first above last is skipped.
        if (firstVisibleItem <= lastVisibleItem) {
            for (
            i in firstVisibleItem..lastVisibleItem
            ) {
                // Only rows whose view type equals 1 affect the share button state.
                if (quareVexAdapter.getItemViewType(
                        i,
                    ) == 1
                ) {
                    // With a type 1 row visible, scrolling down (dy 12) while not expanded sends
                    // true and sets both flags. Further down-scrolls do nothing. A later up-scroll
                    // (dy -8) sends false and clears both flags, and more up-scrolls do nothing
                    // until the next down-scroll.
                    if (scrollAmount > 0 && !mShareExpanded) {
                        sendShareBroadcast(true)
                        mShareExpanded = true
                        mShareShrink = true
                    } else if (scrollAmount < 0 && mShareShrink) {
                        sendShareBroadcast(false)
                        mShareExpanded = false
                        mShareShrink = false
                    }
                }
                if (i == lastVisibleItem) break
            }
        }
    }

    /**
     * Broadcast within the app through LocalBroadcastManager, carrying only the expanded flag
     * under shareExpandedKey.
     */
    private fun sendShareBroadcast(isShare: Boolean) {
        val intent =
            Intent(
                AppConstants.shareStateAction,
            )
        intent.putExtra(
            AppConstants.shareExpandedKey,
            isShare,
        )
        LocalBroadcastManager
            .getInstance(
                applicationContext,
            ).sendBroadcast(
                intent,
            )
    }

    /**
     * Puts the new payment data in the sheet's arguments, which the sheet reads when its view is
     * created; a sheet already on screen keeps what it shows.
     */
    private fun AdvancePaymentDialog.updatePayment(data: AdvancePaymentResponse?) {
        arguments?.putParcelable(AppConstants.READER.advancePaymentDetails, data)
    }

    companion object {
        /**
         * Puts the id under the same key that onViewReady reads.
         */
        fun createIntent(context: Context, demand: Long?) = Intent(
            context,
            ActivityQuareVex::class.java,
        ).apply {
            putExtra(
                AppConstants.demandIdKey,
                demand,
            )
        }
    }
}
