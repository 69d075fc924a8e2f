/*
 * Drives the review step of demand creation. initData injects the view model, and initViews wires
 * observers for the demand, the price, the slot result, billing, confirmation and time patches.
 * setupView loads the demand and starts a price poll that onDestroy cancels. Each load redraws the
 * review in showDemand, which binds the action button to openNextStep. Changes saved by the later
 * steps come back through these observers, which reload the demand, so the button always names the
 * step still missing in the latest data.
 */
package address.loading

import android.os.Bundle
import android.view.View
import analytics.keys.AppConstants
import analytics.keys.Resource
import app.activities.QuareVexTarget
import app.activities.intentFor
import app.base.BaseFragment
import app.databinding2.FragmentDemandCreationBinding
import app.di.ApplicationComponentAccess
import app.navigation3.ActivityViewModels
import app.navigation3.WeQuoteActivityComponent
import app.telviro.DemandCreationHelper
import app.telviro.DemandCreationHelper.inflatePolicyView
import base.BaseActivity
import booking.datetime.DateTimeSlotFragment
import cancellation.CancellationTypeListener
import cancellation.dialog.CancellationDialog
import clicks.setSafeOnClickListener
import com.tortetec.consigner.BR
import com.tortetec.webase.AppUtils
import com.tortetec.webase.response.Places
import com.tortetec.webase.utils.UserFlowType
import com.tortetec.wequote.R
import com.tortetec.wequote.feature.cancellation.eNum.CancellationEnum
import com.tortetec.wequote.feature.ndc.bean.DemandCreationResponse
import com.tortetec.wequote.feature.ndc.bean.PolicyWidget
import com.tortetec.wequote.ui.view.ViewAddressList
import com.tortetec.wequote.ui.view.ViewDateWidget
import elvezo.ElveZoVM
import androidx.fragment.app.Fragment
import kotlinx.coroutines.Job

/**
 * Review of a demand being created: its stops, vehicle, special requests, price and policies. The
 * sticky button names and opens the step still missing (DemandCreationHelper.resolveNextStep).
 */
