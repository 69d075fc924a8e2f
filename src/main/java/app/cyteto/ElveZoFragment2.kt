/*
 * Runs the repeat-demand booking screen, filling an address list, material, vehicle and date rows
 * and a special-request section from the view model, then sending the booking. setupView reads
 * view model state into the views and starts a deleteVoucher call. initViews observes the
 * special-request and address-patch results, and both observers hide the progress indicator.
 * Picking a contact changes the view model's address list and patches it, and pocPosition tells
 * the patch observer which row to redraw. The material, vehicle and date rows open other screens
 * by posting fragments to fragmentObserver.
 */
package app.cyteto

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import analytics.keys.AppConstants
import analytics.keys.Resource
import base.BaseActivity
import app.di.ApplicationComponentAccess
import app.navigation3.ActivityViewModels
import app.navigation3.DaggerWeQuoteActivityComponent
import app.perf.PerformanceTracer
import app.ui.UserFlow
import address.loading.QuareVexFragment
import address.loading.LoadingDateFragment
import address.loading.VehicleRequirementFragment
import clicks.setSafeOnClickListener
import com.tortetec.webase.AppUtils
import com.tortetec.webase.pagePerformance.PageEnum
import com.tortetec.webase.response.AddressPoc
import com.tortetec.webase.response.Places
import com.tortetec.webase.utils.UserFlowType
import com.tortetec.wequote.R
import com.tortetec.wequote.network.response.QuoteRequestV2
import com.tortetec.wequote.ui.view.ViewAddressList
import com.tortetec.wequote.ui.view.ViewSpecialRequest
import com.tortetec.wequote.ui.view.ViewVehicleDate
import contactpicker.ContactPickerDialog
import logging.CrashLogger
import elvezo.ElveZoVM
import uikit.DrawableBuilder
import uikit.DrawableInsets
import uikit.applyShapeDrawable
import util.AddressUtils

