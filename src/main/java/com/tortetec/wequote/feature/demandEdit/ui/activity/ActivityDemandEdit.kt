/*
 * Hosts one edit screen for an existing demand. The intent from createIntent carries the edit
 * type, demand id, address list and trip state, and readIntentExtras shows the matching child
 * fragment. The screen can end in two ways. A fragment result on AppConstants.PRE_CHANNEL_ID is
 * copied into an OK result and the activity finishes. A successful demand update from the view
 * model finishes the activity and opens the freight and invoices section above the dashboard. A
 * failed update shows an error message instead.
 */
package com.tortetec.wequote.feature.demandEdit.ui.activity

import android.app.Activity
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment

import app.query.EventTracker
import app.di.ApplicationComponentAccess
import base.AppBaseActivity
import com.tortetec.consigner.BR
import clicks.setSafeOnClickListener
import com.tortetec.webase.response.Places
import com.tortetec.wequote.R
import com.tortetec.wequote.network.response.QuoteRequestV2
import analytics.keys.AppConstants
import analytics.keys.Resource
import app.databinding2.ActivityDemandBinding
import booking.datetime.DateTimeSlotFragment
import app.deeplink.DeepLinkKey
import app.navigation3.ActivityViewModels
import app.navigation3.WeQuoteActivityComponent
import address.loading.LoadingAddressFragment
import address.loading.UnloadingAddressFragment
import address.loading.VehicleRequirementFragment
import tripedit.DemandEditType
import multiaddress.MultiAddressEntryFragment
import app.activities.ActivityIntents
import app.activities.DashboardTarget
import app.activities.QuareVexTarget
import app.permissions.onRequestPermissionsResult as handlePermissionsResult
import util.AddressUtils
import app.address2.AddressSelectionViewModel

