/*
 * Shows a demand's trip details, extra-charge and cancellation policies, and the chosen billing
 * account, then sends the quote update through the shared view model. Everything shown is read
 * from the view model's demand creation live data when setupView runs its three setup methods, and
 * the cancellation checkbox writes its state back into that same data. The sticky button has two
 * stages keyed on mSelectedBillingAccount: while it is null it opens BillingAccountsDialog, whose
 * callback stores the account and relabels the button; after that it checks extra-charge consent
 * and calls updateQuote. Edits to addresses or the loading time put a new fragment into the view
 * model's fragmentObserver for the host to display.
 */
package address.loading

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.billing.ui.BillingAccountsDialog
import app.navigation3.ActivityViewModels
import app.navigation3.WeQuoteActivityComponent
import app.di.ApplicationComponentAccess
import app.perf.PerformanceTracer
import app.query.BillingScreen
import app.query.EventTracker
import app.ui.UserFlow
import base.BaseActivity
import booking.datetime.DateTimeSlotFragment
import clicks.setSafeOnClickListener
import com.tortetec.webase.pagePerformance.PageEnum
import com.tortetec.webase.response.Places
import com.tortetec.webase.utils.UserFlowType
import com.tortetec.wecommon.response.model.BillingAccounts
import com.tortetec.wecommon.response.model.DateTimeSlot
import com.tortetec.wecommon.response.model.TimeSlots
import com.tortetec.wequote.R
import com.tortetec.wequote.network.response.QuoteRequestV2
import com.tortetec.wequote.ui.view.ViewAddressList
import com.tortetec.wequote.ui.view.ViewVehicleDate
import java.util.ArrayList
import elvezo.ElveZoVM