class ElveZoFragment2 : QuareVexFragment<ElveZoVM>(), ViewAddressList.Listener,
    ViewVehicleDate.ViewVehicleDateListener, ViewSpecialRequest.ViewSpecialRequestListener {
    companion object {
        /**
         * Stores REPEAT_DEMAND under the userFlowType key, which setupView reads back into
         * viewModel.mUserFlowType.
         */
        fun newInstance(): ElveZoFragment2 {
            val fragment = ElveZoFragment2()
            val argument = Bundle()
            argument.putParcelable(AppConstants.userFlowType, UserFlowType.REPEAT_DEMAND)
            fragment.arguments = argument
            return fragment
        }
    }

    // Address whose contact was last edited; refreshed in the list once the patch succeeds
    private var pocPosition = -1

    private fun editPoc(places: Places?, position: Int) {
        ContactPickerDialog.getInstance(object : ContactPickerDialog.PocSelectionListener {
            override fun onPocSelected(poc: AddressPoc) {
                // Looks up the address again by position in viewModel.mAddressList instead of
                // using the dialog's argument, so the edit lands in the list that is sent below.
                val places = viewModel.mAddressList?.get(position)
                // An empty contact list gets a new one-item list; otherwise the first contact is
                // replaced. When addressPocs is null the size check fails, and the safe-call set
                // in the else branch does nothing.
                if (places != null && places.addressPocs?.size == 0) {
                    val addressPocs = ArrayList<AddressPoc>()
                    addressPocs.add(poc)
                    places.addressPocs = addressPocs
                } else {
                    places?.addressPocs?.set(0, poc)
                }
                // The patch carries the whole address list, not only the edited address.
                val request = QuoteRequestV2(viewModel.mAddressList)
                // Set before the patch call so the patch observer knows which row to refresh.
                pocPosition = position
                viewModel.patchPatchAddress(viewModel.mQuoteId, request)
            }
        }, places, viewModel.mDemandId).show(
            childFragmentManager, ContactPickerDialog::class.simpleName
        )
    }

    private fun showBottomTat(bottomTat: String?) {
        binding.setSpecialRequest(bottomTat)
        // The text is bound even when it is null, but the gradient background is applied only when
        // there is text.
        if (bottomTat == null) return
        // Left-to-right gradient between two colours, inset 12 on the left and right.
        val customDrawable: DrawableBuilder.() -> Unit = {
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
            colors = intArrayOf(
                getColor(R.color.color_FFD98E), getColor(R.color.color_FFBC6C)
            )
            setInsets(DrawableInsets(12, 0, 12, 0))
        }
        binding.startLabel.applyShapeDrawable(
            lambda = customDrawable
        )
    }

    override fun initViews() {
        // Any result hides the progress indicator; the special-request section is shown and bound
        // only on SUCCESS and is hidden otherwise.
        viewModel.getSpecialExtraTripalLiveData().observe(this) {
            hideProgress()
            if (it.status == Resource.Status2.SUCCESS) {
                showBottomTat(it.data?.demandTatInfo)
                binding.specialRequest.visibility = View.VISIBLE
                binding.specialRequest.bind(
                    it.data, viewModel.mQuoteId,
                    this, UserFlowType.REPEAT_DEMAND
                )
            } else {
                binding.specialRequest.visibility = View.GONE
            }
        }
        viewModel.observePatchAddress.observe(this) {
            hideProgress()
            when (it.status) {
                Resource.Status2.SUCCESS -> {
                    viewModel.laneName.value = it.data?.laneName
                    // The index lookup can throw if the list changed size since the edit, so the
                    // failure is logged rather than crashing the screen.
                    try {
                        // -1 means no contact edit has happened. After an edit at position 2, each
                        // later successful patch redraws row 2, because pocPosition is never
                        // reset.
                        if (pocPosition != -1) {
                            binding.addressList.updateAddressItem(
                                viewModel.mAddressList?.get(pocPosition), pocPosition
                            )
                        }
                    } catch (e: Exception) {
                        CrashLogger.logError(e)
                    }
                }

                else -> {
                    showErrorMessage(
                        it.message ?: AddressUtils.getString2(R.string.com_some_error_occured)
                    )
                }
            }
        }
    }

    override fun initData() {
        // Builds the screen's Dagger component from the application component and the hosting
        // activity, then injects this fragment. If the activity is not a BaseActivity, null is
        // passed for the activity module.
        DaggerWeQuoteActivityComponent.builder().setBaseApplicationComponent(
            context?.applicationContext?.let { ApplicationComponentAccess.getApplicationComponent(it) }
        ).setWeQuoteActivityModule((activity as? BaseActivity<*, *>)?.let { ActivityViewModels(it) })
            .build().inject(this)
    }

    override fun setupView(view: View) {
        // Null when the fragment has no arguments; newInstance always supplies REPEAT_DEMAND.
        viewModel.mUserFlowType.value =
            arguments?.let {
                AppUtils.getParcelableCompat(
                    it, AppConstants.userFlowType, UserFlowType::class.java
                )
            }
        // The progress shown here is hidden only by the observers set up in initViews.
        showProgress()
        viewModel.deleteVoucher(viewModel.mQuoteId)
        binding.addressList.setAddresses(
            viewModel.mAddressList, this, UserFlowType.REPEAT_DEMAND
        )
        binding.vehicleDate.setListener(this)
        binding.vehicleDate.setVehicleView(
            R.drawable.ic_material_type,
            viewModel.material?.let { (_, second) ->  second?.description }, userFlow = UserFlow.EDIT_VEHICLE_REPEAT)
        // A known truckType uses the view model's description. Otherwise the label is assembled
        // from the truckTypeRequest fields.
        if (viewModel.truckType != null) {
            binding.vehicleDate.setVehicleTypeView(
               viewModel.getVehicleDescription(), UserFlow.EDIT_VEHICLE_REPEAT
            )
        } else {
            val description = AppUtils.buildVehicleLabel(
                vehicleType = viewModel.truckTypeRequest?.truckType,
                length =  viewModel.truckTypeRequest?.truckLength.toString(),
                width = viewModel.truckTypeRequest?.truckHeight,
                capacity = viewModel.truckTypeRequest?.truckWeight.toString(),
                tvPrefix = viewModel.truckTypeRequest?.pickupName
            )
            binding.vehicleDate.setVehicleView(
                R.drawable.ic_vehicle_type,description, userFlow = UserFlow.EDIT_VEHICLE_REPEAT
            )
        }

        // The date row shows "day, date" and carries EDIT_TIME_REPEAT, which onVehicleSelected
        // routes to the date screen.
        binding.vehicleDate.setVehicleView(
            R.drawable.ic_access_alarm, "${viewModel.dateSelected?.day}, ${viewModel.dateSelected?.date}",
            false, UserFlow.EDIT_TIME_REPEAT
        )
        binding.toolbarLayout.btnContactToRefer.setBackgroundColor(Color.BLACK)
        binding.toolbarLayout.btnContactToRefer.text = getString(R.string.book_truck)
        binding.toolbarLayout.btnContactToRefer.setSafeOnClickListener {
            // Nothing is sent, and no progress is shown, unless validateDeliveryTime returns true.
            if (validateDeliveryTime()) {
                submitQuoteRequest()
            }
        }
    }

    override fun onPlaceSelected(places: Places?, position: Int, flowId: Int) {
        // Only the EDIT_POC flow id opens the contact picker; other ids are ignored.
        if (flowId == UserFlowType.EDIT_POC.userFlow) editPoc(places, position)
    }

    override fun onInfoRequested(title: String, message: String) {
        showInfoDialog(title, message, viewModel.mQuoteId.toString())
    }

    override fun onResume() {
        super.onResume()
        // Ends the performance trace for this page each time it resumes.
        PerformanceTracer.stopTrace(PageEnum.REPEAT_DEMAND.value)
    }

    override fun onViaPointsClick(addressArrayList: ArrayList<Places>?) {
    }

    override fun onTimeValidated() {
    }

    override fun onAddressEdit() {
    }

    override fun onVehicleSelected(from: UserFlow?) {
        when (from) {
            // Both the vehicle row and the material row open the vehicle requirement screen. Each
            // branch starts its page trace only if that trace is not already running.
            UserFlow.EDIT_VEHICLE_REPEAT, UserFlow.MATERIAL_TYPE -> {
                PerformanceTracer.startTraceIfAbsent(PageEnum.VEHICLE_REQUIREMENT.value)
                viewModel.fragmentObserver.postValue(
                    VehicleRequirementFragment.newInstance()
                )
            }

            UserFlow.EDIT_TIME_REPEAT -> {
                PerformanceTracer.startTraceIfAbsent(PageEnum.BOOKING_DATE.value)
                viewModel.fragmentObserver.postValue(
                    LoadingDateFragment.newInstance()
                )
            }

            else -> {

            }
        }
    }

    private fun submitQuoteRequest() {
        showProgress()
        val body = HashMap<String, Any?>()
        // A null quote id is sent as 0L. For example, quote 42 with both options ticked gives
        // {quoteId=42, specialRequest={extraTripalRequired=true, expressDeliveryTat=<selected
        // hours>}}.
        viewModel.mQuoteId?.toLong().let { body["quoteId"] = it ?: 0L }
        val map = HashMap<String, Any?>()
        map["extraTripalRequired"] = binding.specialRequest.isExtraTripalChecked()
        // expressDeliveryTat is added only when express delivery is ticked and a selected hours
        // value exists; extraTripalRequired is always sent.
        if (binding.specialRequest.isExpressDeliveryChecked()) {
            binding.specialRequest.request?.expressDelivery?.userSelectedExpressHours?.let {
                map["expressDeliveryTat"] = it
            }
        }
        body["specialRequest"] = map
        viewModel.submitRequest(body)
    }
}
