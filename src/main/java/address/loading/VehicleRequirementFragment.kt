/*
 * Runs a stepwise vehicle requirement form: the user picks a suggested truck set, then a truck
 * type and material, enters a weight, picks a truck length, small pickup or height, and finally
 * special requests. Each choice is stored on the shared ElveZoVM and reveals the next section.
 * Arguments are copied into the view model in initData before the first truck type request, and
 * the LiveData observers set up in initView turn server results into filled views, dialogs or
 * navigation. The submit button branches on the user flow type: a new demand goes through a
 * duplicate check, while edit flows either return a result or compare the edits to choose between
 * a material update and a cancellation.
 */
package address.loading

import android.app.TaskStackBuilder
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import analytics.keys.AppConstants
import analytics.keys.Resource
import app.activities.ActivityIntents
import app.activities.DashboardTarget
import app.activities.QuareVexTarget
import app.analytics5.AppStrings
import app.base3.BaseBindingFragment
import app.weldenex.DemandStatusDialog
import app.billing.ui.DuplicateDemandDialog
import app.charges.request.EditChargesRequest
import app.databinding2.VehicleRequirementBinding
import app.di.ApplicationComponentAccess
import app.navigation3.ActivityViewModels
import app.navigation3.WeQuoteActivityComponent
import app.perf.PerformanceTracer
import app.prefs.AppPreferences
import app.profile.dialog.ActionDialogFragment
import app.query.EventTracker
import app.query.TruckConfigScreen
import base.BaseActivity
import clicks.setSafeOnClickListener
import com.tortetec.webase.customDialog.DialogResponse
import com.tortetec.webase.pagePerformance.PageEnum
import com.tortetec.webase.response.Places
import com.tortetec.webase.utils.UserFlowType
import com.tortetec.webase.utils.VehicleRequirementState
import com.tortetec.wequote.R
import com.tortetec.wequote.feature.cancellation.bean.CancelDemandResponse
import com.tortetec.wequote.feature.demandEdit.ui.activity.ActivityDemandEdit
import com.tortetec.wequote.feature.materialType.bean.MaterialTypeCategory
import com.tortetec.wequote.feature.materialType.bean.MaterialTypeSubCategory
import com.tortetec.wequote.feature.ndc.ui.activity.ActivityDemandCreation
import com.tortetec.wequote.feature.ndc.ui.view.ViewExpressDelivery
import com.tortetec.wequote.feature.specialRequest.bean.SpecialRequest
import com.tortetec.wequote.network.response.QuoteRequestV2
import com.tortetec.wequote.network.response.SmallPickupInfo
import com.tortetec.wequote.network.response.SubVehicleType
import com.tortetec.wequote.network.response.TruckHeightInfo
import com.tortetec.wequote.network.response.TruckLengthInfo
import com.tortetec.wequote.network.response.VehicleType
import com.tortetec.wequote.network.response.VehicleTypes
import adapters.SpecialRequestAdapter
import com.tortetec.consigner.BR
import tripedit.DemandEditType
import demand.charges.ChargesEditDialog
import listeners.MaterialSelectionListener
import elvezo.ElveZoVM
import specialrequest.SpecialRequestListener
import listeners.VehicleSelectionListener

/**
 * The fragment is the single listener for every section view, the special request adapter and the
 * dialogs it opens, so each callback below writes one step's choice into the view model and
 * decides which section appears next.
 */
