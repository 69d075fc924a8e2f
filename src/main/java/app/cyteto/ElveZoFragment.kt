/*
 * Shows a repeat-demand preview screen: it reads a demand id from its arguments, asks the view
 * model via deleteDraftDemand, and renders whatever arrives on the demand-creation live data as
 * addresses, vehicle label and special requests. The toolbar button submits copies of the stored
 * places through submitElveZo. The duplicate-demand result either opens DuplicateDemandDialog or,
 * when no duplicate comes back, marks the check as passed and submits again. The view model's
 * isDuplicateCheck flag is shared state that stops the dialog from being re-shown on resume once
 * the user has continued.
 */
package app.cyteto

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import analytics.keys.AppConstants
import analytics.keys.Resource
import app.analytics5.AppStrings
import app.base.BaseFragment
import app.billing.ui.DuplicateDemandDialog
import app.di.ApplicationComponentAccess
import app.navigation3.ActivityViewModels
import app.navigation3.WeQuoteActivityComponent
import app.perf.PerformanceTracer
import app.query.EventTracker
import app.query.TruckScreen
import elvezo.ElveZoVM
import app.databinding2.QuareVexBinding
import app.ui.UserFlow
import address.loading.VehicleRequirementFragment
import base.BaseActivity
import com.tortetec.consigner.BR
import clicks.setSafeOnClickListener
import strings.StringProvider
import uikit.DrawableInsets
import uikit.setDrawable
import com.tortetec.webase.AppUtils
import com.tortetec.webase.pagePerformance.PageEnum
import com.tortetec.webase.response.Places
import com.tortetec.webase.utils.UserFlowType
import com.tortetec.wequote.R
import com.tortetec.wequote.feature.ndc.bean.DemandCreationResponse
import com.tortetec.wequote.feature.ndc.bean.SpecialRequestView
import com.tortetec.wequote.feature.ndc.ui.activity.ActivityDemandCreation
import com.tortetec.wequote.feature.specialRequest.ui.view.ViewSpecialRequest
import com.tortetec.wequote.ui.view.ViewAddressList
import com.tortetec.wequote.ui.view.ViewVehicleDate

/**
 * Implements the address, vehicle-date, special-request and duplicate-dialog listeners so that the
 * bound views and the dialog can call back into this fragment.
 */
