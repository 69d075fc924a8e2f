/*
 * Shows an over-the-lock-screen page for a demand notification and drives the quote flow for that
 * demand. `handleIntent` parses the intent extras into `meDemandInfo` and binds them to the
 * layout. When the quote flag is `"true"` and the id is non-zero, it asks the view model for the
 * demand status. Each price response either shows or refreshes a `QuotesBottomSheet`, or, when no
 * quotes arrive, dismisses it, cancels the notification and fires a demand-create action. Sheet
 * callbacks then send a chosen amount, open a cancel-reason dialog or close the page, and the
 * repository and demand responses decide whether to retry the sheet, create the demand or open the
 * dashboard.
 */
package com.tortetec.consigner.notification.activity

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.query.EventTracker
import app.base2.BaseActivity
import cancellation.CancellationView
import cancellation.dialog.CancelReasonDialog
import clicks.setSafeOnClickListener
import com.tortetec.consigner.R
import com.tortetec.webase.common.action.ActionResponse
import com.tortetec.webase.parseLongSafe
import com.tortetec.wequote.feature.cancellation.bean.CancellationReasons
import com.tortetec.wequote.feature.cancellation.bean.CancellationSubReasons
import com.tortetec.wequote.feature.cancellation.bean.DemandExpiryRequest
import com.tortetec.wequote.feature.cancellation.bean.ExpiryReason
import com.tortetec.wequote.feature.ndc.bean.QuotesInfo
import analytics.keys.AppConstants.READER
import analytics.keys.Resource
import app.galratro.GalraTro
import app.databinding.BookingItemBinding
import app.deeplink.ActionType
import app.deeplink.DeepLinkKey
import app.altadex.AltaDexInfo
import app.di.ApplicationComponentAccess
import app.analytics5.AppStrings
import viewmodels.ActivityViewModelProvider
import injection.DaggerViewModelComponent
import java.util.HashMap
import app.notification.clearShowOnLockScreen
import app.notification.showOverLockScreen
import app.billing.ui.QuotesBottomSheet
import strings.StringProvider
import app.tracking.quote.QuoteTracker
import app.viewmodel.DemandViewModel

