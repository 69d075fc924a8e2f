/*
 * Shows a demand that has already been posted, read-only, and opens an edit screen for its via
 * points, loading time or vehicle type. initData sets up the toolbar, reads the demand id from the
 * intent and asks the view model to fetch the demand. The observer registered in initView then
 * fills the address, date, vehicle and price views from the first half of the loaded pair. The
 * second half, the edit config, decides which edit actions appear. Each edit tap stores the
 * addresses in the view model and starts ActivityDemandEdit through a result launcher.
 */
package com.tortetec.wequote.feature.demandEdit.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import app.query.EventTracker
import base.AppBaseActivity
import com.tortetec.consigner.BR
import clicks.setSafeOnClickListener
import com.tortetec.webase.AppUtils
import com.tortetec.webase.response.Places
import com.tortetec.webase.utils.UserFlowType
import com.tortetec.wecommon.response.TruckTypeRequest
import com.tortetec.wequote.R
import com.tortetec.wequote.feature.demandEdit.bean.EditConfigResponse
import com.tortetec.wequote.feature.ndc.bean.DemandCreationResponse
import com.tortetec.wequote.feature.ndc.bean.SpecialRequestView
import com.tortetec.wequote.network.response.QuoteRequestV2
import com.tortetec.wequote.ui.view.ViewAddressList
import com.tortetec.wequote.ui.view.ViewDateWidget
import com.tortetec.wequote.ui.view.ViewVehicleDate
import analytics.keys.AppConstants
import analytics.keys.Resource
import app.databinding2.ActivityPostDemandEditBinding
import app.navigation3.ActivityViewModels
import app.navigation3.WeQuoteActivityComponent
import app.ui.UserFlow
import app.di.ApplicationComponentAccess
import tripedit.DemandEditType
import app.trip.expense.ResourceProvider
import app.address2.AddressSelectionViewModel

/**
 * Implements the address list, vehicle/date and date widget listeners so taps in those views
 * arrive here and become edit-screen launches.
 */
