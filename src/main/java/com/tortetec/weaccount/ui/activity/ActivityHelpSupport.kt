/*
 * Hosts the help-and-support flow in a single container. It picks the first fragment from a
 * page-type string and later stacks trip lists when onSavedState is called. The toolbar title
 * follows the fragment on screen: the need-help title while HelpSupportFragment2 is current, and
 * the all-trips title otherwise. A back callback on the dispatcher logs a Firebase back event,
 * runs the normal back handling, then refreshes the title. createIntent starts a performance
 * trace, and onResume stops it.
 */
package com.tortetec.weaccount.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.tortetec.weaccount.R
import com.tortetec.webase.AppContextHolder
import com.tortetec.webase.pagePerformance.PageEnum
import app.perf.PerformanceTracer
import app.analytics5.AppStrings
import app.analytics5.ScreenKeys as EventCategory
import app.analytics5.ScreenKeys
import app.prefs.AppPreferences
import app.di.ApplicationComponentAccess
import app.analytics7.InteractionEventTypes as EventAction
import app.analytics7.AnalyticsParamKeys as ParamKeys
import app.analytics7.TargetProduct
import clicks.setSafeOnClickListener
import session.SessionTracker
import app.ui.ApiResultUtil
import account.ui.HelpSupportFragment
import account.ui.HelpSupportFragment2
import account.ui.TripListFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.support.IssuesViewModel
import com.tortetec.consigner.BR
import analytics.keys.AppConstants
import app.callback2.LifecycleCallback
import databinding.ActivityHelpSupportBinding
import app.account.di.ActivityViewModels
import app.account.di.AccountActivityComponent
import app.base2.BaseActivity