class ConfirmDemandFragment : QuareVexFragment<ElveZoVM>(), ViewVehicleDate.ViewVehicleDateListener,
    ViewAddressList.Listener, BillingAccountsDialog.BillingAccountsListener {
    /**
     * Null until onBillingAccountSelected runs; while null, the sticky button opens the account
     * picker instead of submitting.
     */
    private var mSelectedBillingAccount: BillingAccounts? = null

    companion object {
        /**
         * No arguments are put in the bundle; the screen reads all its data from the shared view
         * model.
         */
        fun newInstance(): ConfirmDemandFragment {
            val args = Bundle()
            val fragment = ConfirmDemandFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private fun setupStickyButton() {
        binding.toolbarLayout.btnContactToRefer.setBackgroundColor(Color.BLACK)
        binding.toolbarLayout.btnContactToRefer.text = getString(R.string.od_select_billing_details)
        binding.toolbarLayout.btnContactToRefer.setSafeOnClickListener {
            // First stage: no account yet, so the click opens the picker with the billing accounts
            // from the demand creation data, and this fragment is the listener.
            if (mSelectedBillingAccount == null) {
                EventTracker.trackSelectBillingDetails("${viewModel.mDemandId}")
                BillingAccountsDialog.newInstance(
                    viewModel.getDemandCreationLiveData().value?.data?.billingAccounts,
                    this, null
                ).show(childFragmentManager, "javaClass")
            } else {
                // Second stage: submit only once the extra-charge consent check passes.
                if (checkConsent()) {
                    submitQuote()
                }
            }
        }

        // The remarks label shows the chosen account's trade name, so tapping it reopens the
        // picker to change the account.
        binding.toolbarLayout.remarks.setSafeOnClickListener {
            EventTracker.trackSelectBillingDetails("${viewModel.mDemandId}")
            BillingAccountsDialog.newInstance(
                viewModel.getDemandCreationLiveData().value?.data?.billingAccounts,
                this, null
            ).show(childFragmentManager, "javaClass")
        }
    }

    private fun setupTripDetails() {
        binding.vehicleDate.setListener(this)
        // Joins the day and date with a comma, then " at " and the slot's display text, taken from
        // the view model's stored loading date and time.
        val time =
            "${viewModel.loadingDateTime?.day?.let { "$it," + viewModel.loadingDateTime?.date }} at ${viewModel.loadingTime?.displayText}"
        binding.vehicleDate.setVehicleView(
            R.drawable.ic_access_alarm,
            time, false, UserFlow.EDIT_TIME_REPEAT
        )
        // The address rows call back into onPlaceSelected with the row position and a tag naming
        // the kind of edit.
        binding.addressList.setAddresses(viewModel.mAddressList, this, UserFlowType.CONFIRM_DEMAND_V3)
        // The widget-view event is sent only when the demand data carries extra charges; the
        // widget is bound either way.
        if (viewModel.getDemandCreationLiveData().value?.data?.extraCharges != null) {
            EventTracker.trackExtraChargeWidgetView("${viewModel.mDemandId}")
        }
        binding.extraChargesPolicy.bind(viewModel.getDemandCreationLiveData().value?.data?.extraCharges) {
            EventTracker.trackViewExtraCharge("${viewModel.mDemandId}")
        }
        // The end label stays hidden unless the demand data has TAT info, in which case that text
        // is shown.
        viewModel.getDemandCreationLiveData().value?.data?.demandTatInfo?.let {
            binding.endLabel.visibility = View.VISIBLE
            binding.endLabel.text = it
        }
    }

    private fun setupPolicyCheckbox() {
        binding.group.visibility = View.VISIBLE
        // The checkbox starts from the consent flag stored in the demand creation data, so the choice is kept
        // while that data lives.
        binding.checkBox.isChecked = viewModel.getDemandCreationLiveData().value?.data?.cancellation?.cancellationOption == true
        binding.checkBox.text = viewModel.getDemandCreationLiveData().value?.data?.cancellation?.cancellationPolicy

        // With no policy text the checkbox is hidden, but the group around it stays visible.
        if (TextUtils.isEmpty(viewModel.getDemandCreationLiveData().value?.data?.cancellation?.cancellationPolicy)) {
            binding.checkBox.visibility = View.GONE
        }
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Only a change to checked is tracked, while both states are stored back into the
                // cancellation data.
                EventTracker.trackOptInsurance("${viewModel.mDemandId}")
            }
            viewModel.getDemandCreationLiveData().value?.data?.cancellation?.cancellationOption = isChecked
        }
    }

    private fun checkConsent(): Boolean {
        // Only the extra charges policy in binding.extraChargesPolicy blocks submission. The separate policy
        // checkbox is recorded but never required.
        if (!binding.extraChargesPolicy.isPolicyChecked()) {
            showErrorMessage(getString(R.string.od_please_provide_consent_to_the_extra_charges_policy))
            // Scroll down so the extra charges policy comes into view.
            binding.scrollView.smoothScrollTo(
                0,
                binding.scrollView.getChildAt(0).height
            )
            return false
        }
        return true
    }

    private fun submitQuote() {
        // Reports the stored cancellation choice (false when there is no cancellation data) along
        // with the extra-charge consent state.
        EventTracker.trackConfirmBooking(
            demandId = "${viewModel.mDemandId}",
            viewModel.getDemandCreationLiveData().value?.data?.cancellation?.cancellationOption ?: false,
            binding.extraChargesPolicy.isPolicyChecked()
        )
        // The quote request carries only the chosen billing account.
        val quoteRequest = QuoteRequestV2(billingAccount = mSelectedBillingAccount)
        viewModel.updateQuote(viewModel.mDemandId, quoteRequest)
    }

    override fun initViews() {
    }

    override fun setupView(view: View) {
        // Clears the edit position with -1; onPlaceSelected replaces it with the tapped row's
        // position before opening an address editor.
        viewModel.setItemUpdatePosition(-1)
        // The flow type and edit flag are set in the view model before the setup methods run.
        viewModel.mUserFlowType.value = UserFlowType.CONFIRM_DEMAND_V3
        viewModel.isEdit.value = true
        binding.specialRequest.visibility = View.GONE
        setupStickyButton()
        setupPolicyCheckbox()
        setupTripDetails()
    }

    override fun onBillingAccountSelected(mSelectedBillingAccount: BillingAccounts?) {
        EventTracker.trackBillingConfirm("${viewModel.mDemandId}")
        // A null account still relabels the button and shows the remarks row, but the field stays
        // null, so the next click opens the picker again.
        binding.toolbarLayout.btnContactToRefer.text = getString(R.string.od_book_truck)
        this.mSelectedBillingAccount = mSelectedBillingAccount
        binding.toolbarLayout.mainLayout.visibility = View.VISIBLE
        binding.toolbarLayout.remarks.visibility = View.VISIBLE
        binding.toolbarLayout.remarks.text = mSelectedBillingAccount?.tradeName
    }

    override fun onPlaceSelected(place: Places?, position: Int, tag: Int) {
        viewModel.setItemUpdatePosition(position)
        // The tag is matched against each UserFlowType's userFlow value to choose the editor; a
        // tag that matches none of these changes only the stored position.
        if (tag == UserFlowType.EDIT_LOADING_ADDRESS.userFlow) {
            EventTracker.trackEditLoadingAddress("${viewModel.mDemandId}")
            viewModel.isEdit.value = true
            viewModel.fragmentObserver.value = LoadingAddressFragment.newInstance(
                place
            )
        } else if (tag == UserFlowType.EDIT_UN_LOADING_ADDRESS.userFlow) {
            EventTracker.trackEditUnloadingAddress("${viewModel.mDemandId}")
            viewModel.isEdit.value = true
            viewModel.fragmentObserver.value = UnloadingAddressFragment.newInstance(
                place
            )
        } else if (tag == UserFlowType.EDIT_POC.userFlow) {

        }
    }

    override fun onError(string: String?) {
        // A null message is shown as an empty string.
        showErrorMessage(string ?: "")
    }

    override fun onCancelled() {
    }

    override fun onViaPointsClick(viaPoints: ArrayList<Places>?) {
    }

    override fun onAddressEdit() {
    }

    override fun onResume() {
        super.onResume()
        // Both calls run on every resume, not only the first, with the current demand id.
        BillingScreen.instance
            .submit("${viewModel.mDemandId}")
        PerformanceTracer.stopTrace(PageEnum.DEMAND_CONFIRM.value)
    }

    override fun initData() {
        // Builds the dependency component from the application component and, only when the host
        // activity is a BaseActivity, a module built from its view models; otherwise null is
        // passed for the module.
        WeQuoteActivityComponent.builder()
            .setBaseApplicationComponent(
                activity?.applicationContext?.let { ApplicationComponentAccess.getApplicationComponent(it) }
            )
            .setWeQuoteActivityModule(if (activity is BaseActivity<*, *>) ActivityViewModels((activity as BaseActivity<*, *>?)!!) else null)
            .build()
            .inject(this)
    }

    override fun onVehicleSelected(from: UserFlow?) {
        EventTracker.trackEditDateTime("${viewModel.mDemandId}")
        // Starts the date-time screen's trace unless one is already running, then opens the slot
        // picker with the current time slot and date paired together.
        PerformanceTracer.startTraceIfAbsent(PageEnum.BOOKING_DATE_TIME.value)
        viewModel.fragmentObserver.value = DateTimeSlotFragment.newInstance(
            Pair<TimeSlots?, DateTimeSlot?>(
                viewModel.loadingTime,
                viewModel.loadingDateTime
            )
        )
    }
}
