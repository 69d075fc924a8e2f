/*
 * Builds a screen where the user enters damaged items as rows of name and quantity fields, then
 * submits them for the session id taken from the launching intent. Each row's binding is inflated,
 * added to the container and appended to itemBindings in one step, so the list and the on-screen
 * rows stay in the same order. Both the submit and add buttons first check that every row has both
 * fields filled, using the same collected list that is sent. The view model's send result is
 * observed in initView, and back navigation goes through a dispatcher callback that logs an
 * analytics event and finishes the activity.
 */
package com.tortetec.wecommon.feature.chatrelated.damageclaim.ui.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.tortetec.webase.AppContextHolder
import com.tortetec.webase.AppUtils
import com.tortetec.wecommon.R
import com.tortetec.wecommon.feature.chatrelated.multipleitemselect.bean.ChatRelatedMultiSelectDetails
import com.tortetec.wecommon.feature.chatrelated.multipleitemselect.bean.DamageClaimItemDetails
import com.tortetec.consigner.BR
import app.analytics5.AppRoutes
import app.analytics5.AppStrings
import app.analytics5.ScreenKeys
import app.analytics7.AnalyticsParamKeys
import app.analytics7.InteractionEventTypes
import app.analytics7.ServiceTypeKeys
import app.analytics10.AnalyticsEvents
import app.base2.BaseActivity
import app.binding.ActivityDamageClaimItemSelectNoEwayBillBinding
import app.binding.DamageClaimDetailsBinding
import app.deeplink.DeepLinkKey
import app.di.ApplicationComponentAccess
import app.flutter4.FlutterResultHandler
import app.prefs.AppPreferences
import app.ui.ApiResultUtil
import app.ui.injection.ActivityViewModels
import app.ui.injection.ReferralComponent
import app.util.ToastUtils
import analytics.keys.Resource
import chat.damage.DamageDetailsViewModel
import clicks.setSafeOnClickListener
import session.SessionTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ActivityDamageClaimItemSelectNoEWayBill : BaseActivity<ActivityDamageClaimItemSelectNoEwayBillBinding, DamageDetailsViewModel>() {
    /**
     * Read lazily from the intent extra and passed unchanged to sendDamageDetails, so it is null
     * when the extra is missing.
     */
    private val sessionId: String? by lazy { intent.getStringExtra(DeepLinkKey.SESSION_ID.mask) }
    /**
     * Holds one binding per row in display order; collectItemDetails and refreshBottomLines both
     * walk it by index.
     */
    val itemBindings: ArrayList<DamageClaimDetailsBinding> by lazy { ArrayList() }

    /**
     * Builds the injection component with this activity's view-model module and injects into this
     * activity.
     */
    override fun prepare() {
        ReferralComponent.builder().applicationComponent(ApplicationComponentAccess.getApplicationComponent(applicationContext))
            .activityModule(ActivityViewModels(this))
            .build().inject(this)
    }

    override fun getVariableId() = BR.viewModel
    override fun provideLayoutId() = R.layout.activity_damage_claim_item_select_no_eway_bill

    override fun initView() {
        super.initView()
        // The progress bar is hidden for every result, whether it succeeded or failed; a null
        // result or a null message falls back to the generic error string.
        viewModel.observeSendDamageDetails.observe(this) {
            hideProgressBar2()
            if (it?.status == Resource.Status2.SUCCESS) {
                with(FlutterResultHandler) { setActivityResult(Activity.RESULT_OK, null) }
                // Goes through the dispatcher rather than finish(), so the callback registered in
                // initData also runs on success, logging the back event before finishing.
                onBackPressedDispatcher.onBackPressed()
            } else {
                showErrorMessage(it?.message ?: AppUtils.resolveString(R.string.com_some_error_occured))
            }
        }
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        binding.infoBlock.titleText.text = getString(R.string.add_items)
        binding.infoBlock.backIcon.apply {
            visibility = View.VISIBLE
            setSafeOnClickListener { onBackPressedDispatcher.onBackPressed() }
        }

        // Starts the form with one empty row, so the list is never empty when the user taps
        // submit.
        addItemRow()

        binding.stickyButton.btnContactToRefer.setBackgroundColor(Color.BLACK)
        binding.stickyButton.btnContactToRefer.text = getString(R.string.damage_item_submit)
        binding.stickyButton.btnContactToRefer.setSafeOnClickListener {
            if (isSubmittable()) {
                val items = collectItemDetails()
                // Logs how many rows are being sent, for example 3 for three filled rows.
                AnalyticsEvents.logItemCountSubmitted(items.size)
                viewModel.sendDamageDetails(sessionId, items)
            } else {
                ToastUtils.showLongToast(this, getString(R.string.enter_all_details))
            }
        }
        binding.actionButton.setSafeOnClickListener {
            if (isSubmittable()) {
                AnalyticsEvents.logAddItemClicked()
                // A new blank row is added only when every existing row is complete.
                addItemRow()
            } else {
                ToastUtils.showLongToast(this, getString(R.string.enter_all_details))
            }
        }
        // Logs the back-button click to analytics in the background, then closes the screen
        onBackPressedDispatcher.addCallback(this) {
            val screenName = AppRoutes.DMG_ADD_ITEMS
            // This scope is not tied to the activity, so the log can still run after finish() on
            // the next step; the context also carries ApiResultUtil.reportError.
            CoroutineScope(Dispatchers.IO + ApiResultUtil.reportError).launch {
                val params = Bundle().apply {
                    putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
                    putString(FirebaseAnalytics.Param.SCREEN_CLASS, OnBackPressedCallback::class.java.simpleName)
                    putString(AnalyticsParamKeys.referrerScreen, SessionTracker.lastVisitedScreen)
                    putString(AnalyticsParamKeys.source, AppPreferences.getSource())
                    putString(AnalyticsParamKeys.referrerOriginUri, SessionTracker.referrerOriginUri)
                    putString(AnalyticsParamKeys.targetProduct, ServiceTypeKeys.bookTruckDelegate)
                    putString(AnalyticsParamKeys.landingScreen, SessionTracker.landingScreen)
                    putString(AnalyticsParamKeys.eventAction, InteractionEventTypes.clickLazy)
                    putString(AnalyticsParamKeys.eventCategory, ScreenKeys.topNav)
                }
                // Updated after the bundle is built, so referrerScreen in this event still holds
                // the screen visited before this one.
                SessionTracker.lastVisitedScreen = screenName
                FirebaseAnalytics.getInstance(AppContextHolder.instance.getContext()).logEvent(AppStrings.backBtn, params)
            }
            // Runs at once without waiting for the background logging.
            finish()
        }
    }

    private fun addItemRow() {
        val itemBinding = inflateItemBinding()
        binding.containerLayout.addView(itemBinding.root)
        itemBindings.add(itemBinding)
        refreshBottomLines()
    }

    /**
     * Reads the current text of every row; for rows "Chair"/"2" and "Table"/"" it returns two
     * items, the second with value "".
     */
    private fun collectItemDetails(): ArrayList<ChatRelatedMultiSelectDetails> {
        val items = arrayListOf<ChatRelatedMultiSelectDetails>()
        itemBindings.forEach { binding ->
            items.add(
                ChatRelatedMultiSelectDetails(
                    name = binding.etDamageItemValue.text?.toString(),
                    damageDetails = DamageClaimItemDetails(value = binding.etDamageItemQty.text?.toString())
                )
            )
        }
        return items
    }

    private fun inflateItemBinding(): DamageClaimDetailsBinding {
        val inflater = LayoutInflater.from(this)
        // Inflated without a parent and not attached, because addItemRow adds the root to the
        // container itself.
        val itemBinding = DamageClaimDetailsBinding.inflate(inflater, null, false)
        // Starts hidden; refreshBottomLines sets the real visibility once the row is in
        // itemBindings.
        itemBinding.bottomLine.visibility = View.GONE
        return itemBinding
    }

    private fun isSubmittable(): Boolean {
        // Blank covers empty and whitespace-only text, so "  " in either field blocks submit and
        // add.
        return collectItemDetails().all {
            !it.name.isNullOrBlank() && !it.damageDetails?.value.isNullOrBlank()
        }
    }

    // The divider is hidden on the last row and when there is only one row
    private fun refreshBottomLines() {
        itemBindings.forEachIndexed { index, binding ->
            val itemCount = itemBindings.size
            // With three rows, indexes 0 and 1 show the line and index 2 hides it; this is re-run
            // after each add, so the previous last row gets its line back.
            binding.bottomLine.visibility = if (itemCount == 1 || index == itemCount - 1) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }
}
