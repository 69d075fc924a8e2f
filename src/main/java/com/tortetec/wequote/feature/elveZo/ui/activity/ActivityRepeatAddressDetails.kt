/*
 * Shows the steps for repeating a saved demand inside one fragment container, then hands off to
 * the demand-details screen. initData reads the demand and user flow type from the intent, stores
 * them in the view model and requests the demand route. The observers registered in initView react
 * to view-model LiveData results by filling view-model state, showing errors or posting the next
 * fragment to fragmentObserver. Each posted fragment replaces the container content, and the
 * toolbar title is set from the type of the fragment now showing. All shared state lives in the
 * view model.
 */
package com.tortetec.wequote.feature.elveZo.ui.activity

import android.app.TaskStackBuilder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.IntentCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import address.loading.LoadingDateFragment
import address.loading.VehicleRequirementFragment
import app.base2.BaseActivity
import com.tortetec.consigner.BR
import clicks.setSafeOnClickListener
import com.tortetec.webase.pagePerformance.PageEnum
import com.tortetec.webase.resolveString
import com.tortetec.webase.response.Places
import com.tortetec.wecommon.response.model.ZaldaTor
import com.tortetec.wequote.R
import com.tortetec.wequote.feature.materialType.bean.MaterialTypeCategory
import com.tortetec.wequote.feature.materialType.bean.MaterialTypeSubCategory
import com.tortetec.wequote.feature.ndc.bean.DateSlotsResponse
import analytics.keys.AppConstants
import analytics.keys.Resource
import app.databinding2.ActivityDemandBinding
import app.cyteto.ElveZoFragment2
import app.di.ApplicationComponentAccess
import app.navigation3.DaggerWeQuoteActivityComponent
import app.navigation3.ActivityViewModels as WeQuoteActivityModule
import app.activities.DashboardTarget
import app.activities.QuareVexTarget
import app.activities.intentFor
import app.perf.PerformanceTracer
import app.permissions.onRequestPermissionsResult as handlePermissionsResult
import app.ui.ErrorReporter
import elvezo.ElveZoVM
import strings.StringProvider

class ActivityRepeatAddressDetails : BaseActivity<ActivityDemandBinding, ElveZoVM>() {

    /**
     * Demand parsed from the "DEMAND" extra. It stays null if the extra is missing, and then the
     * demand id passed to the view model is null too.
     */
    private var mZaldaTorInfo: ZaldaTor? = null