internal class ActivityPostDemandEdit : AppBaseActivity<ActivityPostDemandEditBinding, AddressSelectionViewModel>(),
    ViewAddressList.Listener, ViewVehicleDate.ViewVehicleDateListener, ViewDateWidget.ViewDateWidgetListener {

    private var mDemandId: Long? = null
    /**
     * Registered as a property so it exists before the activity is started. Every result from the
     * edit screen is passed to handleEditResult.
     */
    private val demandEditLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleEditResult(result)
    }

    companion object {
        /**
         * The id goes into the extras under DEMAND_ID_KEY, and loadDemandId reads it back with a
         * default of 0L.
         */
        fun createIntent(context: Context, demandId: Long?): Intent {
            return Intent(context, ActivityPostDemandEdit::class.java).apply {
                putExtra(AppConstants.DEMAND_ID_KEY, demandId)
            }
        }
    }

    /**
     * Builds the activity component from the application component and the activity's view models,
     * then injects into this activity.
     */
    override fun injectDependencies() {
        WeQuoteActivityComponent.builder()
            .setBaseApplicationComponent(ApplicationComponentAccess.getApplicationComponent(applicationContext))
            .setWeQuoteActivityModule(ActivityViewModels(this))
            .build()
            .inject(this)
    }

    override fun getVariableId(): Int = BR.viewModel
    override fun getLayoutId(): Int = R.layout.activity_post_demand_edit

    override fun initView() {
        // Any emission hides the progress bar shown by loadDemandId. CREATE and SUCCESS both fill
        // the screen, and every other status shows the response message.
        viewModel.getEditConfigLiveData().observe(this) { response ->
            hideProgressBar()
            when (response.status) {
                Resource.Status2.CREATE, Resource.Status2.SUCCESS -> {
                    // Only the demand half of the pair is bound here. The edit-config half is read
                    // later through isVtEdit and the via-point flag.
                    applyQuareVex(response.data?.first)
                }
                else -> showErrorMessage(response.message)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        configureToolbar()
        loadDemandId()
    }

    private fun loadDemandId() {
        intent?.let {
            // The flow type is set before the fetch below, and the address list is later bound
            // with the same CREATE_DEMAND_V3 type.
            viewModel.mUserFlowType.value = UserFlowType.CREATE_DEMAND_V3
            // If the extra is absent the id becomes 0L rather than staying null.
            mDemandId = it.getLongExtra(AppConstants.DEMAND_ID_KEY, 0L)
        }
        showProgressBar()
        viewModel.fetchDemandCreation(mDemandId)
    }

    private fun applyQuareVex(response: DemandCreationResponse?) {
        bindAddresses(response?.places)
        bindVehicleDate(response?.loadingTime)
        bindVehicleType(response?.vehicleType, response?.specialRequest)
        binding.viewPriceBreakup.bind(response?.priceBreakup, false)
    }

    /**
     * Null until the edit config has loaded, so anything reading it before then treats vehicle
     * editing as off.
     */
    private val isVtEdit: Boolean?
        get() = viewModel.getEditConfigLiveData().value?.data?.second?.isVtEdit

    /**
     * Only an explicit true gives EDIT_VEHICLE. False or null passes null to the vehicle type
     * view.
     */
    private val editFlow: UserFlow?
        get() = if (isVtEdit == true) UserFlow.EDIT_VEHICLE else null

    private fun launchEditScreen(demandEditType: DemandEditType) {
        // This is whatever bindAddresses or onViaPointsClick stored last, together with the trip
        // state of the loaded demand.
        val addresses = viewModel.addressesList
        val tripState = viewModel.getEditConfigLiveData().value?.data?.first?.tripState
        demandEditLauncher.launch(ActivityDemandEdit.createIntent(this, mDemandId, demandEditType, addresses, tripState))
    }

    private fun configureToolbar() {
        binding.toolbar.apply {
            backButton.visibility = View.VISIBLE
            backButton.setColorFilter(Color.BLACK)
            root.background = ContextCompat.getDrawable(this@ActivityPostDemandEdit, R.color.background_color)
            // Routes through onBackPressed so the preview event is tracked for toolbar back taps
            // as well.
            backButton.setSafeOnClickListener { onBackPressed() }
        }
    }

    private fun bindAddresses(places: ArrayList<Places>?) {
        places?.forEach {
            // Addresses are shown read-only here, and changes go through the edit screen instead.
            // displayAddress is overwritten with address.
            it.isEditLocked = true
            it.isRemovable = false
            it.flag = true
            it.displayAddress = it.address
        }
        // Stored so launchEditScreen can hand the same locked list to the edit screen.
        viewModel.addressesList = places
        binding.viewAddress.setAddresses(places, this, UserFlowType.CREATE_DEMAND_V3,
            isAnyViaPointSelected = viewModel.getEditConfigLiveData().value?.data?.second?.isViaPointEdit)
    }

    private fun bindVehicleDate(loadingTime: Long?) {
        if (loadingTime != null) {
            val formattedDate = ResourceProvider.formatDate(loadingTime)
            binding.viewVehicleDate.visibility = View.VISIBLE
            binding.viewVehicleDate.bind(mDemandId, formattedDate, null, this, supportFragmentManager)
            // Whether the date edit action shows follows the vehicle-edit flag of the config.
            binding.viewVehicleDate.setEditVisibility(isVtEdit)
        } else {
            binding.viewVehicleDate.visibility = View.GONE
        }
    }

    private fun bindVehicleType(vehicleType: TruckTypeRequest?, specialRequests: ArrayList<SpecialRequestView>?) {
        // The over-height request adds its value to the truck height shown
        val overHeight = specialRequests?.firstOrNull { it.value == "OVERHEIGHT" }?.defaultValue ?: 0.0
        // For example, a truck height of 10.0 with an over-height default of 2.0 shows 12.0. A
        // null height stays null, and a null vehicle type leaves the view's visibility unchanged.
        vehicleType?.let { type ->
            val vehicleDesc = AppUtils.buildVehicleLabel(
                type.truckType, type.truckLength.toString(), (type.truckHeight?.plus(overHeight)), type.truckWeight.toString(), type.pickupName)
            binding.viewVehicleType.setVehicleTypeView(vehicleDesc, editFlow)
            binding.viewVehicleType.setListener(this)
            binding.viewVehicleType.visibility = View.VISIBLE
        }
    }

    override fun onAddressEdit() {}

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the edit screen.
        EventTracker.trackConfirm(mDemandId)
    }

    override fun onViaPointsClick(places: ArrayList<Places>?) {
        // Replaces the stored list with the one the address view passes in, before the edit screen
        // receives it.
        viewModel.addressesList = places
        EventTracker.trackDetail(mDemandId)
        launchEditScreen(DemandEditType.POST_EDIT_VIA_POINT)
    }

    /**
     * Starts the same time edit as the EDIT_TIME branch of onVehicleSelected.
     */
    override fun onEditClicked() {
        EventTracker.trackStart(mDemandId)
        launchEditScreen(DemandEditType.POST_EDIT_TIME)
    }

    override fun onVehicleSelected(userFlow: UserFlow?) {
        // Any other flow, including null, does nothing.
        when(userFlow){
            UserFlow.EDIT_TIME ->{
                EventTracker.trackStart(mDemandId)
                launchEditScreen(DemandEditType.POST_EDIT_TIME)
            }
            UserFlow.EDIT_VEHICLE ->{
                EventTracker.trackVisit(mDemandId)
                launchEditScreen(DemandEditType.POST_EDIT_VEHICLE_TYPE)
            }
            else ->{
            }
        }
    }

    override fun onPlaceSelected(place: Places?, maxViaPoints: Int, position: Int) {}
    override fun onUnloadingToggled(on: Boolean) {}

    override fun onBackPressed() {
        // The event is tracked after the base handling, so it is recorded even though the activity
        // is finishing.
        super.onBackPressed()
        EventTracker.trackPreview(mDemandId)
    }

    private fun handleEditResult(result: ActivityResult) {
        // Results with any other code, such as a cancel, are ignored.
        if (result.resultCode == RESULT_OK) {
            result.data?.extras?.let { BundleCompat.getParcelableArrayList(it, AppConstants.GET_PLACES_DATA, Places::class.java) }
            result.data?.extras?.let { BundleCompat.getParcelable(it, AppConstants.VEHICLE_EDIT, QuoteRequestV2::class.java) }
            result.data?.extras?.getLong(AppConstants.TIME_EDIT)
        }
    }
}
