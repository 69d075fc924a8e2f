/*
 * Implements a bottom navigation bar that shows only the entries named in a supplied item list,
 * swaps the fragment in the activity's container when an entry is tapped, and restyles a shared
 * dashboard toolbar to match. setupMenu must run first: it stores the activity, toolbar and
 * listener that later clicks rely on, hides all five entries, then reveals and labels the listed
 * ones. A Home tap loads the home fragment, whose callback sends the pending amount and
 * payment-plan flag back into this view. Those two values drive the payment entry's banner and a
 * repeating due-amount animation run by the nested listener.
 */
package com.tortetec.consigner.ui.view

import account.ui.AccountFragment
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.ui.ViewAnimatorUtil
import callback.AccountListener
import com.tortetec.consigner.R
import com.tortetec.webase.firebase.BottomNavigationItem
import com.tortetec.webase.AppUtils
import com.tortetec.webase.logException
import com.tortetec.webase.pagePerformance.PageEnum
import app.databinding.BottomMenuBinding
import app.deeplink.ExternalUrlOpener
import app.home.HomeFragment
import analytics.keys.AppConstants.BottomMenu
import app.pages.PageRegistry
import app.perf.PerformanceTracer
import app.prefs.AppPreferences
import app.resources.StringResources
import app.tracking.TrackingEvents
import trip.TripPagerFragment
import userconfig.PendingAmount
import app.userconfig.TripData
import app.verification.VerificationStatus
import app.binding.DashboardToolbarLayoutBinding
import java.util.Locale

/**
 * Every tap goes through the single onClick override, and setSelectedMenu simulates a tap, so user
 * and programmatic selection follow the same path.
 */
class ViewCustomBottomMenu(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs), View.OnClickListener {

    /**
     * Replaced only when setupMenu receives a non-null listener, so the re-setup started from the
     * home callback keeps the listener given originally.
     */
    private var listener: OnMenuSelectedListener? = null

    /**
     * Receives the selected menu key after the fragment and toolbar have been updated; the PTL
     * entry never calls it.
     */
    fun interface OnMenuSelectedListener {
        fun onMenuSelected(selected: String)
    }

    /**
     * Activity and toolbar stay null until setupMenu runs; every use is null-safe, so a click
     * before setup changes only this view.
     */
    private var activity: AppCompatActivity? = null
    private var toolbar: DashboardToolbarLayoutBinding? = null
    private var homeItem: BottomNavigationItem? = null
    private var accountItem: BottomNavigationItem? = null
    private var myTripItem: BottomNavigationItem? = null
    private var paymentItem: BottomNavigationItem? = null
    /**
     * Filled from the home fragment's onProductInfo callback; together these decide whether the
     * due-amount animation runs and which page Payment opens.
     */
    private var pendingAmount: PendingAmount? = null
    private var choosePaymentPlan: Boolean? = null
    /**
     * Counts replays of the due-amount animation; setting it to maxAnimatedCount (5) makes the
     * next animation end stop instead of replaying.
     */
    private var animatedCount = 0
    private val maxAnimatedCount by lazy { 5 }

    /**
     * Inflated with attachToRoot false and added by hand in initView, so the layout becomes the
     * single child of this vertical LinearLayout.
     */
    private val binding by lazy { BottomMenuBinding.inflate(LayoutInflater.from(context), this, false) }

    /**
     * Runs during construction, so the binding and click listeners exist before setupMenu or any
     * click.
     */
    init {
        initView()
    }

    /**
     * Animates only when a positive amount is due and choosePaymentPlan is not true; a null amount
     * counts as 0. Example: amount 250 with choosePaymentPlan null resets the count to 0 and
     * starts the animation. Otherwise the count is pinned at the maximum so any running cycle
     * stops at its next end.
     */
    private fun startPendingAnimation() {
        val amount = pendingAmount?.amount ?: 0L
        if (amount > 0 && choosePaymentPlan != true) {

            animatedCount = 0

            val paymentMoveAnimation = AnimationUtils.loadAnimation(context, R.anim.payment_move)
            // The listener gets this same Animation object so it can restart it after each end.
            paymentMoveAnimation.setAnimationListener(PaymentAnimationListener(binding, this, paymentMoveAnimation))

            binding.tvPendingAmount.text = AppUtils.formatAmountLong(pendingAmount?.amount)
            binding.tvPendingAmount.startAnimation(paymentMoveAnimation)
        } else {
            animatedCount = maxAnimatedCount
            binding.tvPendingAmount.clearAnimation()
        }
    }