class VehicleRequirementFragment :
    BaseBindingFragment<VehicleRequirementBinding, ElveZoVM>(),
    MaterialSelectionListener,
    SpecialRequestListener,
    ViewExpressDelivery.ValidationListener,
    ActionDialogFragment.DialogActionListener,
    DuplicateDemandDialog.DuplicateDemandListener,
    VehicleSelectionListener {

    /**
     * Edit mode read from the arguments. Only the pre-edit and post-edit vehicle type values
     * change behaviour here, and onDismiss acts only for the post-edit one.
     */
    private var demandEdit: DemandEditType? = null
    /**
     * Created empty in setupSpecialRequestList and refilled through submitList in
     * updateSpecialRequests.
     */
    private var mSRAdapter: SpecialRequestAdapter? = null
    /**
     * The three change flags stay null until handleBackNavigation sets them. While all are null
     * every check that reads them is false, so onDismiss finishes the activity and
     * updateButtonText is empty.
     */
    private var materialChange: Boolean? = null
    private var truckTypeChange: Boolean? = null
    private var srChange: Boolean? = null
    /**
     * Passed as the state of ChargesEditDialog when the edit charges result arrives.
     */
    private var mTripState: String? = null

    /*****************************************************************************************************************/
    /********************************************** ViewBinding Methods **********************************************/
    /*****************************************************************************************************************/

    override fun initView() {

        /*****************************************************************************************************************/
        /************************************************ Get Vehicle Types **********************************************/
        /*****************************************************************************************************************/

        viewModel.truckTypeModel.observe(this) {
            // Setting the status to LOADING after a success means a later delivery of the same
            // object to this observer falls into the empty else branch instead of rebuilding the
            // views.
            when(it.status){
                Resource.Status2.SUCCESS -> {
                    binding.materialTypeView.setData(this,it.data?.materials)
                    //Show List Only For Multiple Truck Type
                    binding.suggestedTruckView.setVisibility(if (it.data?.previousVts?.vehicleTypes?.size == 1) View.GONE else View.VISIBLE)
                    binding.suggestedTruckView.setData(this,it.data?.previousVts)
                    viewModel.updateDemandPrice(false)
                    it.status = Resource.Status2.LOADING
                }
                Resource.Status2.ERROR -> showProgressMessage(it.message)
                else -> {}
            }
        }


        /*****************************************************************************************************************/
        /******************************************** Get Vehicle with Tonnage and Length ********************************/
        /*****************************************************************************************************************/

        viewModel.tonDetails.observe(this) {
            // The loader shown by onMaterialWeightEntered is cleared here for every status,
            // including errors.
            hideLoader()
            when(it.status){
                Resource.Status2.SUCCESS -> {
                    updateWeight(it.data?.prevTonnage)
                    binding.truckLengthView.setVisibility(View.VISIBLE)
                    binding.materialWeightView.setWeightError("",false)
                    binding.truckLengthView.setItems(this,it.data?.length)
                    scrollTo(binding.materialWeightView)
                    it.status = Resource.Status2.LOADING
                }
                Resource.Status2.ERROR -> {
                    // On failure the form is reset to the weight entry step, so the user can
                    // correct the tonnage and submit it again.
                    showTruckTypeSection()
                    binding.materialWeightView.setWeightError(it.message,true)
                    showProgressMessage(it.message)
                }
                else -> {}
            }
        }


        /*****************************************************************************************************************/
        /******************************************** Duplicate  **********************************************/
        /*****************************************************************************************************************/

        viewModel.observeDuplicateDemand.observe(this) { resources ->
            hideLoader()

            // Any status other than SUCCESS, including LOADING, ends in the progress message
            // branch.
            if (resources.status == Resource.Status2.SUCCESS) {
                if (resources.data?.duplicateDemand != null) {
                    DuplicateDemandDialog.newInstance(resources.data?.duplicateDemand, this)
                        .show(
                            childFragmentManager,
                            DuplicateDemandDialog::class.java.simpleName
                        )
                } else {
                    // With no duplicate found, the check is marked as done so onResume stops
                    // showing the dialog, and the entry action goes ahead.
                    viewModel.isDuplicateCheck = true
                    viewModel.onPerformEntry(
                        AppConstants.READER.actionOne
                    )
                }
            } else {
                showProgressMessage(resources.message)
            }
        }

        viewModel.getEditChargesLiveData().observe(this) {
            hideLoader()
            when(it?.status){

                Resource.Status2.SUCCESS ->{
                    // The button label depends on the change flags, so those must already have
                    // been set by handleBackNavigation when this result arrives.
                    it.data?.buttonText = updateButtonText
                    // The edit type is "mt" only for a material-only change and "vt" in every
                    // other case.
                    ChargesEditDialog.newInstance(
                        demandId = viewModel.mDemandId,
                        response = it.data,
                        listener = this,
                        state = mTripState,
                        editType = changeKeyValue
                    ).show(childFragmentManager,ChargesEditDialog::class.java.name)
                }
                Resource.Status2.ERROR -> {
                    showProgressMessage(it.message)
                }
                else ->{}
            }
        }

        viewModel.observeCreateQuote.observe(this) {
            hideLoader()
            when(it.status){
                // CREATE and SUCCESS are handled alike; every other status, loading included,
                // shows the response message.
                Resource.Status2.CREATE,Resource.Status2.SUCCESS->{
                    // The host activity is finished first and the creation screen is then started
                    // for the returned demand id, so back navigation does not return to this form.
                    activity?.finish()
                    context?.let { it1 ->
                        startActivity(
                            ActivityDemandCreation.buildIntent(
                                it1,
                                it.data?.demandId
                            )
                        )
                    }
                }
                else -> {
                    showProgressMessage(it.message)
                }
            }
        }

        viewModel.getCancellationLiveData().observe(this) {
            hideLoader()
            when(it?.status){
                // A successful cancellation immediately submits the current vehicle configuration,
                // with the loader kept on until a later result hides it.
                Resource.Status2.SUCCESS -> {
                    showLoader()
                    viewModel.submitVehicleConfig(viewModel.buildTruckTypeRequestPublic())
                    it.status = Resource.Status2.LOADING
                }
                Resource.Status2.ERROR -> {
                    showProgressMessage(it.message)
                }
                else ->{}
            }
        }

        viewModel.secondaryResult.observe(this) {
            hideLoader()
            if (it.status == Resource.Status2.SUCCESS) {
                // Any non-success status shows the message and leaves the user on this screen.
                openQuareVex()
            } else {
                showProgressMessage(it.message)
            }
        }
    }

    override fun initData(view: View) {
        // The arguments must be read first, because the truck type request is built from the
        // quotation id, edit flag and demand id they set.
        readArguments()
        viewModel.getTruckTypeModel(
            QuoteRequestV2(
                quotationId = viewModel.mQuoteId,
                editFlow = viewModel.mDemandEdit,
                demandId = viewModel.run { mDemandId.nullIfZero() }
            )
        )
        // Both setups only attach listeners and an empty adapter; the sections are filled later by
        // the truck type response.
        setupSubmitButton()
        setupSpecialRequestList()
    }



    override fun onResume() {
        super.onResume()
        // Each return to the screen updates the toolbar title, resets openDashboard and stops the
        // page performance trace.
        TruckConfigScreen.submit()
        viewModel.toolbarData.value =
           Pair(getString(R.string.qu_select_truck_type),true)
        viewModel.openDashboard.value = false
        PerformanceTracer.stopTrace(PageEnum.VEHICLE_REQUIREMENT.value)
        // Until the duplicate check has passed, the dialog is shown again from the last cached
        // duplicate result each time the fragment resumes.
        if (!viewModel.isDuplicateCheck) {
                showDuplicateDialog()
        }

    }

    /*****************************************************************************************************************/
    /********************************************** Custom Methods ***************************************************/
    /*****************************************************************************************************************/

    private fun readArguments() {
        // Without arguments nothing is read and the view model keeps its current ids and flags.
        arguments?.let { bundle ->
            viewModel.apply {
                // newInstance never writes the quotation key, so for fragments built there getLong
                // yields 0 before it reaches resolveDemandId.
                mQuoteId = resolveDemandId(bundle.getLong(AppConstants.READER.quotationIdKey))
                mDemandId = bundle.getLong(AppConstants.READER.demandIdKey)
                mDemandEdit = isAllowedFlag(bundle.getBoolean(AppConstants.READER.demandEdit))
                mTripState = bundle.getString(AppConstants.READER.tripState)
                this@VehicleRequirementFragment.demandEdit =
                    bundle.getSerializable(ActivityDemandEdit.DEMAND_EDIT) as? DemandEditType
                // This runs after the demand id is set so the post-edit branch deletes the draft for the id
                // that was just read.
                applyDemandEditFlow(bundle)
            }
        }
    }

    /**
     * Both edit types turn on the edit flag, set the matching user flow type and copy the address
     * list from the bundle; only the post-edit type also deletes the draft demand.
     */
    private fun applyDemandEditFlow(bundle: Bundle) {
        when (demandEdit) {
            DemandEditType.PRE_EDIT_VEHICLE_TYPE -> {
                viewModel.mDemandEdit = true
                viewModel.mUserFlowType.value =
                    UserFlowType.PRE_DEMAND_EDIT
                viewModel.mAddressList = (
                    androidx.core.os.BundleCompat.getParcelableArrayList(
                        bundle,
                        AppConstants.READER.addressList,
                        Places::class.java
                    )
                )
            }
            DemandEditType.POST_EDIT_VEHICLE_TYPE -> {
                viewModel.mDemandEdit = true
                viewModel.mUserFlowType.value =
                    UserFlowType.POST_DEMAND_EDIT
                viewModel.mAddressList = (
                    androidx.core.os.BundleCompat.getParcelableArrayList(
                        bundle,
                        AppConstants.READER.addressList,
                        Places::class.java
                    )
                )
                viewModel.deleteDraftDemand(viewModel.mDemandId)
            }
            else -> {}
        }
    }

    /**
     * The new task stack puts the dashboard beneath the QuareVex screen, so backing out of
     * QuareVex lands on the dashboard.
     */
    private fun openQuareVex() {
        val context = activity
        val intent = ActivityIntents.intentFor(QuareVexTarget)
        intent.putExtra(AppConstants.READER.demandId, viewModel.mDemandId)
        TaskStackBuilder.create(context)
            .addNextIntent(ActivityIntents.intentFor(DashboardTarget))
            .addNextIntentWithParentStack(intent)
            .startActivities()
    }

    /**
     * Does nothing when there is no cached result, its data is null or it holds no duplicate
     * demand.
     */
    private fun showDuplicateDialog() {
        val resources =
            viewModel.observeDuplicateDemand.value
        if (resources != null) {
            val data = resources.data ?: return
            val duplicate = data.duplicateDemand
            if (duplicate != null) {
                DuplicateDemandDialog.newInstance(
                    duplicate,
                    this
                ).show(
                    childFragmentManager,
                    DuplicateDemandDialog::class.java.simpleName
                )
            }
        }
    }

    /**
     * Returns the form to the weight entry step: it clears the requirements from the truck type
     * state, hides every later section and rebinds the weight view with the stored tonnage.
     */
    private fun showTruckTypeSection() {
        viewModel.clearRequirementsFrom(VehicleRequirementState.TRUCK_TYPE_STATE)
        binding.materialWeightView.setVisibility(View.VISIBLE)
        binding.truckLengthView.setVisibility(View.GONE)
        binding.smallPickupView.setVisibility(View.GONE)
        binding.truckHeightView.setVisibility(View.GONE)
        binding.titleText.setVisibility(View.GONE)
        binding.optionsList.setVisibility(View.GONE)
        binding.expressDeliveryView.setVisibility(View.GONE)
        binding.materialWeightView.setWeightError("", false)
        binding.materialWeightView.bind(this@VehicleRequirementFragment, viewModel.tonnage)
    }

    // Hides the truck type, weight, length, small pickup and height sections
    private fun hideOptionalSections() {
        // Beyond the hiding, this also sets the edit flag on the view model.
        viewModel.mDemandEdit = true
        binding.truckTypeView.setVisibility(View.GONE)
        binding.materialWeightView.setVisibility(View.GONE)
        binding.truckLengthView.setVisibility(View.GONE)
        binding.smallPickupView.setVisibility(View.GONE)
        binding.truckHeightView.setVisibility(View.GONE)
    }

    /**
     * The scroll is posted 500 ms later so that the layout pass after the visibility changes has
     * run before the view's top is read.
     */
    private fun scrollTo(v: View) {
        binding.scrollView.apply { postDelayed({ smoothScrollTo(0, v.top) }, 500) }
    }

    private fun setupSubmitButton() {
        val context = binding.root.context
        binding.binder.btnContactToRefer.text = getString(viewModel.getContinueButtonText())
        binding.binder.btnContactToRefer.background.setTint(ContextCompat.getColor(context, R.color.black))
        binding.binder.btnContactToRefer.setSafeOnClickListener {
            when {
                // validateDemand returns a pair of a pass flag and a message; the message is shown
                // only when the flag is false.
                !viewModel.validateDemand().first -> {
                    showProgressMessage(viewModel.validateDemand().second)
                }
                else -> {
                    // Repeat demands and pre-edits hand a result back to the previous page,
                    // post-edits compare the changes, and any other flow, including a null flow
                    // type, runs the entry action.
                    when (viewModel.mUserFlowType.value) {
                        UserFlowType.REPEAT_DEMAND -> {
                            popWithCancelResult()
                        }
                        UserFlowType.PRE_DEMAND_EDIT -> {
                            returnToPreviousPage()
                        }
                        UserFlowType.POST_DEMAND_EDIT -> {
                            handleBackNavigation()
                        }
                        else -> {
                            showLoader()
                            viewModel.onPerformEntry(AppConstants.READER.actionOne)
                        }
                    }
                }
            }
        }
    }

    /**
     * Hands the edited quote request back to the previous screen under the pre channel key, then
     * pops this fragment.
     */
    private fun returnToPreviousPage() {
        activity?.apply {
            supportFragmentManager.apply {
                setFragmentResult(AppConstants.READER.preChannelId,
                Bundle().apply { putParcelable(
                    AppConstants.READER.vehicleEdit,
                    viewModel.buildQuoteRequest()
                ) })
                popBackStack()
            }
        }
    }

    /**
     * The demand id is cleared before the result is posted, so the caller gets only an update
     * signal under the channel key.
     */
    private fun popWithCancelResult() {
        viewModel.mDemandId = null
        activity?.apply {
            supportFragmentManager.apply {
                setFragmentResult(
                    AppConstants.READER.channelId,
                    bundleOf(
                        AppConstants.READER.updateFragment to true
                    )
                )
                popBackStack()
            }
        }
    }

    private fun handleBackNavigation() {
        // The material name is passed even when null, because let is called without a safe call.
        materialChange = viewModel.material?.second?.subCategoryName.let { viewModel.hasMaterialChanged(it) }
        truckTypeChange = viewModel.hasTruckTypeChanged(viewModel.buildTruckTypeRequestPublic())
        srChange = viewModel.hasSpecialRequestChanged(
            viewModel.getSpecialRequirement(DemandEditType.POST_EDIT_VEHICLE_TYPE)
        )
        // A material-only change asks for modification charges, while any truck type or special
        // request change asks for cancellation charges whatever the material does. For example,
        // with the material changed and the truck type changed, the second branch runs. With
        // nothing changed, the activity finishes.
        when {
            (materialChange == true) && (truckTypeChange == false && srChange == false) -> {
                viewModel.updateDemandRequest(
                    viewModel.mDemandId,
                    EditChargesRequest(
                        "MODIFICATION",
                        "MATERIAL_TYPE"
                    )
                )
            }
            (truckTypeChange == true || srChange == true) -> {
                viewModel.updateDemandRequest(
                    viewModel.mDemandId,
                    EditChargesRequest(
                        "CANCELLATION"
                    )
                )
            }
            else -> activity?.finish()
        }
    }

    private fun saveSpecialRequest(request: SpecialRequest?) {
        if (request?.isSelected == true) {
            // Nothing stored reads as "", so the first selection of a request stores it and shows
            // the dialog; later selections read the same value back and show nothing.
            val oldSR = AppPreferences.instance.getSuffixedValue(request.value)
            // Only a stored value that differs from the request's own value is written back and
            // followed by the info dialog.
            if (oldSR != null && oldSR != request.value) {
                AppPreferences.instance.setSuffixedValue(
                    request.value
                )
                showSpecialRequestDialog(request)
            }
        }
    }

    private fun handleExpressDelivery(request: SpecialRequest?) {
        // Only requests whose input type matches the input constant control the express delivery
        // section; others pass through untouched.
        if (request?.inputType == AppConstants.READER.input) {
            if (request.isSelected == true) {
                binding.expressDeliveryView.setVisibility(View.VISIBLE)
                binding.expressDeliveryView.bind(this, request)
                scrollTo(binding.expressDeliveryView)
            } else {
                // Deselecting clears the stored express delivery choice, so later tracking and
                // submission no longer see it.
                viewModel.expressDelivery = null
                binding.expressDeliveryView.setVisibility(View.GONE)
            }
        }
    }

    private fun setupSpecialRequestList() {
        mSRAdapter = SpecialRequestAdapter(ArrayList(), this)
        // The item animator is removed so that resubmitting the sorted list does not animate every
        // row.
        binding.optionsList.setItemAnimator(null)
        binding.optionsList.setAdapter(mSRAdapter)
        binding.optionsList.setHasFixedSize(true)
    }

    private fun updateSpecialRequests(list: ArrayList<SpecialRequest>?) {
        // A null list leaves the section and adapter as they were.
        list?.apply {
            binding.titleText.setVisibility(if (list.isNotEmpty()) View.VISIBLE else View.GONE)
            binding.optionsList.setVisibility(if (list.isNotEmpty()) View.VISIBLE else View.GONE)
            // The list is sorted in ascending order of rank; compareValues puts a null rank ahead
            // of any set one, so ranks 3, null, 1 become null, 1, 3.
            val sortedList = ArrayList(list.sortedWith { o1, o2 ->
                compareValues(o1.rank, o2.rank)
            })
            mSRAdapter?.submitList(sortedList)
            // The view event is tracked only when there is at least one request to show.
            if (list.isNotEmpty()) {
                EventTracker.trackSpecialRequestView()
            }
        }
    }

    private fun updateWeight(weight: Double?) {
        // Prefills only when the user has entered no tonnage yet. A previous tonnage of 12.5 is
        // shown and stored as "12.5", while a tonnage already entered is never overwritten.
        if (viewModel.tonnage == null && weight != null) {
            binding.materialWeightView.bind(this, weight.toString())
            viewModel.tonnage = weight.toString()
        }
    }

    private fun showSpecialRequestDialog(request: SpecialRequest?) {
        // The dialog is built from the request's icon, info widget title and description, and its
        // value, with a fixed "got it" button; any missing part is passed on as null.
        val dialogResponse = DialogResponse(
            request?.icon,
            request?.infoWidget?.title,
            request?.value,
            request?.infoWidget?.desc,
            getString(R.string.got_it)
        )
        ActionDialogFragment
            .newInstance(this, dialogResponse)
            .show(childFragmentManager, DemandStatusDialog::class.java.simpleName)
    }

    override fun onDialogShown(response: DialogResponse?) {
        EventTracker.trackSpecialRequestInfoView()
    }

    /*****************************************************************************************************************/
    /*************************************** Handling Callback Methods ***********************************************/
    /*****************************************************************************************************************/

    override fun onMaterialTypeSelected(category: MaterialTypeCategory?, subCategory: MaterialTypeSubCategory?) {
        // Stores the pair as it arrives and does not reveal or reset any section.
        viewModel.material = Pair(category,subCategory)
    }

    override fun onVehicleTypeSelected(vehicleType: VehicleType?) {
        // Choosing a truck type always resets the form back to the weight entry step.
        viewModel.truckType = vehicleType
        showTruckTypeSection()
    }

    override fun onMaterialWeightEntered(weight: String?) {
        viewModel.tonnage = weight
        // Later choices are cleared before the new weight is sent, and the request combines the
        // selected truck type name with the entered weight.
        viewModel.clearRequirementsFrom(VehicleRequirementState.MATERIAL_WEIGHT_STATE)
        EventTracker.trackTonnageSubmit(weight)
        showLoader()
        viewModel.updateQuareVex(null,null,false,
            viewModel.truckType?.name,
            weight
        )
    }

    override fun onSubVehicleSelected(selected: Boolean?, subVehicleType: SubVehicleType?) {
        EventTracker.trackVehicleBodySubType(if (selected == true) "y" else "n")
        // The raw selection flag and subtype are stored together; the tracked value is "y" only
        // for true, so null counts as "n".
        viewModel.mSubTruckType = Pair(selected,subVehicleType)
    }

    override fun onWeightEntered(weight: Double?) {
        // Only tracking happens here; a null weight is sent as the text "null".
        EventTracker.trackWeightSubmit(weight.toString())
    }

    override fun onValueChanged(value: Double?) {
        EventTracker.trackJcpFromApi(value.toString())
    }

    override fun onTruckLengthSelected(truckLengthInfo: TruckLengthInfo?) {
        // Each selection stores its value and then calls clearRequirementsFrom with its own step's
        // state before the next section is shown.
        viewModel.truckLength = truckLengthInfo
        viewModel.clearRequirementsFrom(VehicleRequirementState.TRUCK_LENGTH_STATE)

        // A length that has small pickups shows the pickup list, and the height choice follows
        // from the chosen pickup. Otherwise the length's own heights are shown directly. For
        // example, a length with two pickups shows the pickup view and hides the height view.
        if (truckLengthInfo?.smallPickUps != null && (truckLengthInfo.smallPickUps?.size ?: 0) > 0) {
            binding.smallPickupView.setVisibility(View.VISIBLE)
            binding.truckHeightView.setVisibility(View.GONE)
            binding.smallPickupView.setData(this, truckLengthInfo.smallPickUps)
        } else {
            binding.truckHeightView.setVisibility(View.VISIBLE)
            binding.smallPickupView.setVisibility(View.GONE)
            binding.truckHeightView.setItems(this, truckLengthInfo?.height)
        }
        scrollTo(binding.truckLengthView)
    }

    override fun onSmallPickupSelected(smallPickup: SmallPickupInfo?) {
        viewModel.smallPickup = smallPickup
        viewModel.clearRequirementsFrom(VehicleRequirementState.SMALL_PICKUP_STATE)
        binding.truckHeightView.setVisibility(View.VISIBLE)
        // Heights now come from the chosen pickup rather than from the truck length.
        binding.truckHeightView.setItems(this, smallPickup?.height)
        scrollTo(binding.truckLengthView)
    }

    override fun onTruckHeightSelected(truckHeightInfo: TruckHeightInfo?) {
        viewModel.truckHeight = truckHeightInfo
        viewModel.clearRequirementsFrom(VehicleRequirementState.TRUCK_HEIGHT_STATE)
        // Choosing a height ends the vehicle steps, so the special request list is rebuilt from
        // the view model.
        updateSpecialRequests(viewModel.getAllSpecialRequests())
        scrollTo(binding.truckHeightView)
    }

    override fun onVehicleTypesSelected(vehicleTypes: VehicleTypes?) {
        viewModel.suggestedTruck = vehicleTypes
        viewModel.clearRequirementsFrom(VehicleRequirementState.SUGGESTED_TRUCK_STATE)
        updateSpecialRequests(viewModel.getAllSpecialRequests())
        // A suggested set with the input type opens truck type and material entry, using the truck
        // types from the last truck type response. Any other set hides the detailed sections.
        if (vehicleTypes?.inputType == AppConstants.READER.input) {
            binding.truckTypeView.setVisibility(View.VISIBLE)
            binding.materialTypeView.setVisibility(View.VISIBLE)
            binding.truckTypeView.setItems(this, viewModel.truckTypeModel.value?.data?.truckTypes)
            viewModel.updateSubTruckType()
            scrollTo(binding.materialWeightView)
        } else {
            hideOptionalSections()
        }
    }

    override fun onTimeValidated(position: Int?, input: Boolean) {
        // Stored as a pair of the validation result and the chosen position; tracking reads the
        // position when a special request is checked.
        viewModel.expressDelivery = Pair(input,position)
    }

    override fun onSpecialRequestSelected(request: SpecialRequest?, position: Int) {
        // Express delivery is handled first, so a deselection has already cleared the stored
        // position before tracking reads it. A missing position is tracked as the text "null".
        handleExpressDelivery(request)
        saveSpecialRequest(request)
        EventTracker.trackSpecialRequestCheck(
            request?.value.toString(),
            if(request?.isSelected == true) "y" else "n",
            viewModel.expressDelivery?.second.toString()
        )

    }

    override fun onSpecialRequestRemoved(request: SpecialRequest?, position: Int) {
        EventTracker.trackSpecialRequestUncheck(request?.value)
        // Removing a request shows its info dialog again.
        showSpecialRequestDialog(request)
    }

    override fun onRemarksChanged(remarks: String?) {
        EventTracker.trackMaterialRemarks(remarks)
    }

    override fun onDismiss() {
        // Reuses the flags set by handleBackNavigation: a material-only change patches just the
        // material type, while a truck type or special request change cancels the demand with a
        // fixed modification reason. For every edit type other than post-edit, nothing happens.
        when (demandEdit) {
            DemandEditType.POST_EDIT_VEHICLE_TYPE -> {
                when {
                    (materialChange == true) && (truckTypeChange == false && srChange == false) -> {
                        viewModel.patchPatchTruckType(
                            viewModel.mDemandId,
                            QuoteRequestV2(
                                materialType = viewModel.material?.second?.subCategoryName
                            )
                        )
                    }
                    (truckTypeChange == true || srChange == true) -> {
                        // The loader stays on through the cancellation; the cancellation observer
                        // then submits the vehicle config, and the secondary result opens the
                        // QuareVex screen.
                        showLoader()
                        viewModel.cancelDemand(
                            viewModel.mDemandId,
                            CancelDemandResponse(
                                reasonsRequest = arrayListOf("DEMAND_MODIFIED_CONSIGNOR_APP"),
                                action = "CANCEL_DEMAND"
                            )
                        )
                    }
                    else -> activity?.finish()
                }
            }
            else -> {}
        }
    }

    override fun onConfirm(response: DialogResponse?) {
        EventTracker.trackSpecialRequestInfoCheck(response?.value)
    }

    override fun onPrimaryAction(demandId: Long?) {
        EventTracker.trackEvent(AppStrings.viewSimilarBooking,demandId)
        // Opens the similar booking in the creation screen marked as coming from a duplicate,
        // without finishing this screen.
        startActivity(
            ActivityDemandCreation.buildIntent(
                requireContext(),
                demandId,
                fromDuplicateDemand = true
            )
        )
    }

    override fun onSecondaryAction(demandId: Long?) {
        EventTracker.trackEvent(AppStrings.continueCheckPrice,demandId)
        // Marks the duplicate check as done and replays the submit button, so validation and the
        // flow type branches run again without another duplicate dialog.
        viewModel.isDuplicateCheck = true
        binding.binder.btnContactToRefer.performClick()
    }

    override fun onFeedbackEntered(feedBack: String?) {
        EventTracker.trackTatInput(feedBack)
        // After tracking the input, the view model collects the special requests again.
        viewModel.collectSpecialRequests()
    }

    /*****************************************************************************************************************/
    /************************************** Dialog Button Click Events ***********************************************/
    /*****************************************************************************************************************/

    private val updateButtonText: String get() {
        // The label matches the branch handleBackNavigation took: update booking for a
        // material-only change, confirm preview when a truck type or special request changed, and
        // empty text otherwise.
        return when {
            (materialChange == true) && (truckTypeChange == false && srChange == false) -> {
                getString(R.string.update_booking)
            }
            (truckTypeChange == true || srChange == true) -> {
                getString(R.string.confirm_preview)
            }
            else -> ""
        }
    }

    private val changeKeyValue: String get() {
        // Only the material-only case gives "mt"; a truck type change, a special request change or
        // no change at all gives "vt".
        return when {
            (materialChange == true) && (truckTypeChange == false && srChange == false) -> {
                "mt"
            }
            else -> "vt"
        }
    }

    override fun provideLayoutId() = R.layout.fragment_vehicle_requirement
    override fun getVariableId() = BR.viewModel
    override fun prepare() {
       // Builds the activity component from the application component and injects this fragment.
       // The activity module is created only when the host is a BaseActivity; otherwise null is
       // passed to the builder.
       WeQuoteActivityComponent
            .builder()
            .setBaseApplicationComponent(
                activity?.applicationContext?.let {
                    ApplicationComponentAccess.getApplicationComponent(it)
                }
            )
            .setWeQuoteActivityModule(
                if (activity is BaseActivity<*, *>)
                    ActivityViewModels(activity as BaseActivity<*, *>) else null
            )
            .build()
            .inject(this)
    }

    companion object {

        fun newInstance(
            demandId: Long? = null,
            demandEdit: DemandEditType? = null,
            addressList: ArrayList<Places>? = null,
            tripState: String? = null
        ): VehicleRequirementFragment {
            val fragment = VehicleRequirementFragment()
            val bundle = Bundle()
            // The demand id is written only when given, so readArguments reads 0 for it otherwise.
            demandId?.let { bundle.putLong(AppConstants.READER.demandIdKey, it) }
            // The edit type, address list and trip state are stored under the keys that
            // readArguments and applyDemandEditFlow read back.
            bundle.putSerializable(
                ActivityDemandEdit.DEMAND_EDIT,
                demandEdit
            )
            addressList?.let {
                bundle.putParcelableArrayList(
                    AppConstants.READER.addressList,
                   it
                )
            }
            bundle.putString(AppConstants.READER.tripState,tripState)
            fragment.arguments = bundle
            return fragment
        }
    }

}
