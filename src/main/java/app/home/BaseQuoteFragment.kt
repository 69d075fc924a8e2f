/*
 * Base fragment that handles click callbacks from home-screen views (referral promo, quote status,
 * helpline) by logging tracking events and opening the matching screen. A tapped quote goes either
 * to demand creation or to demand details, depending on its status. Handlers that need a Context
 * do nothing when the fragment has none.
 */
package app.home

import androidx.databinding.ViewDataBinding
import app.base3.BaseBindingFragment
import app.pages.PageRegistry
import app.perf.PerformanceTracer
import app.tracking.TrackingEvents
import base.DisposableViewModel
import com.tortetec.weaccount.ui.activity.ActivityHelpSupport
import com.tortetec.webase.pagePerformance.PageEnum
import com.tortetec.wecommon.referral.ui.activity.ReferralActivity
import com.tortetec.wequote.feature.demandOrder.ui.activity.ActivityQuareVex
import com.tortetec.wequote.feature.ndc.ui.activity.ActivityDemandCreation
import com.tortetec.wequote.feature.order.ui.view.HelplineView
import com.tortetec.consigner.ui.view.ViewPaymentDue
import com.tortetec.consigner.ui.view.ViewPromoLayout
import com.tortetec.consigner.ui.view.ViewQuoteSearchStatus
import analytics.keys.AppConstants

abstract class BaseQuoteFragment<VB : ViewDataBinding, VM : DisposableViewModel>
    : BaseBindingFragment<VB, VM>(), HelplineView.HelplineListener, ViewPaymentDue.PaymentDueListener,
    ViewPromoLayout.PromoListener, ViewQuoteSearchStatus.QuoteStatusListener {

    private var isPayButtonClick = false
    private var mQuoteId: Long? = 0

    /**
     * Opens the referral screen with the HOME source, only while the fragment has a context.
     */
    override fun onApplyClick() {
        context?.let { context ->
            context.startActivity(ReferralActivity.createIntent(context, ReferralActivity.HOME))
        }
    }


    /**
     * Tracking runs before the context check, so the tap is logged even when no screen opens; for
     * example, status PriceFound opens demand creation for quoteId.
     */
    override fun onViewClicked(quoteId: Long, title: String, status: String) {
        TrackingEvents.trackPriceToaster(quoteId.toString(), title, status)
        context?.let { context ->
            // These statuses reopen the demand creation flow; any other status shows the demand details
            if (status == AppConstants.SearchingPrice || status == AppConstants.PriceFound || status == AppConstants.SearchingVehicle) {
                startActivity(ActivityDemandCreation.buildIntent(context, quoteId))
            } else {
                // Starts the demand-details trace only if none is running, before the launch so
                // that the launch is timed.
                PerformanceTracer.startTraceIfAbsent(PageEnum.DEMAND_DETAILS.value)
                startActivity(ActivityQuareVex.createIntent(context, quoteId))
            }
        }

    }

    override fun onViewIssuesClick() {
        TrackingEvents.trackViewIssue()
        // Navigation goes through the page registry with the host activity rather than an intent
        // built here.
        PageRegistry.helpSectionPage.startActivity(activity)
    }

    override fun onRaiseIssueClick() {
        TrackingEvents.trackNeedHelp()
        // Returns after tracking when detached, so the help screen is not opened.
        val context = context ?: return
        startActivity(ActivityHelpSupport.createIntent(context, AppConstants.HelpSupportV2))
    }


}
