/*
 * Shows a searchable list of damage items for one chat session, lets the user check items and set
 * details through a quantity dialog, and submits the checked items. initData requests the details
 * by session id and shows a progress bar. The observer in initView then stores the list in
 * damageItemList, hands it to the adapter and hides the progress bar. The adapter reports taps
 * through ChatRelatedMultiSelectListener, and onItemSelected records the tapped position.
 * onDetailsUpdated and onSelectionCleared later change items in the shared list. Submit sends only
 * checked items, and a successful send sets RESULT_OK and leaves through the back callback.
 */
package com.tortetec.wecommon.feature.chatrelated.multipleitemselect.ui.activity

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortetec.consigner.BR
import adapters.DamageItemAdapter
import app.analytics10.AnalyticsEvents
import app.base2.BaseActivity
import clicks.setSafeOnClickListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.tortetec.webase.AppContextHolder
import com.tortetec.webase.AppUtils
import com.tortetec.wecommon.R
import com.tortetec.wecommon.feature.chatrelated.multipleitemselect.bean.ChatRelatedMultiSelectDetails
import app.binding.ActivityDamageItemSelectBinding
import app.deeplink.DeepLinkKey
import app.di.ApplicationComponentAccess
import app.quantitydialog.QuantityDialogFragment
import app.flutter4.FlutterResultHandler
import app.ui.injection.ActivityViewModels
import app.ui.injection.ReferralComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.chatselect.ChatRelatedMultiSelectListener
import analytics.keys.Resource
import app.analytics7.AnalyticsParamKeys
import app.analytics7.InteractionEventTypes
import app.analytics7.ServiceTypeKeys
import app.prefs.AppPreferences
import app.analytics5.AppRoutes
import app.analytics5.AppStrings
import app.analytics5.ScreenKeys
import session.SessionTracker
import uikit.setDrawable
import app.ui.ApiResultUtil
import app.util.ToastUtils
import chat.damage.DamageDetailsViewModel