    private fun setClickListeners() {
        binding.clHome.setOnClickListener(this)
        binding.clPTL.setOnClickListener(this)
        binding.clMyTrip.setOnClickListener(this)
        binding.clPayment.setOnClickListener(this)
        binding.clAccount.setOnClickListener(this)
    }

    /**
     * Locale.ROOT keeps the uppercasing independent of the device language; null or empty input
     * gives "", and whitespace-only input becomes "" after the trim.
     */
    private fun String?.toUpperCaseOrEmpty(): String {
        return if (!this.isNullOrEmpty()) this.trim().uppercase(java.util.Locale.ROOT) else ""
    }

    /**
     * PTL opens an external link rather than a page, so it leaves the toolbar and icons untouched.
     * Other keys first hide logo, action icon, action text and divider, then re-show only what the
     * chosen page needs; a key matching no branch leaves everything hidden and the title
     * unchanged.
     */
    private fun updateToolbar(selected: String) {

        if (selected == BottomMenu.labels.bottomMenuPtl) {
            return
        }

        toolbar?.ivLogo?.visibility = View.GONE
        toolbar?.ivAction?.visibility = View.GONE
        toolbar?.tvAction?.visibility = View.GONE
        toolbar?.viewDivider?.visibility = View.GONE

        updateBottomIcons(selected)

        if (selected == BottomMenu.labels.bottomMenuHome) {
            toolbar?.tvTitle?.text = ""
            toolbar?.ivLogo?.visibility = View.VISIBLE
            toolbar?.ivLogo?.setImageResource(R.drawable.ic_tortetec)
            updateToolbarUserStatus()
        } else if (selected == BottomMenu.labels.bottomMenuMytrip) {
            AppUtils.setTextAsync(toolbar?.tvTitle, StringResources.getString(R.string.ds_my_trips))
        } else if (selected == BottomMenu.labels.bottomMenuPayment) {
            AppUtils.setTextAsync(toolbar?.tvTitle, StringResources.getString(R.string.ds_payment))
        } else if (selected == BottomMenu.labels.bottomMenuAccount) {
            AppUtils.setTextAsync(toolbar?.tvTitle, StringResources.getString(R.string.ds_account))
            toolbar?.ivAction?.visibility = View.VISIBLE
            toolbar?.tvAction?.visibility = View.VISIBLE
            toolbar?.tvAction?.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
            toolbar?.tvAction?.background = null
            AppUtils.setTextAsync(toolbar?.tvAction, StringResources.getString(R.string.com_call_us))
        }
    }

    /**
     * Each icon and label compares its own key with selected, so exactly one of the four is
     * highlighted for a known key and none for an unknown one.
     */
    private fun updateBottomIcons(selected: String) {

        if (selected == BottomMenu.labels.bottomMenuPtl) {
            return
        }

        binding.ivHome.setIconResource(if (selected == BottomMenu.labels.bottomMenuHome) R.drawable.ic_bottom_home_active else R.drawable.ic_bottom_home_inactive)
        binding.ivMyTrip.setIconResource(if (selected == BottomMenu.labels.bottomMenuMytrip) R.drawable.ic_order_bottom_active else R.drawable.ic_order_bottom_inactive)
        binding.ivPayment.setIconResource(if (selected == BottomMenu.labels.bottomMenuPayment) R.drawable.ic_bottom_payment_active else R.drawable.ic_bottom_payment_inactive)
        binding.ivAccount.setIconResource(if (selected == BottomMenu.labels.bottomMenuAccount) R.drawable.ic_bottom_account_active else R.drawable.ic_bottom_account_inactive)

        binding.tvHome.setTextColor(ContextCompat.getColor(context, menuTextColor(selected == BottomMenu.labels.bottomMenuHome)))
        binding.tvMyTrip.setTextColor(ContextCompat.getColor(context, menuTextColor(selected == BottomMenu.labels.bottomMenuMytrip)))
        binding.tvPayment.setTextColor(ContextCompat.getColor(context, menuTextColor(selected == BottomMenu.labels.bottomMenuPayment)))
        binding.tvAccount.setTextColor(ContextCompat.getColor(context, menuTextColor(selected == BottomMenu.labels.bottomMenuAccount)))

    }


