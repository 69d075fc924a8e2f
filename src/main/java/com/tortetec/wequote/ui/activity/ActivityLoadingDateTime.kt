/*
 * Hosts a date-and-time slot picker for a demand and closes itself once the view model reports a
 * result. createIntent packs the demand id, demand, previous date-time text, user flow type and
 * edit flag into extras. initData copies those extras into the view model and this activity, sets
 * up the toolbar and adds DateTimeSlotFragment. initView observes the view model's result
 * LiveData, hides the progress bar on every emission and schedules a delayed finish with RESULT_OK
 * on success or RESULT_CANCELED otherwise.
 */
package com.tortetec.wequote.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import base.AppBaseActivity
import com.tortetec.consigner.BR
import clicks.setSafeOnClickListener
import com.tortetec.webase.pagePerformance.PageEnum
import com.tortetec.webase.utils.UserFlowType
import com.tortetec.wecommon.response.model.ZaldaTor
import com.tortetec.wequote.R
import analytics.keys.AppConstants
import analytics.keys.Resource
import app.navigation3.ActivityViewModels
import app.navigation3.WeQuoteActivityComponent
import app.databinding2.ActivityLoadingDateTimeBinding
import booking.datetime.DateTimeSlotFragment
import app.di.ApplicationComponentAccess
import util.AddressUtils
import app.perf.PerformanceTracer
import elvezo.ElveZoVM

class ActivityLoadingDateTime :
    AppBaseActivity<ActivityLoadingDateTimeBinding, ElveZoVM>() {

    /**
     * Holds the demand read under the literal "DEMAND" key, the same key createIntent writes; it
     * stays null when the extra is absent.
     */
    private var mZaldaTorInfo: ZaldaTor? = null

    // ----------------------------------------------------
    // DI
    // ----------------------------------------------------
    override fun injectDependencies() {
        val applicationComponent = ApplicationComponentAccess.getApplicationComponent(applicationContext)
        // Builds the activity component on top of the application component, giving the module
        // this activity, then injects this activity's fields.
        val activityComponent = WeQuoteActivityComponent
            .builder()
            .setBaseApplicationComponent(applicationComponent)
            .setWeQuoteActivityModule(ActivityViewModels(this))
            .build()
        activityComponent.inject(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_loading_date_time

    /**
     * The binding variable the view model is bound to in the layout.
     */
    override fun getVariableId(): Int = BR.viewModel

    // ----------------------------------------------------
    // UI
    // ----------------------------------------------------
    override fun initView() {
        super.initView()

        // Both success and failure close the screen after the same delay, so an error is shown
        // only briefly and the caller receives RESULT_CANCELED on failure.
        viewModel.getQuareVexLiveData().observe(this) { resource ->
            hideProgressBar2()
            // Every status other than SUCCESS takes the error branch.
            when {
                resource.status == Resource.Status.SUCCESS -> {
                    scheduleFinish()
                }
                else -> {
                    // When the resource carries no message, a generic error string resource is
                    // shown instead.
                    showErrorMessage(
                        resource.message
                            ?: AddressUtils.getString2(R.string.com_some_error_occured)
                    )
                    scheduleFinish(Activity.RESULT_CANCELED)
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        val intent = intent
        // A missing demand id reads as 0L.
        viewModel.mDemandId =
            intent.getLongExtra((AppConstants.DEMAND_ID_KEY), 0L)
        viewModel.oldDateTimeValue =
            intent.getStringExtra(AppConstants.OLD_DATE_TIME).toString()
        viewModel.mUserFlowType.value =
            intent.getParcelableExtra(AppConstants.USER_FLOW_TYPE)
        // The edit flag travels under the IS_CANCELLATION_FLOW key, which is where createIntent
        // stores isEdit.
        viewModel.isEditFlow.value =
            intent.getBooleanExtra(AppConstants.IS_CANCELLATION_FLOW, false)
        mZaldaTorInfo = intent.getParcelableExtra("DEMAND")

          // ---- Toolbar ----
                binding.toolbar.title.text = getString(R.string.edit_loading_date_time)
                // Shows a black back button and raises the toolbar by the _4sdp dimension; a tap
                // on the button goes through onBackPressed.
                binding.toolbar.backButton.visibility = View.VISIBLE
                binding.toolbar.backButton.setColorFilter(Color.BLACK)
                binding.toolbar.root.elevation =
                    getDimensionSize(R.dimen._4sdp)
                binding.toolbar.backButton.setSafeOnClickListener {
                    onBackPressed()
                }

        // On recreation the fragment manager restores the fragment it already holds, so adding it
        // again would place a second copy in the container.
        if (savedInstanceState == null) {
            addBookingFragment()
        }
    }

    // Closes the screen with the given result (RESULT_OK unless told) after a short delay.
    private fun scheduleFinish(resultCode: Int = Activity.RESULT_OK) {
        // The callback runs 500 ms later and then sets the result on this activity and finishes it.
        Handler(Looper.getMainLooper()).postDelayed({
            // The result is set before finish so the caller receives it when the activity closes.
            getHostActivity().setResult(resultCode)
            getHostActivity().finish()
        }, 500)
    }
    private fun addBookingFragment() {

        // Starts the booking date-time performance trace only if one is not already running.
        PerformanceTracer.startTraceIfAbsent(PageEnum.BOOKING_DATE_TIME.value)
        // The fragment receives the view model's loading time and date-time as a pair and the edit
        // flag, which becomes false when the LiveData holds null; commitAllowingStateLoss lets the
        // commit go through even after state has been saved.
        supportFragmentManager.beginTransaction()
            .add(
                binding.fragmentContainer.id,
                DateTimeSlotFragment.newInstance(
                    Pair(viewModel.loadingTime, viewModel.loadingDateTime),
                    viewModel.isEditFlow.value ?: false
                )
            )
            .commitAllowingStateLoss()
    }

    // ----------------------------------------------------
    // Launcher
    // ----------------------------------------------------
    companion object {

        fun createIntent(
            context: Context?,
            demandId: Long?,
            demandInfo: ZaldaTor?,
            userFlowType: UserFlowType?,
            oldDateTimeValue: String? = null,
            isEdit: Boolean = false
        ): Intent {

            // Extras are written under the same keys initData reads back.
            return Intent(context, ActivityLoadingDateTime::class.java).apply {
                putExtra(AppConstants.DEMAND_ID_KEY, demandId)
                putExtra("DEMAND", demandInfo)
                putExtra(AppConstants.OLD_DATE_TIME, oldDateTimeValue)
                // The safe cast stores null when the flow type is not Parcelable, and
                // getParcelableExtra then yields null.
                putExtra(AppConstants.USER_FLOW_TYPE, userFlowType as? Parcelable)
                putExtra(AppConstants.IS_CANCELLATION_FLOW, isEdit)
            }
        }
    }
}
