/*
 * Shows the demand summary before booking: the address list, the material, vehicle and date rows,
 * and the special-request options, all filled from the shared view model. Editing addresses opens
 * the address entry screen. The returned list is held in tempPatchAddressLocation and sent to the
 * server as a patch, and it replaces mAddressList only when observePatchAddress reports success.
 * Editing the vehicle, material or date posts a new fragment to viewModel.fragmentObserver. The
 * sticky button checks validateDeliveryTime, then reports analytics and submits a body holding the
 * quote id and the chosen special requests.
 */
package address.loading

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import base.BaseActivity
import clicks.setSafeOnClickListener
import com.tortetec.webase.pagePerformance.PageEnum
import com.tortetec.webase.response.Places
import com.tortetec.webase.utils.UserFlowType
import com.tortetec.wequote.R
import com.tortetec.wequote.feature.multiAddress.ui.activity.ActivityDemandAddressEntry
import com.tortetec.wequote.network.response.QuoteRequestV2
import com.tortetec.wequote.ui.view.ViewAddressList
import com.tortetec.wequote.ui.view.ViewSpecialRequest
import com.tortetec.wequote.ui.view.ViewVehicleDate
import analytics.keys.Resource.Status2.SUCCESS
import keys.SharedKeys
import app.di.ApplicationComponentAccess
import app.navigation3.WeQuoteActivityComponent
import app.navigation3.ActivityViewModels as WeQuoteActivityModule
import app.perf.PerformanceTracer
import elvezo.ElveZoVM
import util.AddressUtils
import app.query.DemandScreen
import app.query.EventTracker
import app.ui.UserFlow
import uikit.DrawableInsets
import uikit.setDrawable
import logging.CrashLogger

