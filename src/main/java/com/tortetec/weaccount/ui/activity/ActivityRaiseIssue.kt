/*
 * Lets the user raise an issue against a demand passed in the launching intent, with related FAQs
 * shown on the same screen. initData reads the DemandInfo extra into mDemandInfo, fills the
 * toolbar and calls fetchIssues with its id, and the issuesFaq observer then draws the FAQ list
 * and the info text. onItemChanged turns a FilterItem into a DemandRequest for raiseItem, and the
 * issuesTicket result either closes the screen with RESULT_OK or shows an error. isItemClick is
 * set when a FAQ call-to-action navigates away, so onResume fetches the issues again on return.
 */
package com.tortetec.weaccount.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import analytics.AnalyticsEvents
import app.analytics5.AppRoutes
import app.analytics5.AppStrings
import app.base2.BaseActivity
import app.callback2.ItemCallback
import clicks.setSafeOnClickListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.tortetec.weaccount.R
import com.tortetec.webase.AppContextHolder
import com.tortetec.webase.AppUtils
import com.tortetec.wecommon.response.model.DemandInfo
import databinding.ActivityRaiseIssueBinding
import app.account.di.AccountActivityComponent
import app.account.di.ActivityViewModels
import app.faq.FaqCtaNavigator
import filter.model.FilterItem
import com.tortetec.consigner.BR
import app.di.ApplicationComponentAccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.model.DemandRequest
import app.prefs.AppPreferences
import analytics.keys.Resource
import app.analytics8.ScreenTracker
import session.SessionTracker
import app.analytics7.AnalyticsParamKeys
import app.analytics7.InteractionEventTypes
import app.analytics5.ScreenKeys
import uikit.setDrawable
import app.ui.ApiResultUtil
import app.support.IssuesViewModel

class ActivityRaiseIssue : BaseActivity<ActivityRaiseIssueBinding, IssuesViewModel>(), ItemCallback<FilterItem> {

    companion object {
        /**
         * Key for the DemandInfo extra, shared by createIntent and initData.
         */
        private val DEMAND_INFO by lazy {
            "demand_info"
        }

        /**
         * info may be null, in which case mDemandInfo stays null, fetchIssues gets a null id and
         * no FAQ list is drawn.
         */
        fun createIntent(context: Context, info: DemandInfo?): Intent {
            val bundle = Bundle()
            val intent = Intent(context, ActivityRaiseIssue::class.java)
            intent.putExtra(DEMAND_INFO, info)
            // The bundle is empty, so putExtras adds nothing and the intent carries only
            // DEMAND_INFO.
            return intent.putExtras(bundle)
        }

    }

    /**
     * Copies the item's comments, name and title into description, name and query, and takes
     * demandId from mDemandInfo, and any of these may be null. The issuesTicket observer hides the
     * progress bar shown here.
     */
    override fun onItemChanged(item: FilterItem?, changeType: Int, extra: Int) {
        showProgressBar()
        val request = DemandRequest().apply {
            demandId = mDemandInfo?.id
            description = item?.comments
            name = item?.name
            query = item?.title
        }
        hideKeyboard()
        viewModel.raiseItem(request)
    }

    /**
     * Set from the intent in initData and read by every fetch, request and FAQ navigation.
     */
    private var mDemandInfo: DemandInfo? = null
    /**
     * True after a FAQ call-to-action has been followed. Each FAQ result resets it, so onResume
     * refetches only after a new navigation.
     */
    private var isItemClick = false

    override fun prepare() {
        AccountActivityComponent.builder()
            .baseApplicationComponent(ApplicationComponentAccess.getApplicationComponent(applicationContext))
            .accountActivityModule(ActivityViewModels(this))
            .build()
            .inject(this)
    }

    override fun getVariableId(): Int = BR.viewModel

    override fun provideLayoutId(): Int {
        return R.layout.activity_raise_issue
    }