class ActivityChatRelatedMultipleItemSelect : BaseActivity<ActivityDamageItemSelectBinding, DamageDetailsViewModel>(),
    ChatRelatedMultiSelectListener{

    /**
     * Read once, on first use, from the intent extra; it may be null and is passed unchanged to
     * both fetch and send.
     */
    private val sessionId: String? by lazy { intent.getStringExtra(DeepLinkKey.SESSION_ID.mask) }

    /**
     * Assigned only in setupSearchField; any use before initData has run that setup throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: DamageItemAdapter
    /**
     * Written by onItemSelected and read by onSelectionCleared; null until the first selection.
     */
    private var clickedPosition : Int ?= null
    /**
     * Holds the list most recently delivered by the fetch; item flags are changed in place here,
     * and submit reads its checked items from this list.
     */
    private var damageItemList : ArrayList<ChatRelatedMultiSelectDetails>? = null

    override fun getVariableId(): Int {
        return BR.viewModel
    }
    override fun provideLayoutId(): Int {
        return R.layout.activity_damage_item_select
    }

    override fun prepare() {
        ReferralComponent.builder().applicationComponent(ApplicationComponentAccess.getApplicationComponent(applicationContext))
            .activityViewModels(ActivityViewModels(this)).build().inject(this)
    }

    override fun initView() {
        super.initView()
        // A null resource or null data leaves the title and list unchanged, but the progress bar
        // is still hidden.
        viewModel.observeGetDamageDetails.observe(this) { resource ->
            resource?.data?.let { data ->
                binding.dashboardToolbarBinding.titleText.text = data.heading ?: getString(R.string.damage_select_item)
                data.list?.let {
                    this.damageItemList = it
                    adapter.setItems(it)
                }
            }
            hideProgressBar()
        }

        viewModel.observeSendDamageDetails.observe(this){
            hideProgressBar()
            // Any status other than SUCCESS, including a null resource, shows the server message
            // or a generic error.
            if(it?.status == Resource.Status.SUCCESS){
                // The result is set before going back, because the back callback finishes the
                // activity.
                with(FlutterResultHandler) { setActivityResult(Activity.RESULT_OK, null) }
                onBackPressedDispatcher.onBackPressed()
            }else{
                showErrorMessage(it?.message ?: AppUtils.resolveString(R.string.com_some_error_occured))
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Only starts the request; results reach the observer registered in initView.
        viewModel.fetchDamageDetails(sessionId)
        binding.dashboardToolbarBinding.run {
            backIcon.visibility = View.VISIBLE
            backIcon.setSafeOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
        }
        setupSubmitButton()
        setupSearchField()
        showProgressBar()
        // Replaces the default back handling, so both the toolbar icon and a successful send end
        // here. Analytics is logged on a background coroutine, and finish() runs at once without
        // waiting for it.
        onBackPressedDispatcher.addCallback(this) {
            val event = AppRoutes.dmgSelectItems
            CoroutineScope(Dispatchers.Default + ApiResultUtil.reportError).launch {
                val bundle = Bundle().apply {
                    putString(FirebaseAnalytics.Param.SCREEN_NAME, event)
                    putString(FirebaseAnalytics.Param.SCREEN_CLASS, OnBackPressedCallback::class.java.simpleName)
                    putString(AnalyticsParamKeys.referrerScreen, SessionTracker.lastVisitedScreen)
                    putString(AnalyticsParamKeys.source, AppPreferences.getSource())
                    putString(AnalyticsParamKeys.referrerOriginUri, SessionTracker.referrerOriginUri)
                    putString(AnalyticsParamKeys.targetProduct, ServiceTypeKeys.bookTruckDelegate)
                    putString(AnalyticsParamKeys.landingScreen, SessionTracker.landingScreen)
                    putString(AnalyticsParamKeys.eventAction, InteractionEventTypes.clickLazy)
                    putString(AnalyticsParamKeys.eventCategory, ScreenKeys.topNav)
                }
                // Updated so that the next screen reports this one as its referrer.
                SessionTracker.lastVisitedScreen = event
                FirebaseAnalytics.getInstance(AppContextHolder.instance.appContext).logEvent(AppStrings.backBtn, bundle)
            }
            finish()
        }
    }

    private fun setupSubmitButton() {
        binding.stickyButtonReferralBinding.btnContactToRefer.apply {
            setSafeOnClickListener {
                // A null list filters to an empty list, so the user sees the toast instead of a
                // send.
                val filteredDamageList = filterCheckedItems(damageItemList)

                if (filteredDamageList.isEmpty()) {
                    ToastUtils.showShortToast(this@ActivityChatRelatedMultipleItemSelect,getString(R.string.enter_all_details))
                } else {
                    AnalyticsEvents.logItemsSubmitted(filteredDamageList.size)
                    viewModel.sendDamageDetails(sessionId,filteredDamageList)
                }
            }
            text = getString(R.string.damage_item_submit)
            setBackgroundColor(ContextCompat.getColor(context, R.color.black))
        }
        // Applies the unfocused look (search icon, grey stroke) before any focus change.
        updateSearchIcon(false)
    }

    /**
     * Matches the item whose name equals value and stores name into its details. For example,
     * onDetailsUpdated("A", "B") checks the first item named "B" and sets its value to "A". If
     * nothing matches, nothing changes and nothing is redrawn.
     */
    private fun updateItemDetails(name: String, value: String) {
        damageItemList?.find { it.name.equals(value) }?.apply {
            isChecked = true
            damageDetails?.value = name
            adapter.notifyDataSetChanged()
        }
    }

    private fun filterCheckedItems(list: ArrayList<ChatRelatedMultiSelectDetails>?): ArrayList<ChatRelatedMultiSelectDetails> {
        // Returns a new list, but the items in it are the same objects as in damageItemList.
        return ArrayList(list?.filter { it.isChecked } ?: emptyList())
    }

    private fun setupSearchField() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Re-filters the adapter on every keystroke with the full current text.
                adapter.getFilter().filter(s)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.etSearch.setOnFocusChangeListener { _, hasFocus ->
            updateSearchIcon(hasFocus)
        }

        // Initialize RecyclerView
        binding.rvDamageItemList.apply {
            layoutManager = LinearLayoutManager(context)
            // The field is set first; inside apply, a plain adapter refers to the RecyclerView's
            // property, hence the qualified names.
            this@ActivityChatRelatedMultipleItemSelect.adapter = DamageItemAdapter(this@ActivityChatRelatedMultipleItemSelect)
            adapter = this@ActivityChatRelatedMultipleItemSelect.adapter
        }
    }

    private fun updateSearchIcon(hasFocus: Boolean) {
        // Stroke stays grey while unfocused and turns black when the field has focus.
        var color = R.color.color_d7d7d7

        binding.etSearch.apply {
            if (hasFocus) {
                setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,
                    ContextCompat.getDrawable(context, R.drawable.common_cross_white_black_circle), null)

                color = R.color.black

                // Add touch listener for clearing text
                setOnTouchListener { v, event -> onSearchTouch(binding,v, event) }

                AnalyticsEvents.logSearchFocused()
            } else {
                setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(context,
                    R.drawable.ic_search_contact), null, null, null)
            }
        }
        binding.etSearch.setDrawable {
            solidColor = ContextCompat.getColor(binding.etSearch.context, R.color.white)
            cornerRadius = 6
            strokeWidth = resources.getDimension(R.dimen._1wdp)
            strokeColor = ContextCompat.getColor(binding.etSearch.context, color)
        }
    }

    private fun onSearchTouch(binding: ActivityDamageItemSelectBinding, v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // Index 2 of the relative drawables is the end drawable. It is null while unfocused,
            // which gives a width of 0.
            val drawableWidth = binding.etSearch.compoundDrawablesRelative[2]?.bounds?.width() ?: 0
            // Example: with width 400, paddingEnd 16 and a 40-wide icon, touchArea is 344, so a
            // release at x ≥ 344 clears the text.
            val touchArea = binding.etSearch.width - binding.etSearch.paddingEnd - drawableWidth

            if (event.rawX >= touchArea) {
                AnalyticsEvents.logSearchCleared()
                binding.etSearch.setText("")
                binding.etSearch.clearFocus()
                // Returning true consumes the release; false lets the EditText handle it normally.
                return true
            }
        }
        return false
    }

    override fun onItemSelected(position: Int?, item: ChatRelatedMultiSelectDetails, isQuantityDialogNeedToBeOpen : Boolean) {
        clickedPosition = position
        // When the dialog is needed, the row is not refreshed here; it is refreshed later through
        // onDetailsUpdated or onSelectionCleared. An item with no damageDetails opens nothing.
        if(isQuantityDialogNeedToBeOpen){
            item?.damageDetails?.let {
                QuantityDialogFragment.newInstance(it)
                    .show(supportFragmentManager, QuantityDialogFragment::class.simpleName)
            }
        }else {
            position?.let {
                adapter.refreshItem(it)
            }
        }
    }

    override fun onDetailsUpdated(name: String, reason: String) {
        updateItemDetails(name,reason)
    }

    override fun onSelectionCleared() {
        clickedPosition?.let {
            // Handle the cleared selection
            val item = damageItemList?.getOrNull(it)
            // The item stays checked if a value was already set; it is unchecked only when no
            // value was chosen.
            if (item?.damageDetails?.value == null) {
                item?.isChecked = false
            }
            adapter.notifyItemChanged(it)
        }
    }
}