class FullScreenActivityConfirmPrice :
    BaseActivity<BookingItemBinding, DemandViewModel>(),
    QuotesBottomSheet.OnQuoteActionListener,
    CancellationView {

    /**
     * Holds the parsed notification extras and is null until `handleIntent` first runs. Every new
     * intent replaces it, so the click handlers always read the latest notification.
     */
    private var meDemandInfo: AltaDexInfo? = null
    /**
     * Zero is the "no demand" value that `handleIntent` and `onResume` check before asking for a
     * status.
     */
    private var mDemandId: Long? = 0
    /**
     * Kept so a later price response can refresh a visible sheet instead of stacking a second one,
     * and so `showBiddingSheet` can show the same instance again.
     */
    private var bottomSheetBidding: QuotesBottomSheet? = null
    private var bottomSheetCancelBooking: CancelReasonDialog? = null

    override fun provideLayoutId(): Int {
        return R.layout.full_screen_activity_confirm_price
    }

    // Data binding variable id of the view model
    override fun getVariableId(): Int {
        return 19
    }

    /**
     * Builds the Dagger view-model component and injects this activity, which supplies the
     * `viewModel` that `initView`, `handleIntent` and the click callbacks use.
     */
    override fun prepare() {
        DaggerViewModelComponent.builder()
            .component(ApplicationComponentAccess.getApplicationComponent(applicationContext))
            .viewModelProvider(ActivityViewModelProvider(this))
            .build()
            .inject(this)
    }

    override fun initView() {
        super.initView()
        // Success with at least one quote reaches the sheet branch. Success with an empty list, or
        // any failure, falls to the else branch, which ends in demand creation instead.
        viewModel.getPriceResponses().observe(this) { resource ->
            hideProgressBar2()
            if (resource.status == Resource.Status2.SUCCESS && !resource.data?.quotesModel?.quoteList.isNullOrEmpty()) {
                resource.data?.quotesModel.let { quotesModel ->
                    if (bottomSheetBidding != null && bottomSheetBidding!!.isAdded && bottomSheetBidding!!.isVisible) {
                        bottomSheetBidding?.updateQuotes(quotesModel)
                    } else {
                        // A new sheet is created whenever the old one is not both added and
                        // visible. The quote list is tracked only here, so refreshing a visible
                        // sheet sends no second event.
                        bottomSheetBidding =
                            QuotesBottomSheet.newInstance(mDemandId.toString(), quotesModel, this)
                        bottomSheetBidding?.show(supportFragmentManager, "javaClass")
                        QuoteTracker.sendQuotesListAlt(
                            mDemandId.toString(),
                            resource.data?.quotesModel?.quoteList
                        )
                    }
                }
            } else {
                if (bottomSheetBidding != null && bottomSheetBidding!!.isAdded && bottomSheetBidding!!.isVisible) {
                    // Dismissing while allowing state loss lets this run even if the activity
                    // state was already saved.
                    bottomSheetBidding?.dismissAllowingStateLoss()
                }
                cancelNotification()
                createDemand()
            }
        }

        viewModel.getDemandResponses().observe(this) { resource ->
            hideProgressBar2()
            if (resource.status == Resource.Status2.SUCCESS) {
                // A successful demand response leaves this page for the dashboard.
                with(GalraTro) { openDashboard() }
            } else {
                showErrorMessage(
                    resource.message ?: getString(R.string.com_some_error_occured)
                )
            }
        }

        // On success, the notification is cancelled and the demand is created. On failure, the
        // error is shown and the previously built sheet is shown again so the user can pick a
        // quote once more.
        viewModel.getRepositoryResponses().observe(this) { resource ->
            hideProgressBar2()
            if (resource.status == Resource.Status2.SUCCESS) {
                cancelNotification()
                createDemand()
            } else {
                showErrorMessage(
                    resource.message ?: StringProvider.getString2(R.string.com_some_error_occured)
                )
                showBiddingSheet()
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The demand info is loaded before the listeners are attached, and the listeners read
        // `meDemandInfo` only when clicked.
        handleIntent(intent)
        setupClickListeners()
    }

    private fun showBiddingSheet() {
        bottomSheetBidding?.show(supportFragmentManager, "javaClass")
    }

    private fun setupClickListeners() {
        binding.cancelButton.setSafeOnClickListener {
            // Both buttons run the same `DEMAND_DETAIL` action and differ only in the value stored
            // under `READER.action`.
            ActionType.Companion.execute(buildActionResponse().apply {
                actionData?.set(READER.action, READER.actionNtCancelBooking)
            }, this)
        }
        binding.confirmButton.setSafeOnClickListener {
            ActionType.Companion.execute(buildActionResponse().apply {
                actionData?.set(READER.action, READER.actionNtConfirmBooking)
            }, this)
        }
        binding.closeIcon.setSafeOnClickListener { finish() }
    }

    private fun cancelNotification() {
        // The safe cast gives null instead of throwing, in which case nothing is cancelled.
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as? NotificationManager
        notificationManager?.cancel(READER.fullScreenNotificationId)
    }

    private fun handleIntent(intent: Intent?) {
        meDemandInfo = AltaDexInfo().fromBundle(intent?.extras)
        mDemandId = parseLongSafe(meDemandInfo?.demandId)
        bindDemandInfo()
        // Only the exact lowercase string `"true"` starts the fetch. `bindDemandInfo` compares
        // ignoring case, so `"TRUE"` would hide the buttons without fetching quotes.
        if (mDemandId != 0L && meDemandInfo?.quote.equals("true")) {
            showProgressBar()
            viewModel.updateStatus(mDemandId)
            QuoteTracker.sendQuotesListAlt(mDemandId.toString(), null)
        }
    }

    private fun bindDemandInfo() {
        meDemandInfo?.let {
            binding.run {
                laneName.text = (it.laneName)
                vehicleDetail.text = (it.vehicleType)
                amount.text = (it.amount)
                amountLabel.text = (it.amountLabel)
                confirmButton.text = (it.btnPositive)
                cancelButton.text = (it.btnNegative)
            }
            // Amount, label and both buttons are shown only for a non-quote notification.
            setButtonsVisibility(!meDemandInfo?.quote.equals("true", true))
        }
    }

    /**
     * Called with the reasons picked in the cancel dialog. Because `add` is a safe call, no reason
     * is added if the request's list is null.
     */
    override fun showReasons(reasons: Pair<CancellationReasons?, CancellationSubReasons?>?) {
        showProgressBar()
        val cancelDemandRequest = DemandExpiryRequest()
        // The date slot comes from the sub-reason, while the value and remark come from the main
        // reason.
        cancelDemandRequest.reasons?.add(
            ExpiryReason(
                dateSlot = reasons?.second?.dateSlot,
                value = reasons?.first?.value,
                remark = reasons?.first?.remark?.value
            )
        )
        viewModel.updateDemandExpiry(mDemandId.toString(), cancelDemandRequest)

        // Missing reasons are tracked as empty text and a zero date slot.
        EventTracker.trackPriceConfirmationCancelDemand(
            mDemandId.toString(), reasons?.first?.displayText ?: "", reasons?.second?.dateSlot ?: 0L, null
        )
    }

    /**
     * Fires a `DEMAND_CREATE` action whose only data is the demand id.
     */
    private fun createDemand() {
        ActionType.Companion.execute(ActionResponse().apply {
            actionType = ActionType.DEMAND_CREATE.actionType
            actionData = HashMap<String, String>().apply {
                put(DeepLinkKey.DEMAND_ID.mask, mDemandId.toString())
            }
        }, this)
    }

    private fun setButtonsVisibility(isVisible: Boolean) {
        binding.run {
            amount.visibility = if (isVisible) View.VISIBLE else View.GONE
            amountLabel.visibility = if (isVisible) View.VISIBLE else View.GONE
            confirmButton.visibility = if (isVisible) View.VISIBLE else View.GONE
            cancelButton.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The lock-screen flags are set before `super.onCreate` and cleared in `onDestroy`, so
        // they last for the whole life of this activity.
        this.showOverLockScreen()
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        this.clearShowOnLockScreen()
    }

    override fun showError(message: String?) {
    }

    /**
     * A later notification reuses this activity, so its extras are parsed and bound again, and a
     * new status request is made if it is a quote.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onNegativeClicked(adapterPosition: Int?, isManual: Boolean?) {
        QuoteTracker.sendFullScreenNamedEvent(
            AppStrings.getCancelEventName(),
            mDemandId.toString(),
            adapterPosition,
            isManual
        )
        // The reasons come from the last cancel-demand result, and their selection is cleared so
        // the dialog opens with nothing checked. If no result is held yet, no dialog appears.
        viewModel.getCancelDemandResult().value?.data?.reasons?.let {
            for (reason in it) {
                reason.isSelected = false
            }
            bottomSheetCancelBooking = CancelReasonDialog.newInstance(it, mDemandId ?: 0L, null, this).apply {
                show(supportFragmentManager, CancelReasonDialog::class.simpleName)
            }
        }
    }

    override fun onPositiveClicked(
        quotesInfo: QuotesInfo?,
        adapterPosition: Int?,
        isManual: Boolean?
    ) {
        showProgressBar()
        // The chosen quote's amount goes to the view model in paisa. The repository response
        // observer then decides between creating the demand and showing the sheet again.
        viewModel.updateAmountInPaisa(quotesInfo?.amountInPaisa, mDemandId)
        QuoteTracker.sendQuoteSelectedAlt(
            mDemandId.toString(), adapterPosition, quotesInfo, isManual
        )
    }

    /**
     * Closing the sheet also removes the notification and finishes the page.
     */
    override fun onCrossClicked(adapterPosition: Int?, isManual: Boolean?) {
        QuoteTracker.sendFullScreenSheetClose(mDemandId.toString(), adapterPosition, isManual)
        cancelNotification()
        finish()
    }

    override fun showToast(error: String?) {
        showErrorMessage(error)
    }

    /**
     * When cancellation finishes loading, the quotes sheet is shown again.
     */
    override fun hideProgress() {
        showBiddingSheet()
    }


    override fun onResume() {
        super.onResume()
        // This repeats the status request on every resume, so a first launch asks twice: once from
        // `handleIntent` and once here. The notification demand is fetched only while no
        // cancel-demand result is held.
        if (mDemandId != 0L && meDemandInfo?.quote.equals("true")) {
            showProgressBar()
            viewModel.updateStatus(mDemandId)
            if (viewModel.getCancelDemandResult().value == null) {
                viewModel.fetchDemandFromNotification(mDemandId)
            }
        }
    }

    /**
     * Missing info defaults the demand id to `"0"` and the template id to `""`, so the action map
     * always holds both keys.
     */
    private fun buildActionResponse(): ActionResponse {
        return ActionResponse().apply {
            actionType = ActionType.DEMAND_DETAIL.actionType
            actionData = HashMap<String, String>().apply {
                put(DeepLinkKey.DEMAND_ID.mask, meDemandInfo?.demandId ?: "0")
                put(READER.templateId, meDemandInfo?.templateId ?: "")
            }
        }
    }
}
