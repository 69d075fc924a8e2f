/*
 * Runs the main dashboard screen: a bottom menu picks the shown tab, the toolbar carries a wallet
 * balance chip, and a banner offers a flexible Play Store update. initData feeds the view model's
 * bottom menu list into the menu view, then runs token sync, the notification permission check,
 * banner setup, the update check and dynamic link routing, in that order. A wallet balance fetched
 * through the view model reaches the toolbar and TripApi through the getWalletBalance observer,
 * and is shown only while a FlutterFragment fills the container. onResume reads the pending
 * payment flags in AppPreferences and moves the menu back to the wallet tab. The AppUpdateManager
 * and its install listener are set up in checkForAppUpdate, and onStart and onStop add and remove
 * the listener around the visible period.
 */
package com.tortetec.consigner.ui.activity

import android.content.Intent
import android.content.IntentSender
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.messaging.FirebaseMessaging
import com.razorpay.Checkout
import com.tortetec.consigner.R
import com.tortetec.consigner.flutter.PaymentFlutterModule
import com.tortetec.consigner.ui.view.ViewCustomBottomMenu
import com.tortetec.weaccount.ui.activity.ActivityAccountSetting
import com.tortetec.webase.AppContextHolder
import com.tortetec.webase.AppUtils
import com.tortetec.webase.pagePerformance.PageEnum
import com.tortetec.wecommon.activity.ActivityNotificationPermission
import io.flutter.embedding.android.FlutterFragment
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import account.ui.AccountFragment
import app.activities.MyAccountTarget
import app.activities.ActivityIntents
import app.api.TripApi
import app.ui.base.BaseBindingFragment
import app.cache.CacheExtensions
import clicks.setSafeOnClickListener
import analytics.keys.AppConstants
import analytics.keys.Resource
import app.databinding.ActivityDashboardBinding
import app.deeplink.ActionType
import app.deeplink.BaseAction
import app.deeplink.DeepLinkRouter
import app.di.ApplicationComponentAccess
import app.fragment.ViaDialogLauncher
import app.home.HomeFragment
import menu.BottomMenuHost
import app.perf.PerformanceTracer
import app.prefs.AppPreferences
import app.tracking.TrackingEvents
import uikit.setDrawable
import app.viewmodel.DashboardViewModel
import viewmodels.ActivityViewModelProvider
import viewmodels.ViewModelComponent

@Suppress("DEPRECATION")
class DashboardActivity : BaseBindingFragment<ActivityDashboardBinding, DashboardViewModel>(), BottomMenuHost {

    /**
     * Stays null until checkForAppUpdate creates it; every use goes through a null-safe call, so
     * calls made earlier do nothing.
     */
    private var appUpdateManager: AppUpdateManager? = null
    /**
     * Set only when a flexible update was reported as available; until then a tap on the update
     * button does nothing.
     */
    private var mAppUpdateInfoResult: AppUpdateInfo? = null
    /**
     * Request code handed to startUpdateFlowForResult to tag the update flow's result.
     */
    private val UPDATE_REQ_CODE: Int = 1003

    // ─────────────────────────────────────────────────────────────────────
    //  SETUP FUNCTIONS
    // ─────────────────────────────────────────────────────────────────────