class ElveZoFragment : BaseFragment<QuareVexBinding, ElveZoVM>(),
    ViewAddressList.Listener, ViewVehicleDate.ViewVehicleDateListener, ViewSpecialRequest.SpecialRequestListener, DuplicateDemandDialog.DuplicateDemandListener {
    /**
     * Set from the arguments in loadDemand, so it stays null only when no arguments were supplied.
     */
    private var demandId: Long? = null
    /**
     * Kept after it is created so that onResume can show it again if it was not added when the
     * screen came back.
     */
    private var duplicateDialog: DuplicateDemandDialog? = null

    override fun provideLayoutId() = R.layout.fragment_repeat_demand_creation
    override fun getBindingVariable() = BR.viewModel

    override fun initData() {
        // If the activity is not a BaseActivity, setWeQuoteActivityModule receives null; if there
        // is no activity, the application component is null too.
        val component = WeQuoteActivityComponent.builder().setBaseApplicationComponent(
            activity?.applicationContext?.let {
                ApplicationComponentAccess.getApplicationComponent(it)
            }
        ).setWeQuoteActivityModule((activity as? BaseActivity<*, *>)?.let { ActivityViewModels(it) }).build()
        component.inject(this)
    }

    override fun initViews() {
        setupObservers()
    }

    override fun setupView(view: View) {
        loadDemand()
        setUpButton()
        styleNudgeText()
        registerFragmentResult()
    }

    private fun registerFragmentResult() {
        // Listens on the activity's fragment manager, tied to this fragment's lifecycle, so
        // results from screens on that same manager reach it.
        activity?.supportFragmentManager?.setFragmentResultListener(AppConstants.READER.channelId, this) { _, result ->
            if (result.getBoolean(AppConstants.READER.updateFragment)) {
                // Clears the special requests held on the current response before rebinding, so
                // bindSpecialRequests uses the view model's fresh list and not stale server data.
                val response = viewModel.getDemandCreationLiveData().value?.data
                response?.specialRequest = arrayListOf()
                binding.vehicleDate.setVehicleTypeView(viewModel.getVehicleDescription(), UserFlow.EDIT_VEHICLE_REPEAT)
                bindSpecialRequests(viewModel.getSpecialRequestViews())
            }
        }
    }


    private fun setupObservers() {
        viewModel.getDemandCreationLiveData().observe(this) { resource ->
            hideProgress()
            // Both CREATE and SUCCESS count as usable data; any other status shows the server
            // message or a generic error string.
            if (resource.status == Resource.Status2.CREATE || resource.status == Resource.Status2.SUCCESS) {
                bindDemandResponse(resource.data)
            } else {
                showErrorMessage(resource.message ?: StringProvider.getString(R.string.com_some_error_occured))
            }
        }
        viewModel.observeDuplicateDemand.observe(this){ resource ->
            hideProgress()
                if(resource.status == Resource.Status2.SUCCESS){
                    // A duplicate opens the dialog; no duplicate sets the flag and goes straight
                    // on to a second submit, so this observer drives the resubmission.
                    if (resource.data?.duplicateDemand != null) {
                        duplicateDialog = DuplicateDemandDialog.newInstance(resource.data?.duplicateDemand, this@ElveZoFragment)
                        duplicateDialog?.show(childFragmentManager, DuplicateDemandDialog::class.java.simpleName)
                    } else {
                        viewModel.isDuplicateCheck = true
                        submitPlaceCopies()
                    }
                }else{
                    showErrorMessage(resource.message)
                }
        }
    }

    private fun loadDemand() {
        viewModel.mUserFlowType.value = UserFlowType.REPEAT_DEMAND
        arguments?.let {
            // getLong returns 0 when the key is missing, so the id is 0 rather than null in that
            // case.
            demandId = it.getLong(AppConstants.READER.demandIdKey)
        }
        showProgress()
        viewModel.deleteDraftDemand(demandId)
    }


    private fun bindDemandResponse(response: DemandCreationResponse?) {
        binding.setDemandCreation(response)
        viewModel.mAddressList = response?.places
        // Stores places on the view model before binding, because submitPlaceCopies later reads
        // mAddressList and not the view.
        viewModel.applyTruckTypeRequest(response?.vehicleType, response?.commodity)
        binding.addressList.setAddresses(response?.places, this, UserFlowType.REPEAT_DEMAND)
        bindSpecialRequests(response?.specialRequest)
        response?.vehicleType?.let { vehicleType ->
            val overHeight = response?.specialRequest?.firstOrNull { it.value == "OVERHEIGHT" }?.defaultValue ?: 0.0
            val description = AppUtils.buildVehicleLabel(
                vehicleType.truckType,
                "${vehicleType.truckLength}",
                vehicleType.truckHeight?.plus(overHeight),
                "${vehicleType.truckWeight}",
                vehicleType.pickupName
            )
            binding.vehicleDate.setVehicleTypeView(description, UserFlow.EDIT_VEHICLE_REPEAT)
            binding.vehicleDate.setListener(this)
        }
    }

    override fun onEditClick() {
        navigateToVehicleRequirement()
        EventTracker.trackRepeatDemandPreviewEditVehicle()
    }

    private fun navigateToVehicleRequirement() {
        PerformanceTracer.startTraceIfAbsent(PageEnum.VEHICLE_REQUIREMENT.value)
        viewModel.mDemandEdit = true
        // Navigation happens by posting the new fragment to fragmentObserver, which the host is
        // expected to observe.
        viewModel.fragmentObserver.value = VehicleRequirementFragment.newInstance(demandId)
    }

    override fun onVehicleSelected(from: UserFlow?) {
        when (from) {
            // Only vehicle or material edits from the repeat flow navigate; every other source is
            // ignored.
            UserFlow.EDIT_VEHICLE_REPEAT, UserFlow.MATERIAL_TYPE -> {
                navigateToVehicleRequirement()
                EventTracker.trackRepeatDemandPreviewEditMaterial()
            }
            else -> {}
        }
    }

    override fun onAddressEdit() {
    }

    override fun onPlaceSelected(places: Places?, from: Int, to: Int) {
    }

    override fun onViaPointsClick(list: ArrayList<Places>?) {

    }

    override fun onPrimaryAction(userDuplicateResult: Long?) {
        EventTracker.trackEvent(AppStrings.viewSimilarBooking, userDuplicateResult)
        // Opens the demand-creation activity for the duplicate id that the dialog passes back.
        val intent = ActivityDemandCreation.buildIntent(requireContext(), userDuplicateResult, null, false, true)
        startActivity(intent)

    }

    override fun onResume() {
        super.onResume()
        viewModel.toolbarData.value = Pair("",false)
        TruckScreen.bindSecondEvent()
        // The dialog is re-shown only while the duplicate check has not been passed and only if it
        // is neither added nor visible, which avoids showing the same instance twice.
        if (!viewModel.isDuplicateCheck){
            duplicateDialog?.let {
                if (!it.isAdded && !it.isVisible) {
                    it.show(childFragmentManager, DuplicateDemandDialog::class.java.simpleName)
                }
            }
        }
    }

    override fun onSecondaryAction(demandId: Long?) {
        EventTracker.trackEvent(AppStrings.continueCheckPrice, demandId)
        // Choosing to continue sets the flag first, so that a later onResume will not bring the
        // dialog back, and then submits.
        viewModel.isDuplicateCheck = true
        submitPlaceCopies()
    }

    private fun submitPlaceCopies() {
        val updatedPlaces = ArrayList<Places>()
        // A null address list produces an empty list, which is still submitted.
        viewModel.mAddressList?.forEach { place ->
            val updatedName = place.locationName
            // copy with the place id cleared and the location name as the name
            val mutablePlace = place.copy(placeId = null, name = updatedName)
            updatedPlaces.add(mutablePlace)
        }
        showProgress()
        viewModel.submitElveZo(updatedPlaces)
    }

    private fun setUpButton() {
        binding.toolbar.btnContactToRefer.apply {
            text = getString(R.string.qu_cp)
            background.setTint(ContextCompat.getColor(binding.root.context, R.color.black))
            setSafeOnClickListener {
                // The button submits directly without changing isDuplicateCheck; the duplicate
                // result observer decides what happens next.
                submitPlaceCopies()
            }
        }
    }

    private fun bindSpecialRequests(list : ArrayList<SpecialRequestView>?) {
        // Keeps only the requests that have both a name and an icon. A null list hides the view
        // and skips bind, while an empty filtered list hides the view but still binds an empty
        // list.
        val freightTypes = list?.filter {
            it.name != null && it.icon != null
        }
        binding.specialRequest.visibility = if (freightTypes?.isNotEmpty() == true) View.VISIBLE else View.GONE
        freightTypes?.let {
            binding.specialRequest.bind(this, ArrayList(freightTypes), true)
        }
    }

    private fun styleNudgeText() {
        val textView = binding.titleText
        // Paints a left-to-right gradient behind the title, inset 12 on the left and right.
        textView.setDrawable {
            orientation(GradientDrawable.Orientation.LEFT_RIGHT)

            colors(intArrayOf(getColor(R.color.color_FFD98E), getColor(R.color.color_FFBC6C)))
            insets(DrawableInsets(12, 0, 12, 0))
        }
    }

    companion object Factory {
        fun create(demandId : Long?): ElveZoFragment {
            val fragment = ElveZoFragment()
            fragment.arguments = Bundle().apply {
                // A null id is stored as 0, so loadDemand reads 0 and passes it to
                // deleteDraftDemand.
                putLong(AppConstants.READER.demandIdKey, demandId ?: 0)
            }
            return fragment
        }
    }
}