    override fun initView() {

        // The status is not checked, so on any result the list receives data?.faqs, which may be
        // null.
        viewModel.issuesFaq.observe(this, Observer { resource ->
            hideProgressBar2()
            isItemClick = false

            mDemandInfo?.let { info ->
                binding.faqList.showFaqs(
                    AppRoutes.needHelpTripDetail,
                    info.id,
                    resource.data?.faqs,
                    this,
                    navigationCall = {
                        isItemClick = true
                        with(FaqCtaNavigator) {
                            // with puts FaqCtaNavigator in scope so its handleCtaAction extension
                            // runs on this activity, with the route and the demand's id and lane
                            // name.
                            this@ActivityRaiseIssue.handleCtaAction(it, AppRoutes.needHelpTripDetail, info.id, info.laneName)
                        }
                    }
                )
            }

            binding.tvActiveIssue.text = resource.data?.info
        })

        viewModel.issuesTicket.observe(this, Observer { resource ->
            hideProgressBar2()

            when (resource.status) {
                Resource.Status2.SUCCESS -> {
                    // RESULT_OK tells the caller that a ticket was raised. onBackPressed then goes
                    // through the dispatcher callback from initData, which finishes the activity
                    // and logs a back-button event.
                    setResult(RESULT_OK)
                    onBackPressed()
                }

                else -> {
                    showErrorMessage(
                        resource.message ?: AppUtils.resolveString(
                            R.string.com_some_error_occured
                        )
                    )
                }
            }
        })
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)

        // Logs the screen view before any view setup.
        ScreenTracker.logScreenView(AppRoutes.needHelpTripDetail, ActivityRaiseIssue::class.java)

        val bundle = intent.extras

        binding.toolbar.appBar.elevation = getDimensionSize(R.dimen._4sdp)

        binding.toolbar.backButton.isVisible = true
        binding.toolbar.backButton.setColorFilter(Color.BLACK)

        binding.toolbar.subTitle.isVisible = true
        binding.toolbar.backButton.setSafeOnClickListener {
            onBackPressed()
        }

        // getParcelableExtra returns null when the extra is absent, and every later use of
        // mDemandInfo is null-safe.
        mDemandInfo = intent.getParcelableExtra<DemandInfo>(DEMAND_INFO)
        binding.toolbar.title.text = mDemandInfo?.laneName
        binding.toolbar.subTitle.text = mDemandInfo?.freightDetails

        viewModel.fetchIssues(mDemandInfo?.id)
        binding.toolbar.subTitle.visibility  = View.GONE
        // Gives the active-issue text a background in color_ebedf1 with corner radius 6.
        binding.tvActiveIssue.setDrawable {
            color = ContextCompat.getColor(this@ActivityRaiseIssue, R.color.color_ebedf1)
            cornerRadius = 6
        }

        // Registered with this activity as lifecycle owner, so it handles both system back and the
        // toolbar button's onBackPressed while the activity is alive. It finishes first and logs
        // afterwards.
        onBackPressedDispatcher.addCallback(this) {
            finish()
            val screenName = AppRoutes.needHelpTripDetail

            // Reports the back-button click to Firebase Analytics off the closing screen
            CoroutineScope(Dispatchers.Main + ApiResultUtil.reportError).launch {
                // The coroutine runs in a new scope not tied to the activity, so finish() does not
                // cancel it, and ApiResultUtil.reportError is added to its context. screen_class
                // records the callback's class name, not this activity's.
                val params = Bundle()
                params.putString("screen_name", screenName)
                params.putString("screen_class", OnBackPressedCallback::class.java.simpleName)
                params.putString(AnalyticsParamKeys.sessionId, SessionTracker.customSessionId)
                params.putString(AnalyticsParamKeys.userId, AppPreferences.userId)
                params.putString(AnalyticsParamKeys.previousScreen, SessionTracker.referrerScreen)
                params.putString(AnalyticsParamKeys.interactionType, InteractionEventTypes.click)
                params.putString(AnalyticsParamKeys.sessionSource, AppPreferences.getSource())
                params.putString(AnalyticsParamKeys.section, ScreenKeys.topNav)
                params.putString(AnalyticsParamKeys.elementName, AppStrings.backBtn)
                SessionTracker.updateScreen(screenName)
                // Uses the application context from AppContextHolder instead of the finishing
                // activity.
                FirebaseAnalytics.getInstance(AppContextHolder.instance.context)
                    .logEvent(AnalyticsEvents.backBtnClick, params)
            }
        }

    }

    /**
     * The first load comes from initData, and this refetch happens only when returning from a FAQ
     * navigation.
     */
    override fun onResume() {
        super.onResume()
        if (isItemClick) {
            viewModel.fetchIssues(mDemandInfo?.id)
        }
    }

}
