/*
 * Drives the demand confirmation flow in one activity that swaps step fragments into a single
 * container. A step reaches the screen when its fragment is posted to viewModel.fragmentObserver,
 * whose observer replaces the container, adds a back-stack entry and then sets the toolbar title.
 * Server results arrive through the view model's LiveData streams observed in initView, and each
 * success either moves to the next step (address form, date-time slot, confirmation) or ends the
 * activity. The place list in viewModel.mAddressList is the shared state: checkPlacesAndProceed
 * reads it to choose the next step, and syncPlaces refreshes it.
 */
package com.tortetec.wequote.feature.ndc.ui.activity

import android.app.Activity
import android.app.TaskStackBuilder
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View

import address.loading.ConfirmDemandFragment
import address.loading.LoadingAddressFragment
import address.loading.UnloadingAddressFragment
import com.tortetec.consigner.BR
import clicks.setSafeOnClickListener
import com.tortetec.webase.pagePerformance.PageEnum
import com.tortetec.webase.resolveString
import com.tortetec.webase.response.Places
import com.tortetec.webase.utils.UserFlowType
import analytics.keys.AppConstants
import analytics.keys.Resource
import app.databinding2.ActivityDemandBinding
import booking.datetime.DateTimeSlotFragment
import app.di.ApplicationComponentAccess
import app.query.EventTracker
import strings.StringProvider
import app.navigation3.ActivityViewModels
import app.navigation3.WeQuoteActivityComponent
import location.permission.LocationPermissionActivity
import app.ui.ErrorReporter
import app.activities.DashboardTarget
import app.activities.QuareVexTarget
import app.activities.intentFor
import app.perf.PerformanceTracer
import app.loadstate.LoadingState
import elvezo.ElveZoVM

import java.util.ArrayList

class ActivityConfirmDemandV3 : LocationPermissionActivity<ActivityDemandBinding, ElveZoVM>() {

    /**
     * Guards the quote observer registration below so this activity never observes quoteResult
     * twice.
     */
    private var quoteObserverAdded = false

    /**
     * Only the first selected place decides the next step, and unselected places are skipped.
     * Because let and forEach are inline, each return leaves this whole method, so the quote
     * observer below is registered only on a pass that finds no selected place. Example: places [A
     * unselected, B selected and required] start the location flow for B, while [A, B] both
     * unselected open the date-time step. A null list skips both branches.
     */
    private fun checkPlacesAndProceed() {
        viewModel.mAddressList?.let { placeList ->
            placeList.forEach { place ->
                if (place.isSelected == true) {
                    if (place.isRequired == true) {
                        startLocationFlow(place)
                        return
                    } else {
                        applyPlace(place)
                        return
                    }
                }
            }
            showBookingDateTime()
        }
        // The quote observer is registered on the first call only, so later passes through
        // syncPlaces or a demand-creation success reuse the same observer.
        if (quoteObserverAdded) return
        quoteObserverAdded = true
        // On success the dashboard is placed under the QuareVex screen in a new task stack, so
        // back from QuareVex lands on the dashboard. The demand id is forwarded as an extra and is
        // null if the response has no data.
        viewModel.quoteResult.observe(this) { response ->
            hideProgressBar()
            if (response.status == Resource.Status2.SUCCESS) {
                PerformanceTracer.startTraceIfAbsent(PageEnum.DEMAND_DETAILS.value)
                val intent = intentFor(QuareVexTarget)
                intent.putExtra(AppConstants.READER.demandId, response.data?.demandId)
                TaskStackBuilder.create(activity).addNextIntent(intentFor(DashboardTarget)).addNextIntentWithParentStack(intent).startActivities()
            } else {
                showErrorMessage(response.message ?: StringProvider.getString(com.tortetec.wequote.R.string.com_some_error_occured))
            }
        }
    }

    // Replaces stored places with the updated entries that share the same place id.
    private fun syncPlaces(newList: ArrayList<Places>?) {
        // The nested scan costs the product of both sizes, and a null list on either side means no
        // loop runs. Ids are compared with ==, so two null placeIds also match. Example: stored
        // [A(1), B(2)] and new [B'(2)] leave stored as [A(1), B'(2)]. If the new list holds two
        // entries with id 2, the later one wins.
        for (i in 0 until (newList?.size ?: 0)) {
            val storedList = viewModel.mAddressList
            for (j in 0 until (storedList?.size ?: 0)) {
                val modelId = newList?.get(i)?.placeId
                val storedId = viewModel.mAddressList?.get(j)?.placeId
                if (modelId == storedId) {
                    newList?.get(i)?.let {
                        viewModel.mAddressList?.set(j, it)
                    }
                }
            }
        }
        // Re-runs step selection on the refreshed list, so a place that is still selected opens
        // its form again.
        checkPlacesAndProceed()
    }


