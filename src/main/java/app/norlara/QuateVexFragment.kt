/*
 * Drives the truck-requirement step of a quote: on creation it reads the quotation id and edit
 * flag into the view model, requests vehicle types, and then walks the user through a chain of
 * selections. The chain runs vehicle type, then material weight, then truck length, then either a
 * small pickup or a height list. Each callback stores its choice on the shared view model and
 * calls resetState with the matching stage, so that later stages are cleared. Server results come
 * back through two observed streams. Those observers show or hide the next picker. The continue
 * button sends the collected requirements only after the view model validates them.
 */
package app.norlara

import analytics.keys.AppConstants
import analytics.keys.Resource.Status2 as Status
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.base3.BaseBindingFragment
import app.databinding2.TruckDetailsBinding
import app.di.ApplicationComponentAccess
import app.navigation3.ActivityViewModels
import app.navigation3.WeQuoteActivityComponent
import app.query.EventTracker
import app.query.VehicleScreen
import app.quatevex.TruckRequirementsViewModel
import base.BaseActivity
import com.tortetec.consigner.BR
import clicks.setSafeOnClickListener
import com.tortetec.webase.utils.VehicleRequirementState
import com.tortetec.wequote.R
import com.tortetec.wequote.feature.materialType.bean.MaterialTypeCategory
import com.tortetec.wequote.feature.materialType.bean.MaterialTypeSubCategory
import com.tortetec.wequote.network.response.QuoteRequestV2
import com.tortetec.wequote.network.response.SmallPickupInfo
import com.tortetec.wequote.network.response.SubVehicleType
import com.tortetec.wequote.network.response.TruckHeightInfo
import com.tortetec.wequote.network.response.TruckLengthInfo
import com.tortetec.wequote.network.response.VehicleType
import com.tortetec.wequote.network.response.VehicleTypes
import listeners.MaterialSelectionListener
import strings.StringProvider