    /** Opens the notification permission screen on Android 13+ when notifications are disabled */
    private fun requestNotificationPermission() {
        // Because of the short-circuit &&, consumeNotificationPermission is called only on API 33
        // and above, so older devices never consume the flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            AppPreferences.consumeNotificationPermission()
        ) {
            val isNotificationsEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled()
            // If notifications are already enabled, no screen opens.
            if (isNotificationsEnabled) return
            startActivity(ActivityNotificationPermission.createIntent(this))
        }
    }

    /** Checks for incoming dynamic link and routes it, fallback to intent routing */
    private fun handleDynamicLink() {
        // The lookup is asynchronous and both listeners are tied to this activity. A null link and
        // a failure both fall back to DeepLinkRouter.handleIntent with the same intent, so a plain
        // deep-link intent is still routed.
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData ->
                if (pendingDynamicLinkData != null) {
                    DeepLinkRouter.onUri(pendingDynamicLinkData.link, this)
                } else {
                    DeepLinkRouter.handleIntent(intent, this)
                }
            }
            .addOnFailureListener(this) {
                DeepLinkRouter.handleIntent(intent, this)
            }
    }

    /** Re-selects the bottom menu according to the pending payment flags while a Flutter screen is shown */
    private fun restoreSelectedMenu() {
        // Only a FlutterFragment in the container triggers the flag handling; any other tab leaves
        // the flags untouched for a later resume.
        val fragment = supportFragmentManager.findFragmentById(binding.fragmentContainer.id)
        if (fragment is FlutterFragment) {
            val appPreferences = AppPreferences
            // The first flag that is set wins, and only that one is cleared per resume. With
            // isPaymentProcess and isTdsMapping both true, this resume clears the payment flag and
            // refreshes the balance, and the TDS flag stays set until the next resume.
            when {
                appPreferences.isPaymentProcess() -> {
                    appPreferences.setPaymentProcess(false)
                    // The getWalletBalance observer calls hideProgressBar2 when the fetch result
                    // arrives, whether it succeeded or failed.
                    showProgressBar()
                    viewModel.fetchWalletBalance()
                    binding.bottomMenu.setSelectedMenu(AppConstants.BottomMenu.labels.walletLabel)
                }
                appPreferences.isTdsMapping() -> {
                    appPreferences.setTdsMapping(false)
                    binding.bottomMenu.setSelectedMenu(AppConstants.BottomMenu.labels.walletLabel)
                }
                appPreferences.isPaymentPlan() -> {
                    binding.bottomMenu.setSelectedMenu(AppConstants.BottomMenu.labels.walletLabel)
                    appPreferences.setPaymentPlan(false)
                }
            }
            // Runs on every resume over a Flutter screen, even when no flag was set.
            binding.bottomMenu.resetPaymentAnimation()
        }
    }

    // ─────────────────────────────────────────────────────────────────────
    //  TOOLBAR
    // ─────────────────────────────────────────────────────────────────────

    private fun setToolbar() {
        val toolbar = binding.toolbar.also {
            it.tvTitle.text = ""
            it.tvTitle.visibility = View.VISIBLE
            it.ivLogo.visibility = View.VISIBLE
            it.ivStartImage.visibility = View.GONE
        }

        // The size is given in raw pixels taken from a dimension resource, so it is not scaled a
        // second time as sp.
        toolbar.tvTitle.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimensionPixelSize(R.dimen._18wdp).toFloat()
        )
        toolbar.ivLogo.setImageResource(R.drawable.ic_tortetec)
        toolbar.endImage.visibility = View.GONE
        toolbar.endImageText.visibility = View.GONE

        // The activity itself is the click listener, and its onClick override sends taps on either
        // end view to handleEndImageClick, even though both views start hidden.
        toolbar.endImage.setOnClickListener(this)
        toolbar.endImageText.setOnClickListener(this)

        toolbar.tvWalletAmount.apply {
            setDrawable {
                setCornerRadius(15)
                setColor(ContextCompat.getColor(AppContextHolder.instance.applicationContext, R.color.yellow_secondary))
            }
            setSafeOnClickListener {
                // Passes the cached balance, which is null if nothing has loaded yet, with false.
                // The observer passes true after a fresh fetch. The account settings screen then
                // opens on its wallet page.
                TripApi.loadWalletBalance(viewModel.getWalletBalance().value?.data?.balance, false)
                context.startActivity(
                    ActivityAccountSetting.createIntent(
                        context, AppConstants.Companion.AccountPageType.ACCOUNT_WALLET
                    )
                )
            }
        }
    }

    // ─────────────────────────────────────────────────────────────────────
    //  UPDATE BANNER
    // ─────────────────────────────────────────────────────────────────────

    private fun setupUpdateBanner() {
        Glide.with(binding.root.context)
            .load(R.drawable.ic_update_app)
            .into(binding.appUpdateBinding.updateImage)

        binding.appUpdateBinding.cancelIcon.setOnClickListener {
            binding.appUpdateBinding.updateCard.visibility = View.GONE
        }

        // The card is hidden only when a stored update result exists; without one the tap leaves
        // the card in place. A SendIntentException is only printed.
        binding.appUpdateBinding.updateButton.setOnClickListener {
            try {
                mAppUpdateInfoResult?.also {
                    binding.appUpdateBinding.updateCard.visibility = View.GONE
                    appUpdateManager?.startUpdateFlowForResult(
                        it, AppUpdateType.FLEXIBLE, this, UPDATE_REQ_CODE
                    )
                }
            } catch (e: IntentSender.SendIntentException) {
                e.printStackTrace()
            }
        }
    }

    /** Checks Play Store for app update availability */
    private fun checkForAppUpdate() {
        // Creates a new manager on each call and registers the install listener right away, so a
        // download started from the banner is followed while the activity is visible.
        appUpdateManager = AppUpdateManagerFactory.create(this)
        appUpdateManager?.registerListener(installStateUpdatedListener)

        // appUpdateInfo is read once for each listener. A failed lookup hides the banner.
        appUpdateManager?.appUpdateInfo?.addOnFailureListener {
            binding.appUpdateBinding.updateCard.visibility = View.GONE
        }
        // There are three outcomes. A flexible update that is available is stored and the banner
        // is shown. An update already downloaded in an earlier session is installed at once.
        // Anything else hides the banner.
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { result ->
            if (result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                result.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                mAppUpdateInfoResult = result
                binding.appUpdateBinding.updateCard.visibility = View.VISIBLE
            } else if (result.installStatus() == InstallStatus.DOWNLOADED) {
                completeAppUpdate()
            } else {
                binding.appUpdateBinding.updateCard.visibility = View.GONE
            }
        }
    }

    /**
     * completeUpdate asks Play Core to install the downloaded flexible update, which restarts the
     * app, and the banner is hidden as well.
     */
    private fun completeAppUpdate() {
        appUpdateManager?.let {
            it.completeUpdate()
            binding.appUpdateBinding.updateCard.visibility = View.GONE
        }
    }

    /**
     * DOWNLOADED completes the install and INSTALLED unregisters the listener. Other statuses,
     * such as DOWNLOADING or FAILED, are ignored.
     */
    private val installStateUpdatedListener = object : InstallStateUpdatedListener {
        override fun onStateUpdate(state: InstallState) {
            when (state.installStatus()) {
                InstallStatus.DOWNLOADED -> completeAppUpdate()
                InstallStatus.INSTALLED -> appUpdateManager?.unregisterListener(this)
            }
        }
    }

    // ─────────────────────────────────────────────────────────────────────
    //  HELPERS
    // ─────────────────────────────────────────────────────────────────────

    private fun openSupportCall() =
        ActionType.parseAndExecute(BaseAction.callToMessage, this)

    /**
     * The action depends on what fmContainer holds. On HomeFragment the tap is tracked and the
     * account target opens through that fragment. On AccountFragment a dialog is shown as its
     * child. Any other fragment ignores the tap.
     */
    private fun handleEndImageClick() {
        val fragment = supportFragmentManager.findFragmentById(R.id.fmContainer)
        when (fragment) {
            is HomeFragment -> {
                TrackingEvents.trackAddInput()
                fragment.startActivity(ActivityIntents.intentFor(MyAccountTarget))
            }
            is AccountFragment -> ViaDialogLauncher.showInChildFragment(fragment)
        }
    }

    // ─────────────────────────────────────────────────────────────────────
    //  TOKEN SYNC — Firebase notification token upload with RxJava
    // ─────────────────────────────────────────────────────────────────────

    private fun setupTokenSync() {
        var disposable: Disposable? = null
        // No scheduler is given, so the body runs on the calling thread during subscribe.
        disposable = Completable.create {
            val appPreferences = AppPreferences
            // A stored token is uploaded only while isTokenUpdated is true. The tokenUploaded
            // observer clears that flag on success, so later syncs skip the upload. With no stored
            // token, one is fetched from Firebase, saved, then uploaded. A fetch failure is
            // ignored.
            if (appPreferences.hasNewToken()) {
                if (appPreferences.isTokenUpdated()) {
                    viewModel.uploadNotificationToken(appPreferences.getNewToken())
                }
            } else {
                FirebaseMessaging.getInstance().token
                    .addOnSuccessListener { newToken ->
                        appPreferences.setNewToken(newToken)
                        viewModel.uploadNotificationToken(newToken)
                    }
                    .addOnFailureListener { }
            }
            disposable?.dispose()
        }.subscribe()
    }

    // ─────────────────────────────────────────────────────────────────────
    //  LIFECYCLE & OVERRIDES
    // ─────────────────────────────────────────────────────────────────────

    override fun selectMenu(fragmentName: String) {
        // fragmentName is a menu label, such as the wallet or home label used elsewhere in this
        // screen.
        binding.bottomMenu.setSelectedMenu(fragmentName)
    }

    // A deep link asks the dashboard for one of its tabs by key, e.g. the trips tab under a demand.
    override fun openUrl(url: String) {
        selectMenu(url)
    }

    override fun getVariableId(): Int = 19

    override fun provideLayoutId(): Int = R.layout.activity_dashboard

    /**
     * Builds the view model component from the application component and an activity-scoped view
     * model provider, then injects this activity.
     */
    override fun prepare() {
        ViewModelComponent.builder()
            .appComponent(ApplicationComponentAccess.getApplicationComponent(applicationContext))
            .activityModule(ActivityViewModelProvider(this))
            .build().inject(this)
    }

    override fun initView() {
        with(viewModel) {

            // A successful upload clears the updated flag, which is what stops setupTokenSync from
            // sending the same stored token again.
            tokenUploaded.observe(this@DashboardActivity, Observer { result ->
                if (result.status == Resource.Status2.SUCCESS) {
                    AppPreferences.setUpdated(false)
                }
            })


            // The progress bar is hidden for every result. The chip appears only on success while
            // a FlutterFragment is shown, so a failed fetch or a native tab hides it.
            getWalletBalance().observe(this@DashboardActivity, Observer { result ->
                val fragment = supportFragmentManager.findFragmentById(binding.fragmentContainer.id)
                hideProgressBar2()
                if (result.status == Resource.Status2.SUCCESS &&
                    fragment is FlutterFragment) {
                    TripApi.loadWalletBalance(result.data?.balance, true)
                    binding.toolbar.tvWalletAmount.visibility = View.VISIBLE
                    binding.toolbar.tvWalletAmount.text = AppUtils.formatAmountLong(result.data?.balance)
                } else {
                    binding.toolbar.tvWalletAmount.visibility = View.GONE
                }
            })

        }
    }

    override fun initData(extra: Bundle?) {
        super.initData(extra)
        // Preloads Razorpay Checkout ahead of any payment.
        Checkout.preload(applicationContext)
        // The observer below rebuilds the menu on each emitted list and passes the toolbar to the
        // menu view.
        viewModel.loadBottomMenu()
        setToolbar()

        viewModel.bottomMenuList.observe(this) { items ->
            binding.bottomMenu.setupMenu(
                items, this, binding.toolbar,
                object : ViewCustomBottomMenu.OnMenuSelectedListener {
                    override fun onMenuSelected(fragmentName: String) {
                        // Picking the wallet tab always fetches a fresh balance, and any other tab
                        // hides the chip at once.
                        if (fragmentName == AppConstants.BottomMenu.labels.walletLabel) {
                            showProgressBar()
                            viewModel.fetchWalletBalance()
                        } else {
                            binding.toolbar.tvWalletAmount.visibility = View.GONE
                        }
                    }
                }
            )
        }

        // Token sync and the permission prompt come first. The update banner is set up before
        // checkForAppUpdate so its click handlers exist when the check shows the card.
        setupTokenSync()
        requestNotificationPermission()
        setupUpdateBanner()
        checkForAppUpdate()
        handleDynamicLink()
    }

    /**
     * Back from any non-home tab switches to the home tab. Only from HomeFragment does the default
     * back behaviour run.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.fmContainer)
        if (fragment is HomeFragment) {
            super.onBackPressed()
        }else{
            binding.bottomMenu.setSelectedMenu(AppConstants.BottomMenu.labels.homeLabel)
        }
    }

    /**
     * The payment SDK is initialised and the cache cleared before super.onCreate runs the base
     * class setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        PaymentFlutterModule.instance.initializeSdk(this)
        with(CacheExtensions) { clearCache() }
        super.onCreate(savedInstanceState)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // handleDynamicLink reads the activity's intent, so the new one replaces it.
        setIntent(intent)
        val appCompatTextView = AppCompatTextView(this)

        // Set an OnClickListener on the view
        appCompatTextView.setOnClickListener {
        }

        // Check if intent carries extras
        if (intent?.extras != null) {
            // An intent with extras is routed directly, and one without extras goes through the
            // dynamic link lookup.
            DeepLinkRouter.handleIntent(intent, this)
        } else {
            handleDynamicLink()
        }
        // The token is synced again and the home tab is selected after routing.
        setupTokenSync()
        binding.bottomMenu.setSelectedMenu(AppConstants.BottomMenu.labels.homeLabel)
    }

    override fun onStart() {
        super.onStart()
        // Registers again the listener that onStop removed, so a download still running when the
        // user returns is installed once it finishes.
        appUpdateManager?.registerListener(installStateUpdatedListener)
    }

    override fun onStop() {
        // onStart registers the listener again, so it is removed here to keep the manager from
        // calling into a stopped activity.
        appUpdateManager?.unregisterListener(installStateUpdatedListener)
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Stops the dashboard page trace on every resume, not only the first.
        PerformanceTracer.stopTrace(PageEnum.DASHBOARD.value)
        restoreSelectedMenu()
    }

    override fun onClick(v: View) {
        // The base class handles the click first, and then the end image ids are checked here.
        super.onClick(v)
        when (v.id) {
            R.id.endImage, R.id.endImageText -> handleEndImageClick()
        }
    }

    // ─────────────────────────────────────────────────────────────────────
    //  OPTIONS MENU
    // ─────────────────────────────────────────────────────────────────────

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflates the dashboard menu, which holds the support call item handled below.
        menuInflater.inflate(R.menu.dashboard_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The call item runs the support call action, and the base result is returned in every
        // case.
        if (item.itemId == R.id.menuCall) {
            openSupportCall()
        }
        return super.onOptionsItemSelected(item)
    }

}