class DemandCreateFragment : QuareVexFragment<ElveZoVM>(),
    ViewSpecialRequest.ViewSpecialRequestListener, ViewAddressList.Listener, ViewVehicleDate.ViewVehicleDateListener {
    /**
     * Holds the edited addresses until the patch succeeds. A failed patch leaves this set and
     * leaves the shown list unchanged.
     */
    private var tempPatchAddressLocation: ArrayList<Places>? = null
    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A cancelled result, or one without the list extra, does nothing, so no progress
                // indicator is left showing.
                result.data
                    ?.getParcelableArrayListExtra<Places>(SharedKeys.ARRAYLIST)
                    ?.let { data ->
                        showProgress()
                        tempPatchAddressLocation = data
                        val quoteRequest = QuoteRequestV2(data)
                        // The reply arrives through observePatchAddress, which hides the progress
                        // shown above.
                        viewModel.patchPatchAddress(viewModel.mQuoteId, quoteRequest)
                    }
            }
        }

    /**
     * The listener interface requires this method; via-point clicks are ignored on this screen.
     */
    override fun onViaPointsClick(locations: ArrayList<Places>?) {}
    override fun onInfoRequested(title: String, message: String) {
        showInfoDialog(title, message, quoteId = viewModel.mQuoteId.toString())

    }

    override fun onPlaceSelected(place: Places?, index: Int, rootIndex: Int) {}
    override fun onTimeValidated() {
        // scrolls the content by the height of its first child
        binding.scrollView.smoothScrollBy(0, binding.scrollView.getChildAt(0).height)

    }

    /**
     * Opens the entry screen in edit mode, prefilled with the current mAddressList. The result
     * comes back through resultLauncher.
     */
    override fun onAddressEdit() {
        EventTracker.trackDemandCreationEditAddress(viewModel.mQuoteId.toString())
        // When the fragment is detached, context is null and nothing is launched.
        context?.let { ctx ->
            resultLauncher.launch(
                    ActivityDemandAddressEntry.createIntent(
                        ctx,
                        viewModel.mAddressList,
                        focusLocation = false,
                        isEdit = true
                    )
            )
        }

    }

    override fun onResume() {
        super.onResume()
        DemandScreen.submit()
        // Ends the page-load trace for this screen on every resume.
        PerformanceTracer.stopTrace(PageEnum.DEMAND_CREATE.value)
    }

    /**
     * Only for analytics. Any exception is logged and swallowed, so a tracking failure never stops
     * submitQuoteUpdate from sending the request.
     */
    private fun reportQuoteDetails() {
        try {
            val quoteId = viewModel.mQuoteId.toString()
            val truckSummary = viewModel.buildTruckSummary()
            val truckType = viewModel.suggestedTruck?.type
            // Yields an empty string when either the material or its sub-category is missing.
            val materialCat = viewModel.material?.second?.subCategoryName.orEmpty()
            EventTracker.trackDemandCreationView(
                quoteId,
                truckSummary,
                truckType,
                materialCat
            )
        } catch (e: Exception) {
            CrashLogger.logError(e)
        }
    }

    /**
     * Builds the injection component from the application component and the hosting activity. If
     * the activity is null or not a BaseActivity, null is passed to the builder.
     */
    override fun initData() {
        WeQuoteActivityComponent.builder()
            .setBaseApplicationComponent(
                (activity)?.let {
                    ApplicationComponentAccess.getApplicationComponent(
                        it.applicationContext
                    )
                }
            )
            .setWeQuoteActivityModule((activity as? BaseActivity<*, *>)?.let {
                WeQuoteActivityModule(
                    it
                )
            }).build().inject(this)
    }

    override fun initViews() {
        with(viewModel) {
            observePatchAddress.observe(this@DemandCreateFragment) { result ->
                hideProgress()
                if (result.status == SUCCESS) {
                    laneName.value = result.data?.laneName
                    // Adopts the pending list only once, then clears it, so a later unrelated
                    // success cannot reapply stale addresses.
                    tempPatchAddressLocation?.let {
                        mAddressList = it
                        tempPatchAddressLocation = null
                    }
                    setupAddressView()
                    // Clears the quote's voucher after an address change, as setupView also does
                    // on first display.
                    deleteVoucher(mQuoteId)
                } else {
                    // Falls back to a generic error string when the result carries no message.
                    showErrorMessage(result.message ?: AddressUtils.getString2(R.string.com_some_error_occured))
                }
            }
            getSpecialExtraTripalLiveData().observe(this@DemandCreateFragment) { result ->
                hideProgress()
                if (result.status == SUCCESS) {
                    // Runs before the visibility check, so the TAT label updates whenever the call
                    // succeeds, even if demandTatInfo is null.
                    showBottomTat(result.data?.demandTatInfo)
                    binding.specialRequest.visibility = View.VISIBLE
                    binding.specialRequest.bind(
                        result.data,
                        mQuoteId,
                        this@DemandCreateFragment,
                        UserFlowType.CREATE_DEMAND_V3
                    )
                } else {
                    // On failure the whole special-request section is hidden rather than showing
                    // stale options.
                    binding.specialRequest.visibility = View.GONE
                }
            }
        }
    }


    override fun setupView(rootView: View) {
        // Sets the flow type before the child views are bound, because setupAddressView passes
        // CREATE_DEMAND_V3 to the address list.
        viewModel.mUserFlowType.value = UserFlowType.CREATE_DEMAND_V3
        setupStickyButton()

        setupAddressView()
        setupVehicleDateViews()
        viewModel.deleteVoucher(viewModel.mQuoteId)
    }

    /**
     * Sends a body shaped as quoteId plus a specialRequest map. For example: quoteId 42,
     * specialRequest {extraTripalRequired: true, expressDeliveryTat: 6}.
     */
    private fun submitQuoteUpdate() {
        showProgress()
        val body = HashMap<String, Any?>()
        val data = HashMap<String, Any?>()

        // put request information
        data["extraTripalRequired"] = binding.specialRequest.isExtraTripalChecked()
        if (binding.specialRequest.isExpressDeliveryChecked()) {
            binding.specialRequest.request?.expressDelivery?.userSelectedExpressHours?.let {
                // The express TAT is added only when express delivery is checked and a
                // user-selected hour value exists. Otherwise the key is absent, not null.
                data["expressDeliveryTat"] = it
            }
        }
        // A null quote id is sent as 0L.
        body["quoteId"] = viewModel.mQuoteId ?: 0L
        body["specialRequest"] = data
        // Analytics are reported before the request goes out, so they are recorded even if the
        // submit fails.
        reportQuoteDetails()
        viewModel.submitRequest(request = body)

    }

    /**
     * Always binds the text, even null. The orange gradient is applied to startLabel only when a
     * TAT value is present.
     */
    private fun showBottomTat(tat: String?) {
        binding.setSpecialRequest(tat)
        tat ?: return
        binding.startLabel.setDrawable {
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
            colors = intArrayOf(
                getColor(R.color.color_FFD98E),
                getColor(R.color.color_FFBC6C),
            )
            // Pads the gradient by 12 on the left and right, with no vertical inset.
            insets = DrawableInsets(
                12, 0, 12, 0
            )
        }
    }

    private fun setupStickyButton() {
        binding.toolbarLayout.btnContactToRefer.setBackgroundColor(Color.BLACK)
        binding.toolbarLayout.btnContactToRefer.text =
            String.format("Book Truck")
        binding.toolbarLayout.btnContactToRefer.setSafeOnClickListener {
            // Submission happens only when the delivery time passes validation. Otherwise the
            // click does nothing further here.
            if (validateDeliveryTime()) {
                submitQuoteUpdate()
            }
        }
    }

    /**
     * Binds three rows in order: material, vehicle type and loading date. Each row carries a
     * UserFlow tag that onVehicleSelected uses to route taps.
     */
    private fun setupVehicleDateViews() {
        binding.vehicleDate.setListener(this)
        binding.vehicleDate.setVehicleView(
            resId = R.drawable.ic_material_type,
            text = viewModel.material?.second?.description,
            userFlow = UserFlow.MATERIAL_TYPE
        )
        binding.vehicleDate.setVehicleTypeView(
            text = viewModel.getVehicleDescription(),
            UserFlow.EDIT_VEHICLE_REPEAT
        )
        binding.vehicleDate.setVehicleView(
            resId = R.drawable.ic_access_alarm,
            text = "${viewModel.dateSelected?.day}, ${viewModel.dateSelected?.date}",
            lineVisible = false,
            userFlow = UserFlow.EDIT_TIME_REPEAT
        )
    }

    private fun setupAddressView() {
        binding.addressList.setAddresses(
            addresses = viewModel.mAddressList,
            this,
            UserFlowType.CREATE_DEMAND_V3
        )
    }

    /**
     * Routes a row tap by its tag. Material and vehicle taps both open VehicleRequirementFragment
     * under the same trace key. A null or unknown tag is ignored.
     */
    override fun onVehicleSelected(from: UserFlow?) {
        when (from) {
            UserFlow.EDIT_TIME_REPEAT -> {
                EventTracker.trackDemandCreationEditLoadingDate(viewModel.mQuoteId.toString())
                PerformanceTracer.startTraceIfAbsent(PageEnum.BOOKING_DATE.value)
                // Posts the next fragment for the host's observer to display. postValue also works
                // when called off the main thread.
                viewModel.fragmentObserver.postValue(LoadingDateFragment.newInstance())
            }

            UserFlow.EDIT_VEHICLE_REPEAT -> {
                EventTracker.trackDemandCreationEditVehicleType(viewModel.mQuoteId.toString())
                PerformanceTracer.startTraceIfAbsent(PageEnum.VEHICLE_REQUIREMENT.value)
                viewModel.fragmentObserver.postValue(
                    VehicleRequirementFragment.newInstance()
                )
            }
            UserFlow.MATERIAL_TYPE -> {
                EventTracker.trackDemandCreationEditMaterial(viewModel.mQuoteId.toString())
                PerformanceTracer.startTraceIfAbsent(PageEnum.VEHICLE_REQUIREMENT.value)
                viewModel.fragmentObserver.postValue(
                    VehicleRequirementFragment.newInstance()
                )
            }
            else -> {}
        }
    }

    companion object {
        /**
         * The arguments bundle is empty. All screen data comes from the shared view model.
         */
        fun newInstance(): DemandCreateFragment {
            val args = Bundle()
            val fragment = DemandCreateFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