    /**
     * Replaces whatever is in fmContainer and commits without adding to the back stack; does
     * nothing when the fragment is null or no activity has been set.
     */
    private fun showFragment(fragment: androidx.fragment.app.Fragment?) {
        if (fragment == null) {
            return
        }
        val transaction = activity?.supportFragmentManager?.beginTransaction()
        transaction?.replace(R.id.fmContainer, fragment)
        transaction?.commit()
    }

    private fun initView() {
        orientation = VERTICAL
        addView(binding.root)
        setClickListeners()
    }

    /**
     * The background depends on whether the stored KYC status string equals VERIFIED's enum name;
     * any other value, including null, gets the not-verified background.
     */
    private fun updateToolbarUserStatus() {
        toolbar?.tvAction?.visibility = View.VISIBLE
        toolbar?.tvAction?.text = AppPreferences.getStoredUsername().toUpperCaseOrEmpty()
        if (AppPreferences.getUserKycStatus() == VerificationStatus.VERIFIED.name) {
            toolbar?.tvAction?.background = context?.let { ContextCompat.getDrawable(it, R.drawable.ic_user_verified_bg) }
        } else {
            toolbar?.tvAction?.background = context?.let { ContextCompat.getDrawable(it, R.drawable.ic_user_not_verified_bg) }
        }
        toolbar?.tvAction?.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
    }

    private fun ImageView.setIconResource(resId: Int) {
        this.setImageResource(resId)
    }

    /**
     * Every branch except PTL follows the same order: show the page, restyle the toolbar, update
     * the payment banner (Home does this from its callback), then notify the listener.
     */
    override fun onClick(v: View?) {
        if (v?.id == binding.clHome.id) {
            PerformanceTracer.startTraceIfAbsent(PageEnum.HOME.value)
            TrackingEvents.trackHome()
            // Runs when home data arrives. If no bottom menu is stored yet, it re-runs setupMenu
            // with the received items, passing null to keep the current listener; it then stores
            // the menu, so later arrivals skip the re-setup.
            showFragment(HomeFragment.newInstance(object : HomeFragment.Listener {
                override fun onProductInfo(tripData: TripData?) {
                    if (AppPreferences.getBottomMenu() == null) {
                        setupMenu(tripData?.bottomMenu, activity, toolbar, null)
                    }
                    pendingAmount = tripData?.pendingAmount
                    choosePaymentPlan = tripData?.choosePaymentPlan
                    AppPreferences.setBottomMenu(tripData?.bottomMenu)
                    startPendingAnimation()
                    updatePaymentVisibility(BottomMenu.labels.bottomMenuHome)
                    TrackingEvents.trackDueAmount(tripData?.pendingAmount?.amount)
                }

                // Passing null forces the else branch of updatePaymentVisibility, restoring the
                // normal payment icon and shadow.
                override fun onBannerClosed() {
                    updatePaymentVisibility(null)
                }
            }))
            updateToolbar(BottomMenu.labels.bottomMenuHome)
            listener?.onMenuSelected(BottomMenu.labels.bottomMenuHome)
        } else if (v?.id == binding.clPTL.id) {
            TrackingEvents.trackPtl()
            // Opens a saved URL through ExternalUrlOpener instead of changing the fragment,
            // toolbar or listener.
            with(ExternalUrlOpener) { this@ViewCustomBottomMenu.context.openSavedUrl(BottomMenu.labels.bottomMenuHome) }
        } else if (v?.id == binding.clMyTrip.id) {
            TrackingEvents.trackMyTrips()
            showFragment(TripPagerFragment.newInstance())
            updateToolbar(BottomMenu.labels.bottomMenuMytrip)
            updatePaymentVisibility(BottomMenu.labels.bottomMenuMytrip)
            listener?.onMenuSelected(BottomMenu.labels.bottomMenuMytrip)
        } else if (v?.id == binding.clPayment.id) {
            // The plan-selection page is shown only when choosePaymentPlan is true and no plan is
            // stored in preferences. Any exception here is logged and the rest of the branch is
            // skipped, so the toolbar and listener then stay as they were.
            try {
                animatedCount = maxAnimatedCount
                TrackingEvents.trackPayment()
                if (choosePaymentPlan == true && !AppPreferences.isPaymentPlan()) {
                    showFragment(PageRegistry.paymentProduct.createFragment())
                } else {
                    showFragment(PageRegistry.paymentPage.createFragment())
                }
                updateToolbar(BottomMenu.labels.bottomMenuPayment)
                updatePaymentVisibility(BottomMenu.labels.bottomMenuPayment)
                listener?.onMenuSelected(BottomMenu.labels.bottomMenuPayment)
            } catch (e: Exception) {
                e.logException()
            }
        } else if (v?.id == binding.clAccount.id) {
            TrackingEvents.trackAccount()
            showFragment(AccountFragment.newInstance(object : AccountListener {

            }))
            updateToolbar(BottomMenu.labels.bottomMenuAccount)
            updatePaymentVisibility(BottomMenu.labels.bottomMenuAccount)
            listener?.onMenuSelected(BottomMenu.labels.bottomMenuAccount)
        }
    }

