/*
 * Shows the address-entry screen, starting with either a single-route fragment or a multi-stop
 * fragment depending on the lane count carried by the launch intent. createIntent packs the places
 * list, flags, count and checking-price value into that intent. initData then builds the toolbar,
 * and readIntentExtras unpacks the extras, stores the checking-price value and adds the first
 * fragment. Later fragment changes arrive through the view model's fragmentObserver and go on the
 * back stack. The toolbar back button logs a back event, chosen by the fragment currently shown,
 * before the back press is handled.
 */
package com.tortetec.wequote.feature.multiAddress.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import com.tortetec.webase.pagePerformance.PageEnum
import com.tortetec.webase.response.Places
import com.tortetec.webase.utils.CheckingPriceEnum

import clicks.setSafeOnClickListener

import com.tortetec.wequote.R

import feature.multiaddress.ui.AddressEntryFragment
import multiaddress.MultiAddressEntryFragment

import util.AddressUtils

import app.address.AddressViewModel
import app.base2.BaseActivity
import app.databinding2.ToolbarFragmentBinding
import app.di.ApplicationComponentAccess
import app.navigation3.ActivityViewModels
import app.navigation3.WeQuoteActivityComponent
import app.perf.PerformanceTracer
import app.query.EventTracker

import analytics.keys.AppConstants

import com.tortetec.consigner.BR
import keys.SharedKeys

class ActivityDemandAddressEntry :
    BaseActivity<ToolbarFragmentBinding, AddressViewModel>() {
    /**
     * Set only by readIntentExtras, and null when the intent carries no checking-price extra; it
     * picks the back event for AddressEntryFragment and is passed on to that fragment.
     */
    private var checkingPriceFlow: CheckingPriceEnum? = null

    override fun prepare() {
        // Builds the activity's dependency component from the application component and an
        // ActivityViewModels module bound to this activity, then injects into this activity.
        WeQuoteActivityComponent.builder().setBaseApplicationComponent(
            ApplicationComponentAccess.getApplicationComponent(this.applicationContext)
        ).setWeQuoteActivityModule(ActivityViewModels(this)).build().inject(
            this
        )
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun provideLayoutId(): Int {
        return R.layout.activity_demand_address_entry
    }

    override fun initView() {
        super.initView()
        // Each emitted fragment replaces the container's content and goes on the back stack under
        // its class's simple name, so a back press returns to the fragment shown before it;
        // commitAllowingStateLoss lets the commit run after the activity state is saved, though
        // the change may then not survive a restore.
        viewModel.fragmentObserver.observe(this) { fragment ->
            activity?.supportFragmentManager?.beginTransaction()
                ?.setReorderingAllowed(true)
                ?.replace(R.id.fmAddressEntry, fragment, fragment::class.simpleName)
                ?.addToBackStack(fragment::class.simpleName)
                ?.commitAllowingStateLoss()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        setupToolbar()
        readIntentExtras()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun trackCurrentFragment() {
        // If the container holds no fragment, nothing is logged, and a fragment of any other type
        // is ignored.
        supportFragmentManager.findFragmentById(binding.fragmentContainer.id)?.let {
            when (it) {
                is AddressEntryFragment -> {
                    // In the just-checking-price flow, the back tap is logged under the jcp
                    // add-selection screen.
                    when (AddressUtils.isJustCheckingPrice((checkingPriceFlow))) {
                        true -> EventTracker.trackJcpAddSelectionBack()
                        else -> EventTracker.trackAddSelectionBack()
                    }
                }

                is MultiAddressEntryFragment -> {
                    EventTracker.trackViaPointsBack()
                }

                else -> {}
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            title.text = getString(R.string.qu_route_lane)
            backButton.visibility = View.VISIBLE
            backButton.setColorFilter(Color.BLACK)
            backButton.setSafeOnClickListener {
                // Logging runs before the back press so it records the fragment being left, not
                // the one shown after it.
                trackCurrentFragment()
                onBackPressed()
            }
        }
    }

    private fun readIntentExtras() {
        // Yields null when the extra was never set, including when createIntent got a
        // checking-price value that is not Parcelable.
        checkingPriceFlow = intent?.getParcelableExtra(
            AddressEntryFragment.CHECKING_PRICE
        )
        // No fragment is added unless the places list is present; createIntent with null places
        // stores a null list, which reads back as null here, and a missing count reads back as 0.
        intent?.extras?.let { extras ->
            extras.getParcelableArrayList<Places>(
                SharedKeys.placesKey
            )?.also { places ->
                showAddressFragment(
                    places = places,
                    focusLocation = extras.getBoolean(
                        AddressEntryFragment.FOCUS_START_LOCATION
                    ),
                    isEdit = extras.getBoolean(
                        AppConstants.isEdit
                    ),
                    lanesCount = extras.getInt(AppConstants.count),
                    checkingPrice = checkingPriceFlow
                )
            }
        }
    }

    private fun showAddressFragment(
        places: ArrayList<Places>,
        focusLocation: Boolean,
        isEdit: Boolean,
        lanesCount: Int?,
        checkingPrice: CheckingPriceEnum?
    ) {
        // The first fragment is added rather than replaced and is not put on the back stack, so
        // back from it leaves the activity. A recreated activity keeps its restored fragment.
        if (supportFragmentManager.findFragmentById(R.id.fmAddressEntry) != null) return
        supportFragmentManager.beginTransaction().also {
            // Only more than two lanes select the multi-stop fragment: a count of 3 takes the
            // first branch, while 2, 0 or no count take the single-route branch, which alone
            // receives focusLocation and checkingPrice.
            when ((lanesCount ?: 0) > 2) {
                true -> {
                    PerformanceTracer.startTraceIfAbsent(PageEnum.MULTI_ADDRESS_ENTRY.value)
                    it.add(
                        R.id.fmAddressEntry,
                        MultiAddressEntryFragment.newInstance(
                            places = places,
                            isEdit = isEdit
                        )
                    ).commit()
                }

                else -> {
                    PerformanceTracer.startTraceIfAbsent(PageEnum.ADDRESS_ENTRY.value)
                    it.add(
                        R.id.fmAddressEntry, AddressEntryFragment.newInstance(
                            places = places,
                            focusLocation = focusLocation,
                            isEdit = isEdit,
                            checkingPrice = checkingPrice
                        )
                    ).commit()
                }
            }
        }
    }

    companion object {
        /**
         * Builds the intent that readIntentExtras reads back; every value except checkingPrice
         * goes into one bundle merged in by putExtras, and a null count is stored as 0.
         */
        fun createIntent(
            context: Context,
            places: ArrayList<Places>?,
            focusLocation: Boolean = false,
            isEdit: Boolean = false,
            isMyTrip: Boolean = false,
            count: Int? = null,
            checkingPrice: CheckingPriceEnum? = null
        ) = Intent(
            context,
            ActivityDemandAddressEntry::class.java
        ).also { intent ->
            val bundle = Bundle().apply {
                putBoolean(AddressEntryFragment.FOCUS_START_LOCATION, focusLocation)
                putBoolean(AppConstants.isEdit, isEdit)
                putBoolean(AppConstants.isMyTrip, isMyTrip)
                putParcelableArrayList(SharedKeys.placesKey, places)
                putInt(AppConstants.count, count ?: 0)
            }
            intent.putExtra(AddressEntryFragment.CHECKING_PRICE, checkingPrice as? Parcelable)
            intent.putExtras(bundle)
        }
    }
}
