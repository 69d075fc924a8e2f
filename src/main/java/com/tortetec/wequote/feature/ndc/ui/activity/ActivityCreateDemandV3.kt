package com.tortetec.wequote.feature.ndc.ui.activity

import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import app.activities.ActivityIntents
import app.activities.DashboardTarget
import app.activities.QuareVexTarget
import analytics.keys.AppConstants
import analytics.keys.Resource
import app.base2.BaseActivity
import app.databinding2.ActivityDemandBinding
import com.tortetec.consigner.BR
import app.di.ApplicationComponentAccess
import app.navigation3.ActivityViewModels
import app.navigation3.WeQuoteActivityComponent
import app.perf.PerformanceTracer
import app.query.EventTracker
import app.model2.QuareVex2
import app.model2.DemandStatus2
import keys.SharedKeys
import address.loading.DemandCreateFragment
import address.loading.LoadingDateFragment
import address.loading.VehicleRequirementFragment
import clicks.setSafeOnClickListener
import com.tortetec.webase.pagePerformance.PageEnum
import com.tortetec.webase.response.Places
import com.tortetec.webase.utils.UserFlowType
import com.tortetec.wequote.R
import com.tortetec.wequote.feature.ndc.bean.DateSlotsResponse
import elvezo.ElveZoVM
import util.AddressUtils

/**
 * Multi-step demand creation activity.
 *
 * Hosts one of three child fragments at a time inside the demand container:
 *   1. [VehicleRequirementFragment] — pick the truck type.
 *   2. [LoadingDateFragment]        — pick the loading date.
 *   3. [DemandCreateFragment]       — confirm and submit.
 *
 * A fragment posted on [ElveZoVM.fragmentObserver] replaces the current step and is
 * added to the back stack, so the back button walks the user back through the flow.
 */
class ActivityCreateDemandV3 : BaseActivity<ActivityDemandBinding, ElveZoVM>() {

    /** Wires the Dagger component for this Activity. */
    override fun prepare() {
        WeQuoteActivityComponent
            .builder()
            .setBaseApplicationComponent(
                ApplicationComponentAccess.getApplicationComponent(applicationContext)
            )
            .setWeQuoteActivityModule(
                ActivityViewModels(this@ActivityCreateDemandV3)
            )
            .build()
            .inject(this@ActivityCreateDemandV3)
    }

    /** Binding variable that carries the ViewModel into `activity_demand.xml`. */
    override fun getVariableId(): Int = BR.viewModel

    /** `R.layout.activity_demand` is the host layout of the demand steps. */
    override fun provideLayoutId(): Int = R.layout.activity_demand