    /**
     * The alternate payment view replaces the icon only while Home is selected and a plan must be
     * chosen; the icon becomes INVISIBLE, not GONE, so it keeps its space. Example: flag true with
     * Home hides the shadow, while the same flag with MyTrip restores icon and shadow.
     */
    fun updatePaymentVisibility(selected: String?) {
        if (choosePaymentPlan == true && (selected == BottomMenu.labels.bottomMenuHome)) {
            binding.shadowView.visibility = View.GONE
            binding.viewPayment.visibility = View.VISIBLE
            binding.ivPayment.visibility = View.INVISIBLE
        } else {
            binding.shadowView.visibility = View.VISIBLE
            binding.viewPayment.visibility = View.GONE
            binding.ivPayment.visibility = View.VISIBLE
        }
    }

    /**
     * Activity and toolbar are stored before the loop because the Home branch inside it already
     * selects Home, and that simulated click uses them. Hiding all five entries first means an
     * entry missing from menus stays hidden and a null list leaves the bar empty.
     */
    fun setupMenu(menus: List<BottomNavigationItem>?, activity: AppCompatActivity?, toolbar: DashboardToolbarLayoutBinding?, listener: OnMenuSelectedListener?) {
        this.activity = activity
        this.toolbar = toolbar
        if (listener != null) {
            this.listener = listener
        }

        binding.clHome.visibility = View.GONE
        binding.clPTL.visibility = View.GONE
        binding.clMyTrip.visibility = View.GONE
        binding.clPayment.visibility = View.GONE
        binding.clAccount.visibility = View.GONE

        // Keys matching no label are ignored; a duplicate key overwrites the label with the later
        // item.
        menus?.forEach { item ->
            when (item.key) {
                BottomMenu.labels.bottomMenuHome -> {
                    homeItem = item
                    binding.clHome.visibility = View.VISIBLE
                    binding.tvHome.text = item.display
                    setSelectedMenu(BottomMenu.labels.bottomMenuHome)
                }
                BottomMenu.labels.bottomMenuPtl -> {
                    binding.clPTL.visibility = View.VISIBLE
                    binding.tvPTL.text = item.display
                }
                BottomMenu.labels.bottomMenuMytrip -> {
                    myTripItem = item
                    binding.clMyTrip.visibility = View.VISIBLE
                    binding.tvMyTrip.text = item.display
                }
                BottomMenu.labels.bottomMenuPayment -> {
                    paymentItem = item
                    binding.clPayment.visibility = View.VISIBLE
                    binding.tvPayment.text = item.display
                }
                BottomMenu.labels.bottomMenuAccount -> {
                    accountItem = item
                    binding.clAccount.visibility = View.VISIBLE
                    binding.tvAccount.text = item.display
                }
            }
        }
    }