    private fun showBookingDateTime() {
        PerformanceTracer.startTraceIfAbsent(PageEnum.BOOKING_DATE_TIME.value)
        // The demand id read from the intent is passed so the slot screen works on the same
        // demand.
        val dateTimeFragment = DateTimeSlotFragment.newInstance(null, demandId = viewModel.mDemandId)
        viewModel.fragmentObserver.value = dateTimeFragment

    }

    /**
     * super pops the top fragment from the back stack if there is one, and the activity closes
     * when the stack ends empty. Tracking and the title then reflect the fragment that is now in
     * the container.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (supportFragmentManager.backStackEntryCount == 0) {
            finish()
        }
        trackCurrentFragment()
        updateToolbarTitle(null)
    }

    private fun trackCurrentFragment() {
        val currentFragment =
            supportFragmentManager.findFragmentById(binding.fragmentContainer.id)
        when (currentFragment) {
            is ConfirmDemandFragment -> {
                EventTracker.trackDemandConfirmationBack("${viewModel.mDemandId}")
            }

            is DateTimeSlotFragment -> {
                EventTracker.trackDateTimeConfirmationBack("${viewModel.mDemandId}")
            }

            is LoadingAddressFragment -> {
                EventTracker.trackUpdateLoadingAddBack("${viewModel.mDemandId}")
            }

            is UnloadingAddressFragment -> {
                EventTracker.trackUpdateUnloadingAddBack("${viewModel.mDemandId}")
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.backButton.visibility = View.VISIBLE
        binding.toolbar.backButton.setColorFilter(Color.BLACK)
        binding.toolbar.root.elevation =
            getDimensionSize(com.tortetec.wequote.R.dimen._4sdp)
        // The toolbar back button first reports the fragment being left, then onBackPressed
        // reports the one that becomes current after the pop.
        binding.toolbar.backButton.setSafeOnClickListener {
            trackCurrentFragment()
            onBackPressed()
        }
    }

    override fun getViewModelId(): Int =
        BR.viewModel

    override fun provideLayoutId(): Int =
        com.tortetec.wequote.R.layout.activity_demand

    /**
     * Builds the DI component with this activity's view-model module and injects this activity's
     * fields.
     */
    override fun prepare() {
        val component = WeQuoteActivityComponent.builder()
            .setBaseApplicationComponent(ApplicationComponentAccess.getApplicationComponent(applicationContext))
            .setWeQuoteActivityModule(ActivityViewModels(this))
            .build()
        component.inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        setupToolbar()
        // A missing demand id defaults to 0, and missing flags default to false.
        viewModel.mDemandId = intent.getLongExtra(AppConstants.READER.demandId, 0)
        viewModel.mInsured = intent.getBooleanExtra(AppConstants.READER.isInsured, false)
        viewModel.mTripal = intent.getBooleanExtra(AppConstants.READER.isTripal, false)
        viewModel.mUserFlowType.value = UserFlowType.CONFIRM_DEMAND_V3
        viewModel.deleteDraftDemand(viewModel.mDemandId)
    }