    /**
     * Connects the ViewModel observers:
     *
     * - [ElveZoVM.fragmentObserver] → replace fragment in the container with
     *   the requested step's screen and add it to the back stack.
     * - [ElveZoVM.observeCreateQuote] → on create or success, store the quote id +
     *   lane name and call [ElveZoVM.cancelDemand]. Failures show an error message.
     * - [ElveZoVM.observePatchTruckType] → on success, store the lane name and
     *   call `cancelDemand`; on error show the message.
     * - [ElveZoVM.dateSlots] → on success, advance to [LoadingDateFragment];
     *   on error, show the error.
     * - [ElveZoVM.observePatchDate] → on success, advance to [DemandCreateFragment].
     * - [ElveZoVM.quoteResult] → on success, open the demand-details activity
     *   with the new demand id on top of the dashboard; on error, show the error.
     */
    override fun initView() {
        super.initView()

        // Step navigation: show the requested fragment and add it to the back stack.
        viewModel.fragmentObserver.observe(this) { fragment ->
            activity?.supportFragmentManager
                ?.beginTransaction()
                ?.setReorderingAllowed(true)
                ?.replace(binding.fragmentContainer.id, fragment, fragment::class.simpleName)
                ?.addToBackStack(fragment::class.simpleName)
                ?.commitAllowingStateLoss()
            // The fragment is passed in directly because the transaction has not run yet, so a
            // lookup in the container would still return the previous step.
            refreshToolbarTitle(fragment)
        }

        viewModel.observeCreateQuote.observe(this) { it: Resource<QuareVex2> ->
            hideProgressBar2()
            when (it.status) {
                // CREATE is handled the same way as SUCCESS, so either status stores the quote id
                // and lane name before cancelDemand runs.
                Resource.Status2.CREATE, Resource.Status2.SUCCESS -> {
                    viewModel.apply {
                        mQuoteId = it.data?.quotationId
                        laneName.value = it.data?.laneName
                        // cancelDemand gets the quoteId that was just assigned, which may be null
                        // when the response has no data.
                        cancelDemand(mQuoteId)
                    }
                }

                else -> showErrorMessage(
                    it.message ?: AddressUtils.getString2(R.string.com_some_error_occured)
                )
            }
        }

        viewModel.observePatchTruckType.observe(this) {
            hideProgressBar2()
            when (it.status) {
                Resource.Status2.SUCCESS -> {
                    viewModel.laneName.value = it.data?.laneName
                    // hideProgressBar2 runs first, and then the loader comes back on for the
                    // cancelDemand call that follows.
                    showProgressBar()
                    viewModel.cancelDemand(viewModel.mQuoteId)
                }

                else -> showErrorMessage(
                    it.message ?: AddressUtils.getString2(R.string.com_some_error_occured)
                )
            }
        }

        viewModel.dateSlots.observe(this) { it: Resource<DateSlotsResponse> ->
            hideProgressBar2()
            when (it.status) {
                Resource.Status2.SUCCESS -> {
                    // startTraceIfAbsent does not restart a trace that already exists, so repeated
                    // successes keep the first start time.
                    PerformanceTracer.startTraceIfAbsent(PageEnum.BOOKING_DATE.value)
                    // postValue hands the step to fragmentObserver on the main thread, and that
                    // observer performs the transaction.
                    viewModel.fragmentObserver.postValue(LoadingDateFragment.newInstance())
                }

                else -> showErrorMessage(
                    it.message ?: AddressUtils.getString2(R.string.com_some_error_occured)
                )
            }
        }

        viewModel.observePatchDate.observe(this) {

            // Any status other than SUCCESS, including null, is ignored, so a failed date patch
            // shows no message and leaves the user on the date step.
            when (it?.status) {
                Resource.Status2.SUCCESS -> {
                    PerformanceTracer.startTraceIfAbsent(PageEnum.DEMAND_CREATE.value)
                    viewModel.fragmentObserver.postValue(DemandCreateFragment.newInstance())
                }

                else -> {}
            }
        }

        // Final-step publish — the intent is built here so the demand id extra can be
        // attached and the dashboard activity stacked underneath via [TaskStackBuilder].
        viewModel.quoteResult.observe(this) { it: Resource<DemandStatus2> ->
            hideProgressBar2()
            when (it.status) {
                Resource.Status2.SUCCESS -> {
                    PerformanceTracer.startTraceIfAbsent(PageEnum.DEMAND_DETAILS.value)

                    val quareVexIntent = ActivityIntents.intentFor(QuareVexTarget)
                    // A null demandId is put as a null extra and is not skipped.
                    quareVexIntent.putExtra(AppConstants.demandId, it.data?.demandId)

                    // The dashboard intent goes first so it sits under demand details, and back
                    // from details lands on the dashboard instead of this flow.
                    TaskStackBuilder.create(this)
                        .addNextIntent(ActivityIntents.intentFor(DashboardTarget))
                        .addNextIntentWithParentStack(quareVexIntent)
                        .startActivities()
                }

                else -> showErrorMessage(
                    it.message ?: AddressUtils.getString2(R.string.com_some_error_occured)
                )
            }
        }
    }

    /**
     * Sets up the toolbar:
     *  - Title for the first step.
     *  - Shows the back arrow tinted black.
     *  - Sets the app bar elevation to 4sdp.
     *  - Wires the back arrow to [onBackPressed].
     */
    private fun setupToolbar() {
        val imageView: AppCompatImageView = binding.toolbar.backButton
        binding.toolbar.title.text = getString(R.string.qu_select_truck_type)
        imageView.visibility = View.VISIBLE
        imageView.setColorFilter(Color.BLACK)
        // getDimensionSize converts the sdp dimension into pixels for the elevation.
        binding.toolbar.root.elevation = getDimensionSize(R.dimen._4sdp)

        imageView.setSafeOnClickListener { onBackPressed() }
    }