class QuateVexFragment : BaseBindingFragment<TruckDetailsBinding, TruckRequirementsViewModel>(),
        MaterialSelectionListener {

    /**
     * Bundle.getLong returns 0 when the key is absent, so a fragment created with a null quotation
     * id passes 0 to resolveDemandId. The edit flag is always written by newInstance.
     */
    private fun restoreArguments() {
        arguments?.let {
            viewModel.mQuoteId = viewModel.resolveDemandId(it.getLong(AppConstants.quotationIdKey))
            viewModel.mDemandEdit = it.getBoolean(AppConstants.demandEdit)
        }
    }

    override fun provideLayoutId() = R.layout.fragment_truck_requirement

    override fun initView() {
        // Setting status to LOADING after handling marks this result as consumed. If the same
        // object is delivered again, it falls into the empty branch and the list is not rebuilt,
        // nor is the price update repeated.
        viewModel.truckTypeModel.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.truckTypeView.visibility = View.VISIBLE
                    binding.truckTypeView.setItems(this, it.data?.truckTypes)
                    viewModel.updateDemandPrice(true)
                    it.status = Status.LOADING
                }

                Status.ERROR -> {
                    showProgressMessage(it.message ?: StringProvider.getString(R.string.com_some_error_occured))
                }

                else -> {}
            }
        }

        viewModel.tonDetails.observe(this) {
            // This hides the loader shown in onMaterialWeightEntered, whatever the outcome.
            hideLoader()
            when (it.status) {
                Status.SUCCESS -> {
                    prefillWeight(it.data?.prevTonnage)
                    binding.truckLengthView.visibility = View.VISIBLE
                    binding.materialWeightView.setWeightError("", false)
                    binding.truckLengthView.setItems(this, it.data?.length)
                    it.status = Status.LOADING
                }

                Status.ERROR -> {
                    // showTruckTypeList clears the weight error itself, so the error must be set
                    // after it or it would be wiped at once.
                    showTruckTypeList()
                    binding.materialWeightView.setWeightError(it.message, true)
                    showProgressMessage(it.message ?: StringProvider.getString(R.string.com_some_error_occured))
                }

                else -> {}
            }

        }
    }

    override fun initData(view: View) {
        // This must come first: the request below is built from mQuoteId and mDemandEdit, which
        // are filled here.
        restoreArguments()
        viewModel.getTruckTypeModel(QuoteRequestV2(viewModel.mAddressList, editFlow = viewModel.mDemandEdit, quotationId = viewModel.mQuoteId))
        setUpContinueButton()
    }

    private fun setUpContinueButton() {
        binding.toolbar.btnContactToRefer.apply {
            text = getString(R.string.qu_continue)
            background.setTint(ContextCompat.getColor(binding.root.context, R.color.black))
            setSafeOnClickListener {
                // validateRequirements yields a pass flag and a message. On failure it is
                // evaluated a second time to get the message shown.
                if (viewModel.validateRequirements().first) {
                    viewModel.onPerformEntry(AppConstants.actionZero, isPriceChecking = true)
                } else {
                    showProgressMessage(viewModel.validateRequirements().second)

                }
            }
        }

    }

    override fun onWeightChanged(weight: Double?) {
        EventTracker.trackJcpWeightChange(weight.toString())
    }

    override fun onWeightEntered(weight: Double?) {
        EventTracker.trackJcpWeightSubmit(weight?.toString())
    }

    override fun onRemarksChanged(remarks: String?) {
        EventTracker.trackJcpMaterialRemarks(remarks)
    }

    override fun onMaterialWeightEntered(weight: String?) {
        // The loader shown here is hidden by the tonDetails observer. That observer also reveals
        // the truck length list when the server answers.
        viewModel.tonnage = weight
        viewModel.resetState(VehicleRequirementState.MATERIAL_WEIGHT_STATE)
        EventTracker.trackJcpMaterialWeight(weight)
        showLoader()
        viewModel.updateQuareVex(null, null, true,
                viewModel.truckType?.name, weight)
    }

    override fun onTruckLengthSelected(truck: TruckLengthInfo?) {
        viewModel.truckLength = truck
        viewModel.resetState(VehicleRequirementState.TRUCK_LENGTH_STATE)
        // A length that carries small pickups shows the pickup picker first, and heights then come
        // from the chosen pickup. A null length or an empty pickup list goes straight to the
        // heights of the length itself.
        if (truck?.smallPickUps?.isNotEmpty() == true) {
            binding.smallPickupView.visibility = View.VISIBLE
            binding.truckHeightView.visibility = View.GONE
            binding.smallPickupView.setData(this, truck.smallPickUps)
        } else {
            binding.truckHeightView.visibility = View.VISIBLE
            binding.smallPickupView.visibility = View.GONE
            binding.truckHeightView.setItems(this, truck?.height)
        }

    }

    override fun onTruckHeightSelected(height: TruckHeightInfo?) {
        viewModel.truckHeight = height
        viewModel.resetState(VehicleRequirementState.TRUCK_HEIGHT_STATE)
    }

    override fun onFeedbackEntered(feedBack: String?) {
        EventTracker.trackJcpTatInput(feedBack)
    }

    override fun onSmallPickupSelected(pickup: SmallPickupInfo?) {
        viewModel.smallPickup = pickup
        viewModel.resetState(VehicleRequirementState.SMALL_PICKUP_STATE)
        binding.truckHeightView.visibility = View.VISIBLE
        binding.truckHeightView.setItems(this, pickup?.height)
    }

    override fun onVehicleTypeSelected(vt: VehicleType?) {
        viewModel.truckType = vt
        // Choosing a vehicle type resets everything back to the weight entry, keeping any tonnage
        // typed before.
        showTruckTypeList()
    }

    override fun onMaterialTypeSelected(category: MaterialTypeCategory?, subCategory: MaterialTypeSubCategory?) {

    }

    private fun showTruckTypeList() {
        viewModel.resetState(VehicleRequirementState.TRUCK_TYPE_STATE)
        binding.materialWeightView.visibility = View.VISIBLE
        binding.truckLengthView.visibility = View.GONE
        binding.smallPickupView.visibility = View.GONE
        binding.truckHeightView.visibility = View.GONE
        binding.materialWeightView.setWeightError("", false)
        binding.materialWeightView.bind(this, viewModel.tonnage)
    }

    // Only fills in the weight when the user has not entered one yet.
    private fun prefillWeight(prevData: Double?) {
        if (viewModel.tonnage != null || prevData == null) return
        // Stored as text via Double.toString, so a previous tonnage of 12 becomes "12.0" in both
        // the view and the view model.
        binding.materialWeightView.bind(this, prevData.toString())
        viewModel.tonnage = prevData.toString()
    }

    override fun onSubVehicleSelected(selected: Boolean?, subVehicleType: SubVehicleType?) {

    }

    override fun onVehicleTypesSelected(types: VehicleTypes?) {

    }

    override fun onResume() {
        super.onResume()
        VehicleScreen.bindSubmitAction()
    }

    override fun getVariableId() = BR.viewModel

    override fun prepare() {
        // A null activity or application context gives the builder null modules before injection.
        WeQuoteActivityComponent.builder()
                .setBaseApplicationComponent(activity?.applicationContext?.let { ApplicationComponentAccess.getApplicationComponent(it) })
                .setWeQuoteActivityModule((activity as? BaseActivity<*, *>)?.let { ActivityViewModels(it) }).build().inject(this)
    }

    companion object {
        fun newInstance(quotationId: Long?, demandEdit: Boolean): QuateVexFragment {
            val f = QuateVexFragment()
            f.arguments = Bundle().apply {
                // With a null id the key is left out, so restoreArguments reads 0 for it.
                quotationId?.let { putLong(AppConstants.quotationIdKey, it) }
                putBoolean(AppConstants.demandEdit, demandEdit)
            }
            return f
        }
    }
}