    override fun initView() {
        viewModel.laneName.observe(this) {
            if (!TextUtils.isEmpty(it)) {
                binding.toolbar.title.text = it
            }
        }
        viewModel.mToolbarTile.observe(this) {
            if(!TextUtils.isEmpty(it)) {
                binding.toolbar.title.text = it
            }
        }
        // On success the places are stored and the first step is chosen. On failure the message is
        // shown, the demand id is reported, and the activity closes one second later.
        viewModel.getDemandCreationLiveData().observe(this) { response ->
            if (response.status == Resource.Status2.SUCCESS) {
                viewModel.mAddressList = response.data?.places
                checkPlacesAndProceed()
            } else {
                showErrorMessage(
                    response.message ?: resolveString(com.tortetec.wequote.R.string.com_some_error_occured)
                )
                ErrorReporter().put("demandId", viewModel.mDemandId)
                    .put("Page", "QuareVex")
                    .put("error", response.message).send()
                Handler(Looper.getMainLooper()).postDelayed({
                    finish()
                }, 1000)
            }
        }
        // Each posted fragment replaces the container, using its class simple name as both tag and
        // back-stack name. commitAllowingStateLoss lets the commit go through even after state is
        // saved. The title update receives the fragment directly instead of looking it up, and
        // runs 200 ms later on the main looper.
        viewModel.fragmentObserver.observe(this) {
            with(activity?.supportFragmentManager?.beginTransaction()) {
                this?.let { transaction ->
                    transaction.setReorderingAllowed(true)?.replace(
                        binding.fragmentContainer.id, it, it::class.simpleName
                    )?.addToBackStack(it::class.simpleName)?.commitAllowingStateLoss()
                }
            }
            Handler(Looper.getMainLooper()).postDelayed({
                updateToolbarTitle(it)
            }, 200)

        }
        // The loading time chosen (DateTimeSlotFragment) is shown on the confirmation and saved on the demand.
        supportFragmentManager.setFragmentResultListener(DateTimeSlotFragment.RESULT_KEY, this) { _, result ->
            showProgressBar()
            DateTimeSlotFragment.saveChoice(result, viewModel, viewModel.mDemandId)
        }
        // Refreshed places are merged into the stored list, which then re-runs step selection.
        viewModel.secondaryResult.observe(this) { response ->
            hideProgressBar()
            if (response.status == Resource.Status2.SUCCESS) {
                syncPlaces(response.data?.listOfPlaces)
            } else {
                showErrorMessage(
                    response.message ?: resolveString(com.tortetec.wequote.R.string.com_some_error_occured)
                )
            }
        }
        // A saved loading time moves the flow to the confirmation step. The lane name is set first
        // so that the confirmation title can show it.
        viewModel.observePatchTime.observe(this) {
            hideProgressBar()
            if (it.status == Resource.Status2.SUCCESS) {
                PerformanceTracer.startTraceIfAbsent(PageEnum.DEMAND_CONFIRM.value)
                viewModel.laneName.value = it.data?.laneName
                viewModel.fragmentObserver.value = ConfirmDemandFragment.newInstance()
            } else {
                showErrorMessage(
                    it.message ?: StringProvider.getString(com.tortetec.wequote.R.string.com_some_error_occured)
                )
            }
        }
        // Success returns RESULT_OK to the caller and closes this screen.
        viewModel.rawResponse.observe(this) {
            hideProgressBar()
            if (it.status == Resource.Status2.SUCCESS) {
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            } else {
                showErrorMessage(
                    it.message ?: StringProvider.getString(com.tortetec.wequote.R.string.com_some_error_occured)
                )
            }
        }
        viewModel.primaryResult.observe(this) { response ->
            hideProgressBar()
            // The bar is hidden and then shown again, so it stays visible while the confirm
            // request runs.
            if (response.status == Resource.Status2.SUCCESS) {
                showProgressBar()
                viewModel.confirmDemandRequestV3(viewModel.mDemandId)
            } else {
                showErrorMessage(
                    response.message ?: StringProvider.getString(com.tortetec.wequote.R.string.com_some_error_occured)
                )
            }
        }
    }

    /** The address form of a selected place: loading or unloading, by which end it is. */
    private fun applyPlace(place: Places) {
        // loadingState() is compared as a string to the enum's name. Any other value, null
        // included, opens the unloading form.
        viewModel.fragmentObserver.value =
            if (place.loadingState() == LoadingState.LOADING.name) LoadingAddressFragment.newInstance(place)
            else UnloadingAddressFragment.newInstance(place)
    }

    /**
     * A location picked in the inherited location flow opens the same address form as a place that
     * needs no location.
     */
    override fun onLocationPicked(place: Places) = applyPlace(place)

    /** The title follows the step shown: the lane on the confirmation, else the step's name. */
    private fun updateToolbarTitle(fragment: androidx.fragment.app.Fragment?) {
        // A null argument falls back to the fragment now in the container. Other fragment types
        // leave the title unchanged.
        when (fragment ?: supportFragmentManager.findFragmentById(binding.fragmentContainer.id)) {
            is ConfirmDemandFragment -> binding.toolbar.title.text = viewModel.laneName.value
            is DateTimeSlotFragment -> binding.toolbar.title.text =
                getString(com.tortetec.wequote.R.string.qu_tentative_loading_time)
        }
    }

    companion object
}