    /** Reads the intent extras, sets up the toolbar and shows the first step. */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        readIntentExtras()
        setupToolbar()
        if (savedInstanceState == null) addTruckTypeFragment()
    }

    /** Adds the truck type step as the first fragment of the flow. */
    private fun addTruckTypeFragment() {
        // The first step is added without addToBackStack, so pressing back on it leaves the
        // activity instead of showing an empty container.
        PerformanceTracer.startTraceIfAbsent(PageEnum.VEHICLE_REQUIREMENT.value)
        supportFragmentManager.beginTransaction()
            .add(binding.fragmentContainer.id, VehicleRequirementFragment.newInstance())
            .commit()
    }

    /** Sends the back-navigation event, goes back, then updates the toolbar title. */
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        handleBackNavigation()
        // The analytics event has to fire before super.onBackPressed pops the back stack, because
        // handleBackNavigation reads the fragment that is still in the container.
        super.onBackPressed()
        // Passing null makes the title follow whatever fragment remains after the pop.
        refreshToolbarTitle(null)
    }

    /**
     * Emit the back-navigation analytics event based on the fragment currently
     * shown in [R.id.fm_demand].
     */
    private fun handleBackNavigation() {
        // R.id.fm_demand is looked up here, while refreshToolbarTitle uses
        // binding.fragmentContainer.id; both point at the same step only if they are one view. A
        // fragment of any other type sends no event.
        when (val fragment = supportFragmentManager.findFragmentById(R.id.fm_demand)) {
            is VehicleRequirementFragment -> EventTracker.trackTruckRequirementBack()
            is LoadingDateFragment -> EventTracker.trackDateSelectionBack(viewModel.mQuoteId.toString())
            is DemandCreateFragment -> EventTracker.trackDemandCreationBack(viewModel.mQuoteId.toString())
        }
    }

    /**
     * Update the toolbar title to match the given fragment, or the fragment
     * currently in the container when none is given.
     */
    private fun refreshToolbarTitle(fragment: Fragment?) {
        // A null argument comes from onBackPressed, after the pop, so the container lookup finds
        // the step the user returned to.
        val resolved = fragment ?: supportFragmentManager.findFragmentById(binding.fragmentContainer.id)
        when (resolved) {
            is DemandCreateFragment -> {
                // The title comes from laneName, which the create-quote or truck-type responses
                // set; if neither has arrived, the title is set to null.
                binding.toolbar.title.text = viewModel.laneName.value
            }

            is LoadingDateFragment -> {
                binding.toolbar.title.text = getString(R.string.qu_where_do_you_want_the_truck)
            }

            is VehicleRequirementFragment -> {
                binding.toolbar.title.text = getString(R.string.qu_select_truck_type)
            }
        }
    }

    /** Reads every Intent extra the activity expects. */
    private fun readIntentExtras() {
        intent?.apply {
            viewModel.mUserFlowType.value =
                getParcelableExtra(AppConstants.userFlowType)
            viewModel.mAddressList = getParcelableArrayListExtra(SharedKeys.placesKey)
            // With no quotation id extra present, quoteId becomes 0, and handleBackNavigation then
            // sends "0" as the id.
            viewModel.mQuoteId = getLongExtra(AppConstants.quotationIdKey, 0)
        }
    }

    companion object {

        /**
         * Build the entry-point Intent for this Activity.
         *
         * @param userFlowType
         * @param places
         * @param quoteId
         * @param isPriceCheck
         * @return An [Intent] with the extras this Activity reads.
         */
        fun createIntent(
            context: Context?,
            userFlowType: UserFlowType?,
            places: ArrayList<Places>,
            quoteId: Long?,
            isPriceCheck: Boolean?,
        ): Intent = Intent(context, ActivityCreateDemandV3::class.java).apply {
            // A UserFlowType that is not Parcelable is stored as null, and userFlowType is then
            // read back as null.
            putExtra(AppConstants.userFlowType, userFlowType as? Parcelable)
            putExtra(SharedKeys.placesKey, places)
            // quoteId is a nullable Long, so putExtra stores it as a boxed Serializable rather
            // than a long; getLongExtra in readIntentExtras may then fall back to 0 instead of
            // returning the value.
            putExtra(AppConstants.quotationIdKey, quoteId)
            // isPriceCheck is written here but readIntentExtras never reads it.
            putExtra(AppConstants.isPriceCheck, isPriceCheck)
        }
    }
}
