/*
 * Runs the demand confirmation screen. On start it reads a demand id from the intent, stores it on
 * the view model and starts two fetches for that demand. A successful lane-data result fills the
 * address list and lane name and adds a DateTimeSlotFragment. A success on observePatchTime or
 * secondaryResult posts a ConfirmDemandFragment to fragmentObserver, whose observer swaps it into
 * the fragment container and retitles the toolbar. A successful primaryResult starts
 * confirmDemandRequestV3, and a successful rawResponse or demand-edit result closes the screen
 * with RESULT_OK; failures show the message or a generic error string.
 */
package com.tortetec.wequote.feature.ndc.ui.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import analytics.keys.AppConstants
import analytics.keys.Resource
import app.base2.BaseActivity
import app.databinding2.ActivityDemandBinding
import app.di.ApplicationComponentAccess
import app.navigation3.ActivityViewModels
import app.navigation3.DaggerWeQuoteActivityComponent
import app.perf.PerformanceTracer
import strings.StringProvider
import app.ui.ErrorReporter
import address.loading.ConfirmDemandFragment
import com.tortetec.consigner.BR
import booking.datetime.DateTimeSlotFragment
import clicks.setSafeOnClickListener
import com.tortetec.webase.AppUtils
import com.tortetec.webase.pagePerformance.PageEnum
import com.tortetec.webase.utils.UserFlowType
import com.tortetec.wequote.R
import elvezo.ElveZoVM

class ActivityConfirmElveZo : BaseActivity<ActivityDemandBinding, ElveZoVM>() {

    override fun getVariableId(): Int =
        BR.viewModel
    override fun provideLayoutId(): Int =
        R.layout.activity_demand

    override fun prepare() {
        DaggerWeQuoteActivityComponent.builder().setBaseApplicationComponent(ApplicationComponentAccess.getApplicationComponent(applicationContext)).setWeQuoteActivityModule(
            ActivityViewModels(this)
        ).build().inject(this)
    }