class DemandCreationFragment : BaseFragment<FragmentDemandCreationBinding, ElveZoVM>(),
    ViewAddressList.Listener, CancellationTypeListener, ViewDateWidget.ViewDateWidgetListener {

    private var demandId: Long? = null
    /**
     * The repeating price job, kept so that onDestroy can cancel it.
     */
    private var pricePoll: Job? = null

    override fun provideLayoutId(): Int = R.layout.fragment_demand_creation

    override fun getBindingVariable(): Int = BR.viewModel

    override fun initData() {
        // Builds a component from the application component and a module over the host activity,
        // then injects this fragment. A host that is not a BaseActivity passes a null module.
        WeQuoteActivityComponent.builder()
            .setBaseApplicationComponent(
                activity?.applicationContext?.let { ApplicationComponentAccess.getApplicationComponent(it) }
            )
            .setWeQuoteActivityModule((activity as? BaseActivity<*, *>)?.let { ActivityViewModels(it) })
            .build()
            .inject(this)
    }

    override fun initViews() {
        // getLong returns 0 for a missing key, so newInstance(null) leaves demandId at 0, not
        // null; only absent arguments give null.
        demandId = arguments?.getLong(AppConstants.READER.demandIdKey)
        // the later steps (the billing account) act on the view model's demand: the screen that
        // VehicleRequirementFragment starts for a new demand knows it only from these arguments
        viewModel.mDemandId = demandId
        // Hides the progress that setupView, a slot save or a successful time patch left showing,
        // whatever the outcome.
        viewModel.getDemandCreationLiveData().observe(this) { resource ->
            hideProgress()
            if (resource.status == Resource.Status2.SUCCESS) {
                showDemand(resource.data)
            } else {
                showErrorMessage(resource.message ?: getString(R.string.com_some_error_occured))
            }
        }
        // The price (GET consigner/v3/demand/price) decides whether the action button shows.
        viewModel.getPriceLiveData().observe(this) { resource ->
            if (resource.status == Resource.Status2.SUCCESS) binding.setPriceResponse(resource.data)
        }
        // The slot chosen in DateTimeSlotFragment is saved on the demand, then the review reloads;
        // the billing step (ConfirmDemandFragment) shows the chosen date and slot.
        parentFragmentManager.setFragmentResultListener(DateTimeSlotFragment.RESULT_KEY, this) { _, result ->
            showProgress()
            // The save reports through observePatchTime below, which either reloads the demand or
            // hides progress and shows the error.
            DateTimeSlotFragment.saveChoice(result, viewModel, demandId)
        }
        // The billing account chosen on ConfirmDemandFragment is saved on the demand (PATCH
        // consigner/v2/demand/{id}): back to the review, reloaded. The activity observes, as the
        // review waits on the back stack meanwhile.
        viewModel.primaryResult.observe(requireActivity()) { resource ->
            if (resource.status == Resource.Status2.SUCCESS) {
                // Pops ConfirmDemandFragment to return to this review before it reloads.
                parentFragmentManager.popBackStack()
                viewModel.fetchDemandCreation(demandId)
            } else {
                showErrorMessage(resource.message ?: getString(R.string.com_some_error_occured))
            }
        }
        // The booking is confirmed (POST consigner/v2/demand/{id}/confirm): the demand's detail opens.
        viewModel.rawResponse.observe(this) { resource ->
            hideProgress()
            if (resource.status == Resource.Status2.SUCCESS) {
                // Opens the created demand's detail with its id and finishes this activity, so
                // back does not return to the completed review.
                startActivity(intentFor(QuareVexTarget).putExtra(AppConstants.READER.demandId, demandId))
                activity?.finish()
            } else {
                showErrorMessage(resource.message ?: getString(R.string.com_some_error_occured))
            }
        }
        viewModel.observePatchTime.observe(this) { resource ->
            if (resource.status == Resource.Status2.SUCCESS) {
                // On success the progress stays visible; the demand observer hides it when the
                // reload arrives.
                viewModel.fetchDemandCreation(demandId)
            } else {
                hideProgress()
                showErrorMessage(resource.message ?: getString(R.string.com_some_error_occured))
            }
        }
    }

    override fun setupView(rootView: View) {
        showProgress()
        viewModel.fetchDemandCreation(demandId)
        // Polls this demand's price every PRICE_POLL_MS.
        pricePoll = viewModel.startRepeatingJob(PRICE_POLL_MS, demandId)
    }

    override fun onDestroy() {
        // Cancelled in onDestroy rather than onDestroyView, so polling continues while the review
        // waits on the back stack.
        pricePoll?.cancel()
        super.onDestroy()
    }

    private fun showDemand(demand: DemandCreationResponse?) {
        binding.setDemandCreation(demand)
        binding.addressList.setAddresses(demand?.places, this, UserFlowType.CREATE_DEMAND_V3)
        // the truck booked, as the repeat review labels it (an over-height request adds to its height)
        demand?.vehicleType?.let { vt ->
            val overHeight = demand.specialRequest?.firstOrNull { it.value == "OVERHEIGHT" }?.defaultValue ?: 0.0
            // An OVERHEIGHT special request adds its defaultValue to the truck height. For
            // example, height 8.0 with defaultValue 1.5 is labelled 9.5; without such a request
            // 0.0 is added, and a null height stays null.
            binding.vehicleDate.setVehicleTypeView(AppUtils.buildVehicleLabel(vt.truckType, "${vt.truckLength}", vt.truckHeight?.plus(overHeight), "${vt.truckWeight}", vt.pickupName), null)
        }
        // the loading time chosen (DateTimeSlotFragment), once the demand holds one; the unloading row shows with its widget
        binding.dateWidget.visibility = if (demand?.loadingTime != null) View.VISIBLE else View.GONE
        // With no loading slot in the view model the text is null. Otherwise it reads "<day>,
        // <date> at <slot display text>".
        binding.dateWidget.bind(demandId, viewModel.loadingTime?.let { "${viewModel.loadingDateTime?.day}, ${viewModel.loadingDateTime?.date} at ${it.displayText}" },
            demand?.unloadingWidget, this, childFragmentManager)
        binding.specialRequest.bind(null, demand?.specialRequest, false)
        binding.priceBreakup.bind(demand?.priceBreakup, false)
        // Cleared before the policies are added again, so the reloads after every slot or billing
        // change do not stack policy views.
        binding.footerLayout.removeAllViews()
        demand?.policy?.forEach { policy ->
            binding.footerLayout.addView(
                requireContext().inflatePolicyView(policy, PolicyLearnMoreAction(policy, this))
            )
        }
        // The label and the click both come from the same demand, so the button names the step
        // that it opens.
        binding.actionButton.text = DemandCreationHelper.describeNextStep(demand)
        binding.actionButton.setSafeOnClickListener { openNextStep(demand) }
    }

    /**
     * Opens the screen for the step that resolveNextStep finds missing: the address of the stop
     * marked current, the loading time, the billing account (ConfirmDemandFragment), or, once an
     * account is selected, the booking's confirmation.
     */
    private fun openNextStep(demand: DemandCreationResponse?) {
        // The address steps act on the place marked current; if none is marked, null is passed.
        val place = demand?.places?.firstOrNull { it.isCurrent == true }
        val next: Fragment = when (DemandCreationHelper.resolveNextStep(demand)) {
            AppConstants.actionZero -> LoadingAddressFragment.newInstance(place)
            AppConstants.actionOne -> UnloadingAddressFragment.newInstance(place)
            // This step does not navigate. It confirms the booking, and the result arrives at the
            // rawResponse observer.
            AppConstants.actionTwo -> {
                showProgress()
                viewModel.confirmDemandRequestV3(demandId)
                return
            }
            // Pair(null, null) opens the slot screen with no date or slot preselected.
            AppConstants.actionThree -> DateTimeSlotFragment.newInstance(Pair(null, null), demandId = demandId)
            else -> ConfirmDemandFragment.newInstance()
        }
        // Navigation goes through the view model's fragmentInflater rather than this fragment's
        // own manager.
        viewModel.fragmentInflater.value = Pair(next, true)
    }

    fun openCancellationPolicy(policyWidget: PolicyWidget?, cancellationEnum: CancellationEnum) {
        // Passes this fragment as the CancellationTypeListener, whose callbacks here do nothing.
        CancellationDialog.newInstance(demandId, policyWidget, cancellationEnum, this, null)
            .show(childFragmentManager, CancellationDialog::class.java.simpleName)
    }

    /**
     * This review does not act on these callbacks from the dialog, the address list or the date
     * widget; only onEditClicked reacts.
     */
    override fun onTypeSelected(type: CancellationEnum?) {}

    override fun onTypeDeselected(type: CancellationEnum?) {}

    override fun onPlaceSelected(place: Places?, position: Int, source: Int) {}

    override fun onAddressEdit() {}

    override fun onViaPointsClick(places: ArrayList<Places>?) {}

    override fun onUnloadingToggled(on: Boolean) {}

    override fun onEditClicked() {
        // Editing the date opens the same slot screen as the loading-time step, for this demand.
        viewModel.fragmentInflater.value = Pair(DateTimeSlotFragment.newInstance(Pair(null, null), demandId = demandId), true)
    }

    companion object {
        /**
         * Interval of the price poll, in milliseconds.
         */
        private const val PRICE_POLL_MS = 6000L

        fun newInstance(demandId: Long?): DemandCreationFragment = DemandCreationFragment().apply {
            arguments = Bundle().apply {
                // A null id leaves the key out of the arguments.
                demandId?.let { putLong(AppConstants.READER.demandIdKey, it) }
            }
        }
    }
}