    /**
     * performClick routes through onClick, so this loads the page exactly as a tap would. The
     * following updateToolbar call repeats the restyle; it does nothing for PTL and also runs for
     * keys that match no entry.
     */
    fun setSelectedMenu(selected: String) {
        when (selected) {
            BottomMenu.labels.bottomMenuHome -> binding.clHome.performClick()
            BottomMenu.labels.bottomMenuPtl -> binding.clPTL.performClick()
            BottomMenu.labels.bottomMenuMytrip -> binding.clMyTrip.performClick()
            BottomMenu.labels.bottomMenuPayment -> binding.clPayment.performClick()
            BottomMenu.labels.bottomMenuAccount -> binding.clAccount.performClick()
        }
        updateToolbar(selected)
    }

    /**
     * Stops the due-amount text animation and fades the payment label and icon back to full
     * opacity; animatedCount is left unchanged.
     */
    fun resetPaymentAnimation() {
        binding.tvPendingAmount.clearAnimation()
        with(ViewAnimatorUtil) {
            binding.tvPayment.animateVisibility(alpha = 1f)
            binding.ivPayment.animateVisibility(alpha = 1f)
        }
    }

    /**
     * Returns a color resource id, not a color value; callers resolve it with
     * ContextCompat.getColor.
     */
    private fun menuTextColor(selected: Boolean): Int {
        return if (selected) R.color.black else R.color.color_black_ternary
    }

    // Replays the pending-amount animation until the maximum count is reached.
    private class PaymentAnimationListener(
        private val binding: BottomMenuBinding,
        private val menu: ViewCustomBottomMenu,
        private val animation: Animation
    ) : Animation.AnimationListener {

        /**
         * At each start, the payment label, icon and amount get 500 ms transitions through
         * ViewAnimatorUtil while the due-amount label is brought in.
         */
        override fun onAnimationStart(animation: Animation?) {
            with(ViewAnimatorUtil) {
                binding.tvPayment.fadeAndHide(View.INVISIBLE, 500L, 1f)
                binding.ivPayment.fadeAndHide(View.INVISIBLE, 500L, 1f)
                binding.tvPendingAmount.fadeAndHide(View.INVISIBLE, 500L, 1f)
                binding.lblDueAmount.animateVisibility(duration = 500L)
            }
        }

        /**
         * At each end the payment label and icon are restored and the due label and amount are set
         * INVISIBLE. The counter is increased inside the posted block, so it rises only when a
         * replay actually starts, 1500 ms later on the main looper.
         */
        override fun onAnimationEnd(animation: Animation?) {
            with(ViewAnimatorUtil) {
                binding.tvPayment.animateVisibility()
                binding.ivPayment.animateVisibility(duration = 1500L)
                binding.lblDueAmount.animateVisibility(visibility = View.INVISIBLE, alpha = 1f)
                binding.tvPendingAmount.animateVisibility(visibility = View.INVISIBLE, alpha = 1f)

                // With a maximum of 5, the ends at counts 0 through 4 each schedule a replay,
                // giving six plays in total; the end at count 5 takes the else branch.
                if (menu.animatedCount < menu.maxAnimatedCount) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        menu.animatedCount++
                        binding.tvPendingAmount.startAnimation(this@PaymentAnimationListener.animation)
                    }, 1500)
                } else {
                    binding.tvPayment.animateVisibility()
                    binding.ivPayment.animateVisibility()
                    binding.lblDueAmount.animateVisibility(View.INVISIBLE, 500L)
                    binding.tvPendingAmount.animateVisibility(View.INVISIBLE, 500L)
                }
            }
        }

        /**
         * Replays are done by restarting from onAnimationEnd, so this callback has nothing to do.
         */
        override fun onAnimationRepeat(animation: Animation?) {}
    }
}