    override fun initView() {
        // Null or empty names are skipped, so the toolbar keeps its current title instead of being
        // blanked.
        viewModel.laneName.observe(this, Observer { laneName: String? ->
            if (!TextUtils.isEmpty(laneName)) {
                binding.toolbar.title.text = laneName
            }
        })

        // This and the secondaryResult observer below react to success the same way, so either
        // result leads to the confirmation fragment.
        viewModel.observePatchTime.observe(this, Observer { elveZoResponse ->
            hideProgressBar2()
            if (elveZoResponse.status == Resource.Status2.SUCCESS) {
                PerformanceTracer.startTraceIfAbsent(PageEnum.DEMAND_CONFIRM.value)
                // postValue hands the fragment to the main thread later, so the transaction runs
                // on a later pass; with several posts before delivery, LiveData keeps only the
                // last one.
                viewModel.fragmentObserver.postValue(ConfirmDemandFragment.newInstance())
            } else {
                showErrorMessage(
                    elveZoResponse.message ?: StringProvider.getString(R.string.com_some_error_occured)
                )
            }
        })

        // Success reports RESULT_OK to the caller before finishing, just as a successful
        // rawResponse does below.
        viewModel.getDemandEditLiveDataPublic().observe(this, Observer { response ->
            hideProgressBar2()
            if (response.status == Resource.Status2.SUCCESS) {
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            } else {
                showErrorMessage(
                    response.message ?: StringProvider.getString(R.string.com_some_error_occured)
                )
            }
        })

        // Only success moves on to the confirmation request, using the demand id stored in
        // initData.
        viewModel.primaryResult.observe(this, Observer { rawResponse ->
            hideProgressBar2()
            if (rawResponse.status == Resource.Status2.SUCCESS) {
                showProgressBar()
                // The progress bar is hidden and then shown again because a successful primary
                // result (the billing account saved) starts the booking's confirmation, whose
                // outcome arrives on rawResponse.
                viewModel.confirmDemandRequestV3(viewModel.mDemandId)
            } else {
                showErrorMessage(
                    rawResponse.message
                        ?: StringProvider.getString(R.string.com_some_error_occured)
                )
            }
        })

        viewModel.rawResponse.observe(this, Observer { rawResponse ->
            hideProgressBar2()
            if (rawResponse.status == Resource.Status2.SUCCESS) {
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            } else {
                showErrorMessage(
                    rawResponse.message ?: StringProvider.getString(R.string.com_some_error_occured)
                )
            }
        })

        viewModel.getLaneDataLiveData().observe(this, Observer { demand ->
            if (demand.status == Resource.Status2.SUCCESS) {
                val quareVex = demand.data
                // If data is null, both mAddressList and laneName become null; the laneName
                // observer then leaves the title alone, but the slot fragment is still opened.
                viewModel.mAddressList = quareVex?.locationInfo
                viewModel.laneName.value = quareVex?.laneName
                openDemandFragment()
            } else {
                showErrorMessage(
                    demand.message ?: AppUtils.resolveString(R.string.com_some_error_occured)
                )
                // The report carries the demand id, a fixed page tag and the message, which may be
                // null here.
                ErrorReporter().addParam("demandId", viewModel.mDemandId)
                    .addParam("Page", "QuareVex")
                    .addParam("error", demand.message).send()
                // The one-second delay keeps the error message visible before the screen closes;
                // the posted finish is not cancelled if the activity is already leaving.
                Handler(Looper.getMainLooper()).postDelayed({ finish() }, 1000)
            }
        })

        // Each posted fragment replaces the container content and is added to the back stack under
        // its simple class name, so back returns to the previous fragment.
        viewModel.fragmentObserver.observe(this
        ) { fragment: Fragment ->
            val supportFragmentManager = activity?.supportFragmentManager

            val transaction = supportFragmentManager?.beginTransaction()

            transaction?.apply {
                setReorderingAllowed(true)
                replace(binding.fragmentContainer.id, fragment, fragment::class.simpleName)
                addToBackStack(fragment::class.simpleName)
                // This commit is allowed after state has been saved, so it still goes through when
                // the result arrives late, but it may be lost on recreation.
                commitAllowingStateLoss()
            }
            // The fragment itself is passed, so the title does not depend on the manager having
            // applied the transaction within 200 ms.
            Handler(Looper.getMainLooper()).postDelayed({ updateToolbarTitle(fragment) }, 200)
        }

        // The loading time chosen (DateTimeSlotFragment) is shown on the confirmation and saved on the demand.
        supportFragmentManager.setFragmentResultListener(DateTimeSlotFragment.RESULT_KEY, this) { _, result ->
            showProgressBar()
            // The spinner is shown before the choice is handed to DateTimeSlotFragment.saveChoice
            // together with the view model and demand id.
            DateTimeSlotFragment.saveChoice(result, viewModel, viewModel.mDemandId)
        }

        viewModel.secondaryResult.observe(this, Observer { response ->
            hideProgressBar2()
            if (response.status == Resource.Status2.SUCCESS) {
                PerformanceTracer.startTraceIfAbsent(PageEnum.DEMAND_CONFIRM.value)
                viewModel.fragmentObserver.postValue(ConfirmDemandFragment.newInstance())
            } else {
                showErrorMessage(
                    response.message ?: AppUtils.resolveString(R.string.com_some_error_occured)
                )
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        setupToolbar()
        // A missing extra gives demand id 0, which is still passed on to the demand fetches.
        val demandId = intent.getLongExtra(AppConstants.demandId, 0L)
        viewModel.mDemandId = demandId
        // The flow type is set before the demand fetches start, so observers of the fetches already
        // see CONFIRM_DEMAND_V3.
        viewModel.mUserFlowType.value = UserFlowType.CONFIRM_DEMAND_V3
        viewModel.fetchQuareVex(viewModel.mDemandId)
        viewModel.fetchDemandCreation(viewModel.mDemandId) // the billing accounts the confirmation offers
    }

    private fun setupToolbar() {
        binding.toolbar.backButton.visibility = View.VISIBLE
        binding.toolbar.backButton.setColorFilter(Color.BLACK)
        // A _4sdp elevation gives the toolbar a shadow over the content.
        binding.toolbar.root.elevation =
            getDimensionSize(R.dimen._4sdp)
        // The back arrow follows the same path as system back, so it pops a back-stacked fragment
        // before leaving the screen.
        binding.toolbar.backButton.setSafeOnClickListener {
            onBackPressed()
        }
    }

    companion object

    private fun openDemandFragment() {
        // Adding only when fm_demand is empty keeps repeated lane-data deliveries or a restored
        // activity from stacking a second slot fragment; fm_demand is separate from the container
        // that fragmentObserver fills.
        if (supportFragmentManager.findFragmentById(R.id.fm_demand) != null) return
        PerformanceTracer.startTraceIfAbsent(PageEnum.BOOKING_DATE_TIME.value)
        supportFragmentManager.beginTransaction()
            .add(
                R.id.fm_demand,
                DateTimeSlotFragment.newInstance(null, demandId = viewModel.mDemandId)
            )
            .commit()
    }

    /**
     * With a null argument the fragment currently in fragmentContainer is used; any type other
     * than the two below leaves the title unchanged.
     */
    fun updateToolbarTitle(fragment: Fragment?) {
        val currentFragment = fragment ?: supportFragmentManager.findFragmentById(binding.fragmentContainer.id)

        when (currentFragment) {
            is ConfirmDemandFragment -> {
                // The title uses the latest lane name, which may still be null if the lane data
                // has not arrived.
                binding.toolbar.title.text = viewModel.laneName.value
            }

            is DateTimeSlotFragment -> {
                binding.toolbar.title.text = getString(R.string.qu_tentative_loading_time)
            }

            else -> {
            }
        }
    }

}