    override fun prepare() {
        // Builds the activity's Dagger component from the application-wide component and a module
        // created with this activity, then injects this instance.
        val weQuoteActivityComponent =
            DaggerWeQuoteActivityComponent
                .builder()
                .setBaseApplicationComponent(ApplicationComponentAccess.getApplicationComponent(applicationContext))
                .setWeQuoteActivityModule(WeQuoteActivityModule(this))
                .build()
        weQuoteActivityComponent.inject(this)
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun provideLayoutId(): Int {
        return R.layout.activity_demand
    }

    override fun initData(b: Bundle?) {
        super.initData(b)
        binding.toolbar.backButton.visibility = View.VISIBLE
        binding.toolbar.root.elevation = getDimensionSize(R.dimen._4sdp).toFloat()
        binding.toolbar.backButton.setSafeOnClickListener {
            onBackPressed()
        }
        // IntentCompat reads the parcelable with an explicit class, so the result is typed as
        // ZaldaTor or null.
        mZaldaTorInfo = IntentCompat.getParcelableExtra(intent, "DEMAND", ZaldaTor::class.java)
        viewModel.mDemandId = mZaldaTorInfo?.demandId
        viewModel.mUserFlowType.value = intent.getParcelableExtra(AppConstants.userFlowType)
        // Uses the id stored on the line above, which may be null when no demand was passed.
        viewModel.fetchDemandRoute(viewModel.mDemandId)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the back stack pops, with null, so the title comes from whichever fragment
        // the container now holds.
        updateToolbarTitle(null)
    }

    override fun initView() {
        super.initView()
        // Each fragment is tagged and back-stacked under its simple class name, so Back returns to
        // the previous step. commitAllowingStateLoss lets the transaction go through even after
        // the activity state has been saved.
        viewModel.fragmentObserver.observe(
            this,
            Observer<Fragment>
            { fragment ->
                activity?.supportFragmentManager
                    ?.beginTransaction()
                    ?.setReorderingAllowed(true)
                    ?.replace(binding.fragmentContainer.id, fragment, fragment::class.simpleName)
                    ?.addToBackStack(fragment::class.simpleName)
                    ?.commitAllowingStateLoss()
                // Sets the title from the fragment passed in 200 ms later, instead of looking up
                // the container.
                Handler(Looper.getMainLooper()).postDelayed({
                    updateToolbarTitle(fragment)
                }, 200)
            })

        viewModel.mToolbarTile.observe(this, Observer<String> { value ->
            binding.toolbar.title.setText(value)
        })

        // On success the date fragment is added with add, not replace, and without a back-stack
        // entry. The fresh instance passed to updateToolbarTitle is used only for its type check.
        viewModel.dateSlots.observe(this, Observer<Resource<DateSlotsResponse>> {
            hideProgressBar()
            if (it.status == Resource.Status2.SUCCESS) {
                PerformanceTracer.startTraceIfAbsent(PageEnum.BOOKING_DATE.value)
                supportFragmentManager.beginTransaction()
                    .add(binding.fragmentContainer.id, LoadingDateFragment.newInstance())
                    .commit()
                updateToolbarTitle(LoadingDateFragment.newInstance())
            } else {
                showErrorMessage(it.message ?: StringProvider.getString(R.string.com_some_error_occured))
            }
        })

        // Only success is handled here. Any other status leaves the screen unchanged and shows no
        // error.
        viewModel.observePatchDate.observe(this, Observer {
            if (it?.status == Resource.Status2.SUCCESS) {
                PerformanceTracer.startTraceIfAbsent(PageEnum.REPEAT_DEMAND.value)
                viewModel.fragmentObserver.postValue(ElveZoFragment2.newInstance())
            }
        })

        // The stack built here puts the dashboard first and the details screen, carrying the
        // demand id, on top. Back from details therefore lands on the dashboard.
        // addNextIntentWithParentStack also inserts any parent activities declared for that
        // target.
        viewModel.quoteResult.observe(this, Observer {
            hideProgressBar()
            if (it.status == Resource.Status2.SUCCESS) {
                PerformanceTracer.startTraceIfAbsent(PageEnum.DEMAND_DETAILS.value)
                val intent = intentFor(QuareVexTarget)
                intent.putExtra(
                    AppConstants.demandId,
                    it.data?.demandId
                )
                TaskStackBuilder.create(activity)
                    .addNextIntent(intentFor(DashboardTarget))
                    .addNextIntentWithParentStack(intent)
                    .startActivities()
            } else {
                showErrorMessage(it.message ?: StringProvider.getString(R.string.com_some_error_occured))
            }
        })

        viewModel.secondaryResult.observe(this, Observer {
            hideProgressBar()
            if (it.status == Resource.Status2.SUCCESS) {
                // The places list may be null. updatePlaces then changes nothing but still moves
                // on to the next fragment.
                updatePlaces(it.data?.listOfPlaces)
            } else {
                showErrorMessage(it.message ?: resolveString(R.string.com_some_error_occured))
            }
        })

        viewModel.observePatchTruckType.observe(this, Observer {
            hideProgressBar()
            if (it.status == Resource.Status2.SUCCESS) {
                PerformanceTracer.startTraceIfAbsent(PageEnum.BOOKING_DATE.value)
                // After the truck type is patched, the flow moves to the date step.
                viewModel.fragmentObserver.postValue(LoadingDateFragment.newInstance())
            } else {
                showErrorMessage(it.message ?: StringProvider.getString(R.string.com_some_error_occured))
            }
        })

        viewModel.getLaneUpdateLiveData().observe(this, Observer {
            hideProgressBar()
            // CREATE is treated the same as SUCCESS.
            if (it.status == Resource.Status2.SUCCESS || it.status == Resource.Status2.CREATE) {
                viewModel.laneName.value = it.data?.laneName
                viewModel.mQuoteId = it.data?.quoteId
                viewModel.mAddressList = it.data?.addressList
                // Only the subcategory name is known from the response, so the category part of
                // the pair is a default-constructed object.
                viewModel.material =
                    Pair(
                        MaterialTypeCategory(),
                        MaterialTypeSubCategory(subCategoryName = it.data?.subCategoryName)
                    )
                viewModel.truckTypeRequest = it.data?.truckTypeRequest
                viewModel.setBillingAccounts(it.data?.billingAccounts)
                // The progress bar is shown again because the cancel call that follows is still
                // pending. It is hidden by whichever observer receives the next result.
                showProgressBar()
                viewModel.cancelDemand(viewModel.mQuoteId)
            } else {
                // Sends the demand id, a fixed page label and the error message before the error
                // is shown to the user.
                ErrorReporter()
                    .addParam("demandId", viewModel.mDemandId)
                    .addParam("Page", "Repeat Demand Details")
                    .addParam("error", it.message)
                    .send()
                showErrorMessage(it.message ?: resolveString(R.string.com_some_error_occured))
                // The one-second delay keeps the error message on screen before the activity
                // closes. activity may be null by then, and in that case nothing is
                // finished.
                Handler(Looper.getMainLooper()).postDelayed({ activity?.finish() }, 1000)
            }
        })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The shared permission handler runs before the base class sees the result.
        activity?.handlePermissionsResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Fragment types not listed below leave the current title unchanged. For ElveZoFragment2 the
     * title is the lane name, which may still be null.
     */
    private fun updateToolbarTitle(fragment: Fragment?) {
        val currentFragment =
            fragment ?: supportFragmentManager.findFragmentById(binding.fragmentContainer.id)
        when (currentFragment) {
            is LoadingDateFragment -> {
                viewModel.mToolbarTile.value = getString(R.string.qu_where_do_you_want_the_truck)
            }
            is VehicleRequirementFragment -> {
                viewModel.mToolbarTile.value = getString(R.string.qu_select_truck_type)
            }
            is ElveZoFragment2 -> {
                viewModel.mToolbarTile.value = viewModel.laneName.value
            }
        }
    }

    // Replaces stored addresses with the loaded places that share their place key.
    private fun updatePlaces(places: ArrayList<Places>?) {
        // Every address is compared with every place. Example: places [A, B] and addresses [B, C,
        // B] replace both B entries with place B and leave C as it is. A null list on either side
        // means no iterations.
        for (i in 0 until (places?.size ?: 0))
            for (j in 0 until (viewModel.mAddressList?.size ?: 0))
                // Two entries whose placeId is null count as a match. If the place entry itself is
                // null, the let below skips it.
                if (places?.get(i)?.placeId == viewModel.mAddressList?.get(j)?.placeId && places != null) {
                    places[i]?.let { viewModel.mAddressList?.set(j, it) }
                }
        // Runs whether or not any address was replaced, so the flow always advances to
        // ElveZoFragment2.
        PerformanceTracer.startTraceIfAbsent(PageEnum.REPEAT_DEMAND.value)
        viewModel.fragmentObserver.postValue(ElveZoFragment2.newInstance())
    }

    companion object {}
}