class ActivityDemandEdit :
    AppBaseActivity<ActivityDemandBinding, AddressSelectionViewModel>() {

    /**
     * If the extra is missing this becomes 0 rather than null, because it is read with
     * getLongExtra and a default of 0.
     */
    private var mDemandId: Long? = null
    private var demandEdit: DemandEditType? = null
    private var mTripState: String? = null

    companion object {

        val DEMAND_EDIT: String by lazy { "demand_edit" }

        val ADDRESS_LIST: String by lazy { "address_list" }

        /**
         * readIntentExtras reads back the same keys used here, so the two must change together.
         * The route is read back with getSerializable.
         */
        fun createIntent(
            context: Context?,
            demandId: Long?,
            route: DemandEditType,
            arrayList: ArrayList<Places>?,
            tripState: String?
        ): Intent {
            return Intent(
                context,
                ActivityDemandEdit::class.java
            ).apply {
                putExtra(DEMAND_EDIT, route)
                putExtra(AppConstants.DEMAND_ID, demandId)
                putExtra(ADDRESS_LIST, arrayList)
                putExtra(AppConstants.TRIP_STATE, tripState)
            }
        }
    }

    /**
     * Rebuilds the task as the dashboard, then the target screen with its parent stack. Back from
     * that screen therefore reaches the dashboard rather than this finished activity.
     */
    private fun startFreightAndInvoicesSection() {
        val freightAndInvoicesIntent = ActivityIntents.intentFor(QuareVexTarget)
        freightAndInvoicesIntent.putExtra(AppConstants.READER.detailsDemandId, mDemandId)
        freightAndInvoicesIntent.putExtra(DeepLinkKey.SCROLL_TO_SECTION.mask, "FREIGHT_AND_INVOICES_ITEM")
        TaskStackBuilder.create(getHostActivity())
            .addNextIntent(ActivityIntents.intentFor(DashboardTarget))
            .addNextIntentWithParentStack(freightAndInvoicesIntent)
            .startActivities()
    }

    /**
     * Fills the view model's address list and the fields before showEditFragment runs. The chosen
     * fragment is built from mDemandId, mTripState and, for vehicle type, viewModel.addressesList.
     */
    private fun readIntentExtras() {
        intent?.let {
            viewModel.addressesList =
                IntentCompat.getParcelableArrayListExtra(it, ADDRESS_LIST, Places::class.java)
            mDemandId = it.getLongExtra(AppConstants.DEMAND_ID, 0)
            demandEdit = it.extras?.getSerializable(DEMAND_EDIT) as? DemandEditType
            mTripState = it.extras?.getString(AppConstants.TRIP_STATE)
            showEditFragment(demandEdit)
        }
    }

    /**
     * A null fragment still commits an empty transaction. With addToStack, the back-stack entry is
     * named after the fragment's class, or null when there is no fragment. Every call shown passes
     * false, so the container is replaced with no back-stack entry.
     */
    private fun showFragment(fragment: Fragment?, addToStack: Boolean) {
        with(supportFragmentManager.beginTransaction()) {
            fragment?.let { replace(binding.fragmentContainer.id, it) }
            if (addToStack) {
                addToBackStack(fragment?.javaClass?.name)
            }
            commit()
        }
    }

    /**
     * The pre and post variants of each edit share one fragment, which receives demandEdit itself.
     * A null type or any other type leaves the container empty.
     */
    private fun showEditFragment(demandEdit: DemandEditType?) {
        when (demandEdit) {
            DemandEditType.PRE_EDIT_VIA_POINT, DemandEditType.POST_EDIT_VIA_POINT -> {
                showFragment(MultiAddressEntryFragment.newInstance(mDemandId, demandEdit, mTripState), false)
            }
            DemandEditType.PRE_EDIT_VEHICLE_TYPE, DemandEditType.POST_EDIT_VEHICLE_TYPE -> {
                showFragment(VehicleRequirementFragment.newInstance(mDemandId, demandEdit, viewModel.addressesList, mTripState), false)
            }
            DemandEditType.PRE_EDIT_TIME, DemandEditType.POST_EDIT_TIME -> {
                // the second parameter keeps its default value
                showFragment(
                    DateTimeSlotFragment.newInstance(
                        null,
                        demandId = mDemandId,
                        demandEdit = demandEdit,
                        tripState = mTripState
                    ),
                    false
                )
            }
            else -> {

            }
        }
    }

    /**
     * The arrow goes through onBackPressed, so the fragment-specific back handling also applies to
     * the toolbar button.
     */
    private fun setupToolbar() {
        binding.toolbar.backButton.visibility = View.VISIBLE
        binding.toolbar.backButton.setColorFilter(Color.BLACK)
        binding.toolbar.backButton.setSafeOnClickListener { onBackPressed() }
    }

    override fun injectDependencies() {
        WeQuoteActivityComponent.builder().setBaseApplicationComponent(
            ApplicationComponentAccess.getApplicationComponent(applicationContext)
        ).setWeQuoteActivityModule(ActivityViewModels(this)).build().inject(this)
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_demand
    }

    override fun initView() {
        super.initView()
        // hideProgressBar runs for every emission. On success the activity finishes before
        // starting the new task stack. Any other status shows the resource's message, or the
        // generic error string if that message is null.
        viewModel.getDemandUpdateLiveData().observe(this) {
            it.let {
                hideProgressBar()
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        finish()
                        startFreightAndInvoicesSection()
                    }
                    else -> {
                        showErrorMessage(
                            it.message ?: AddressUtils.getString2(R.string.com_some_error_occured)
                        )
                    }
                }
            }
        }
    }

    /**
     * Sets up the toolbar first. Then it shows the fragment chosen from the intent extras, and
     * finally registers the listener that ends this screen with the child's result.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        setupToolbar()
        readIntentExtras()
        registerResultListener()
    }

    // Passes the edit result of the child fragment back to the calling screen.
    private fun registerResultListener() {
        // Uses this activity as the lifecycle owner, so the listener stops receiving results once
        // the activity is destroyed. Missing keys give null lists or parcelables and a timeEdit of
        // 0. All three values are forwarded anyway, so the caller decides from the extras which
        // edit took place.
        getHostActivity().supportFragmentManager.setFragmentResultListener(
            AppConstants.PRE_CHANNEL_ID,
            this
        ) { _, result ->
            val addressList =
                BundleCompat.getParcelableArrayList(result, AppConstants.ADDRESS_LIST, Places::class.java)
            val vehicleEdit =
                BundleCompat.getParcelable(result, AppConstants.VEHICLE_EDIT, QuoteRequestV2::class.java)
            val timeEdit = result.getLong(AppConstants.TIME_EDIT)

            val intent = Intent()
            intent.putExtra(AppConstants.ADDRESS_LIST, addressList)
            intent.putExtra(AppConstants.VEHICLE_EDIT, vehicleEdit)
            intent.putExtra(AppConstants.TIME_EDIT, timeEdit)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onBackPressed() {
        // Checks the fragment currently in R.id.fm_demand. The loading and unloading address
        // fragments also pop the host's back stack, and the multi-address fragment records an
        // event with the demand id. In every case the default back handling runs afterwards.
        with(supportFragmentManager.findFragmentById(R.id.fm_demand)) {
            when (this) {
                is LoadingAddressFragment, is UnloadingAddressFragment -> {
                    getHostActivity().supportFragmentManager.popBackStack()
                }
                is MultiAddressEntryFragment -> EventTracker.trackConfirmAlt(mDemandId)
            }
        }
        super.onBackPressed()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Passes the result to the imported permission handler first, then to the default
        // implementation.
        getHostActivity().handlePermissionsResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