class ActivityHelpSupport : BaseActivity<ActivityHelpSupportBinding, IssuesViewModel>(),
    LifecycleCallback {

    /**
     * Only onSavedState passes true, so back returns from a stacked trip list to the previous
     * fragment.
     */
    private fun replaceFragment(fragment: Fragment, addToBackStack: Boolean) {
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fmContainer, fragment)
            if (addToBackStack) addToBackStack(fragment.javaClass.name)
            commit()
        }
    }

    /**
     * Reads the fragment now in the container. It is called after a back pop and in onStart, when
     * the container may hold a different fragment than the title shows.
     */
    private fun updateTitleFromFragment() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.fmContainer)
        applyTitle(currentFragment is HelpSupportFragment2)
    }

    private fun applyTitle(isMyTripsScreen: Boolean) {
        binding.toolbar.title.text =
            if (isMyTripsScreen) getString(R.string.need_help) else getString(R.string.ac_all_trip)
        // The divider is hidden for both titles.
        binding.toolbar.toolbarDivider.visibility = View.GONE
    }

    private fun logBackBtnClick() {
        // Read before the callback performs the back press, so the screen name is that of the
        // screen being left.
        val currentFragment = supportFragmentManager.findFragmentById(R.id.fmContainer)
        val lastVisitedScreenName =
            if (currentFragment is HelpSupportFragment2) ScreenKeys.getNeedHelpTrips() else ScreenKeys.getNeedHelp()
        // A new scope on the main dispatcher is created for each back press.
        CoroutineScope(Dispatchers.Main + ApiResultUtil.reportError).launch {
            val bundle = Bundle().apply {
                putString("screen_name", lastVisitedScreenName)
                putString("screen_class", ActivityHelpSupport::class.java.simpleName)
                // Read before the next line overwrites it, so the referrer is the screen visited
                // before this one.
                putString(ParamKeys.referrerScreen, SessionTracker.lastVisitedScreen)
                putString(ParamKeys.source, AppPreferences.getSource())
                putString(ParamKeys.referrerOriginUri, SessionTracker.referrerScreen)
                putString(ParamKeys.targetProduct, TargetProduct.consignerDelegate)
                putString(ParamKeys.landingScreen, SessionTracker.landingScreen)
                putString(ParamKeys.eventAction, EventAction.clickLazy)
                putString(ParamKeys.eventCategory, EventCategory.topNav)
            }
            // Records the screen being left, so the next event reports it as its referrer.
            SessionTracker.lastVisitedScreen = lastVisitedScreenName
            FirebaseAnalytics.getInstance(AppContextHolder.instance.applicationContext).logEvent(
                AppStrings.backBtn,
                bundle
            )
        }
    }

    override fun prepare() {
        AccountActivityComponent.builder()
            .baseApplicationComponent(ApplicationComponentAccess.getApplicationComponent(applicationContext))
            .accountActivityModule(ActivityViewModels(this))
            .build()
            .inject(this)
    }

    override fun provideLayoutId() = R.layout.activity_help_support

    override fun getVariableId() = BR.viewModel

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        binding.toolbar.apply {
            backButton.setColorFilter(Color.BLACK)
            backButton.setSafeOnClickListener {
                // Goes through the dispatcher, so the toolbar button also runs the callback
                // registered below, including logging and the title update.
                onBackPressedDispatcher.onBackPressed()
            }
            title.text = getString(R.string.ac_all_trip)
            backButton.visibility = View.VISIBLE
            appBar.elevation = getDimensionSize(R.dimen._4sdp)
        }
        val pageType = intent.getStringExtra(AppConstants.pageType)
        // A null or unknown page type falls through to else and shows the same fragment as
        // helpSupport.
        when (pageType) {
            AppConstants.helpList -> replaceFragment(
                TripListFragment.createWithType(HelpSupportFragment.viewAllType),
                false
            )

            AppConstants.helpSupportV2 -> replaceFragment(HelpSupportFragment2.create(), false)
            AppConstants.helpSupport -> {
                replaceFragment(HelpSupportFragment.newInstance(), false)
            }

            else -> replaceFragment(HelpSupportFragment.newInstance(), false)
        }
        // Turning the callback off before calling onBackPressed keeps it from receiving its own
        // dispatch, so the default handling runs: it pops the back stack or finishes. Turning it
        // back on keeps logging for the next press, and the title is refreshed after the pop.
        onBackPressedDispatcher.addCallback(this) {
            this@ActivityHelpSupport.logBackBtnClick()
            isEnabled = false
            onBackPressedDispatcher.onBackPressed()
            isEnabled = true
            this@ActivityHelpSupport.updateTitleFromFragment()
        }
    }

    /**
     * Each call pushes a new TripListFragment for toId onto the back stack. When toId equals
     * viewAllType, applyTitle gets false and shows the all-trips title; any other id shows the
     * need-help title.
     */
    override fun onSavedState(bundle: Bundle, fromId: Int, toId: Int) {
        replaceFragment(TripListFragment.createWithType(toId), true)
        applyTitle(toId != HelpSupportFragment.viewAllType)
    }

    override fun onStart() {
        super.onStart()
        // Makes the title match whatever fragment is in the container when the screen becomes
        // visible.
        updateTitleFromFragment()
    }

    override fun onResume() {
        super.onResume()
        // Stops the trace keyed by the same page value that createIntent started.
        PerformanceTracer.stopTrace(PageEnum.HELP_N_SUPPORT_V2.value)
    }

    override fun initView() {
        // Handled in initData
    }

    override fun onRetry() {
        // No-op
    }

    override fun onCancel() {
        // No-op
    }

    companion object {
        fun createIntent(context: Context, pageType: String): Intent {
            return Intent(context, ActivityHelpSupport::class.java).apply {
                val bundle = Bundle().apply {
                    putString(AppConstants.pageType, pageType)
                }
                putExtras(bundle)
            }.also {
                // The trace starts when the intent is built, before the activity is launched.
                PerformanceTracer.startTraceIfAbsent(PageEnum.HELP_N_SUPPORT_V2.value)
            }
        }
    }
}
