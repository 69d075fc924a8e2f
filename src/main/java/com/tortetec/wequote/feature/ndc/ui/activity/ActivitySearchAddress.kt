/*
 * Lets the user search for and pick one address, then returns it to the calling screen. The start
 * intent supplies the flow type, the location type, a start place, the demand id and the address
 * position. Typing in the search field runs a debounced query through PlacesViewModel, and the
 * results fill the recycler list. Saved loading and consignee lists fill a tabbed ViewPager2
 * instead. A pick from the list, or a selected address posted by the view model, passes through
 * applyStartLocation and handleSelection. It ends in finishWithSelection, either directly or after
 * the address type dialog calls back with onAddressTypeSelected.
 */
package com.tortetec.wequote.feature.ndc.ui.activity

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.tortetec.webase.AppUtils
import com.tortetec.webase.response.Places
import com.tortetec.webase.utils.LocationType
import com.tortetec.webase.utils.UserFlowType
import com.tortetec.wequote.R

import app.places.PlaceSelectAdapter
import address.AddressListFragment
import app.query.DemandPreviewScreen
import app.query.EventTracker
import app.query.FilterScreen
import app.base2.BaseActivity
import com.tortetec.consigner.BR
import clicks.setSafeOnClickListener
import analytics.keys.AppConstants
import analytics.keys.Resource
import app.databinding2.LocationSearchBindingBase as ActivitySearchAddressBinding
import app.navigation3.ActivityViewModels
import app.navigation3.WeQuoteActivityComponent
import app.charges.address.AddressTypeDialog
import app.di.ApplicationComponentAccess
import keys.SharedKeys
import app.loadstate.LoadingState
import app.quote.remote.LocationSearchDataSource
import util.AddressUtils
import app.places.viewmodel.PlacesViewModel

/**
 * Implements both adapter and dialog listener interfaces, so the search list and the address type
 * dialog report their picks back to this activity.
 */
class ActivitySearchAddress :
    BaseActivity<ActivitySearchAddressBinding, PlacesViewModel>(),
    PlaceSelectAdapter.PlaceSelectListener,
    AddressTypeDialog.AddressTypeListener {

    /**
     * Bundle.getLong returns 0 when the key is absent, and createIntent stores 0 for a null id, so
     * after readIntentExtras this is 0 rather than null when no demand was given.
     */
    private var mDemandId: Long? = null
    private var mLocationType: LocationType? = null
    /**
     * Stays -1 until a list item or the view-model selection supplies a position; the value goes
     * back to the caller in the result intent.
     */
    private var itemClickedPos: Int? = -1
    private var mUserFlowType: UserFlowType? = null
    private var startLocation: Places? = null
    /**
     * Bundle.getInt defaults to 0, which equals loadingAddressPosition, so a missing extra puts
     * the screen in the single-tab loading mode.
     */
    private var addressPosition: Int? = null

    /**
     * Replaced wholesale by the view-model observers, and then read by SearchPagerAdapter when it
     * builds the first page.
     */
    private var loadingLocationList = arrayListOf<Places>()
    private var consigneeLocationList = arrayListOf<Places>()

    /**
     * Backing list shared with the adapter; observers clear and refill it in place so the adapter
     * keeps the same reference.
     */
    private val listOfPlaces = ArrayList<Places>()

    // Adapter for search results
    private val adapter by lazy {
        PlaceSelectAdapter(listOfPlaces, this)
    }

    // Handler for debouncing search
    private val locationPlaceSearchLoader by lazy {
        // A dedicated handler, so removeCallbacksAndMessages(null) cancels only the pending
        // progress-spinner posts and not other main-thread work.
        Handler(Looper.getMainLooper())
    }

    /**
     * Kept as a single instance so applyStartLocation can detach and reattach exactly this
     * watcher.
     */
    private val startLocationTextListener = StartLocationTextWatcher()

    companion object {

        val addressPositionKey by lazy { "address_position" }
        // Position 0 marks the loading address flow; it also selects the loading list page in
        // SearchPagerAdapter.
        val loadingAddressPosition by lazy { 0 }
        val savedAddressListKey by lazy { "saved_address_list" }

        // The default addressPosition of 0 opens the screen in loading mode, with one
        // saved-address tab and no address type dialog.
        fun createIntent(
            context: Context,
            places: Places?,
            demandId: Long? = null,
            locationType: LocationType,
            userFlowType: UserFlowType,
            addressPosition: Int = 0,
        ): Intent {
            return Intent(context, ActivitySearchAddress::class.java).apply {
                val bundle = Bundle().apply {
                    putParcelable(AppConstants.userFlowType, userFlowType)
                    putParcelable(
                        SharedKeys.startLocationKey,
                        places
                    )
                    putParcelable(AppConstants.locationType, locationType)
                    putInt(addressPositionKey, addressPosition)
                    // A null demandId is stored as 0, because Bundle cannot hold a null long.
                    putLong(AppConstants.demandId, demandId ?: 0)
                }
                putExtras(bundle)
            }
        }
    }

    override fun injectDependencies() {
        WeQuoteActivityComponent.builder()
            .setBaseApplicationComponent(ApplicationComponentAccess.getApplicationComponent(this.applicationContext))
            .setWeQuoteActivityModule(ActivityViewModels(this))
            .build()
            .inject(this)
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun provideLayoutId(): Int {
        return R.layout.activity_search_address
    }

    /**
     * Registers all view-model observers. Search results go to the recycler list, and saved
     * loading and consignee lists rebuild the pager. A selected address finishes the selection.
     */
    override fun initView() {
        super.initView()

        // Observe status result for search suggestions
        viewModel.getPlaceResult().observe(this) {
            // clearSearchResults sits outside the success lambda, so the pending spinner is
            // cancelled and the clear button restored on every emission, including failures.
            handleApiResult(it, { response ->
                listOfPlaces.clear()
                response.listOfPlaces?.let { places -> listOfPlaces.addAll(places) }
                adapter.notifyDataSetChanged()

                // Scroll to top after data update with delay
                scrollToTopDelayed()
            })
            // Clear loading state
            clearSearchResults()
        }

        // Observe place result for search suggestions
        viewModel.getPlaceDetails().observe(this) {
            handleApiResult(it, { response ->
                listOfPlaces.clear()
                response.listOfPlaces?.let { places -> listOfPlaces.addAll(places) }
                adapter.notifyDataSetChanged()

                // Scroll to top after data update with delay
                scrollToTopDelayed()
            })
            // Clear loading state
            clearSearchResults()
        }

        // Observe loading location results
        viewModel.getDistanceResult().observe(this) {
            // Each success replaces the loading list and installs a new pager adapter, so the
            // pages are created again from the fresh list.
            when (it.status) {
                Resource.Status2.SUCCESS -> {
                    loadingLocationList.clear()
                    it.data?.listOfPlaces?.let { places ->
                        loadingLocationList = places
                    }
                    binding.viewPager.adapter =
                        SearchPagerAdapter(supportFragmentManager, lifecycle)
                }

                else -> {
                    showErrorMessage(it.message ?: AppUtils.resolveString(R.string.com_some_error_occured))
                }
            }
        }

        // Observe consignee location results
        viewModel.getStatusResult().observe(this) {
            when (it.status) {
                Resource.Status2.SUCCESS -> {
                    consigneeLocationList.clear()
                    it.data?.listOfPlaces?.let { places ->
                        consigneeLocationList = places
                    }
                    binding.viewPager.adapter =
                        SearchPagerAdapter(supportFragmentManager, lifecycle)
                }

                else -> {
                    showErrorMessage(it.message ?: AppUtils.resolveString(R.string.com_some_error_occured))
                }
            }
        }

        // Observe selected address
        viewModel.getSelectedAddress().observe(this) {
            // A selection posted by the view model takes the same path as a tap in the list,
            // recording the position and then applying the place.
            it?.let { (place, position) ->
                itemClickedPos = position
                applyStartLocation(place = place)
            }
        }
    }

    /**
     * The page count matches the tabs added in setupTabs: one page when addressPosition is 0, two
     * otherwise.
     */
    inner class SearchPagerAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) :
        FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun getItemCount(): Int {
            return when (addressPosition) {
                loadingAddressPosition -> {
                    1
                }

                else -> {
                    2
                }
            }
        }

        /**
         * Page 0 always shows the loading list and any other page the consignee list; in loading
         * mode only page 0 exists.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                loadingAddressPosition -> {
                    AddressListFragment.newInstance(loadingLocationList, position)
                }

                else -> {
                    AddressListFragment.newInstance(consigneeLocationList, position)
                }
            }
        }
    }

    /**
     * Sends the query to the view-model fetch chosen by mLocationType and adjusts which views are
     * visible; a null or unlisted type does nothing.
     */
    private fun runSearch(query: String) {
        when (mLocationType) {
            LocationType.FROM_LOCATION -> {
                viewModel.fetchEndPlaces(query, false, flowType = mUserFlowType)
                // Empty state is only shown while there is no query
                if (TextUtils.isEmpty(query)) {
                    binding.emptyStateView.visibility = View.VISIBLE
                } else {
                    binding.emptyStateView.visibility = View.GONE
                }
            }

            LocationType.TO_LOCATION -> {
                viewModel.fetchStartPlaces(query, false, flowType = mUserFlowType)
            }

            // For a via location, an empty query shows the saved-address tabs and pager, and any
            // text switches to the recycler of search results.
            LocationType.VIA_LOCATION -> {
                viewModel.setFlowType(LoadingState.LOADING)
                viewModel.setFlowType(LoadingState.CONSIGNEE)
                if (TextUtils.isEmpty(query).not()) {
                    viewModel.fetchEndPlaces(query, false, flowType = mUserFlowType)
                    binding.tabLayout.visibility = View.GONE
                    binding.viewPager.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                } else {
                    binding.tabLayout.visibility = View.VISIBLE
                    binding.viewPager.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                }
            }

            else -> {}
        }
    }

    /**
     * Order matters. The extras are read first because the toolbar, the tabs and the adapter mode
     * depend on them. The watcher is added after the initial setText, so prefilled text does not
     * start a second search. updateClearButton then reflects that prefilled text, because
     * onTextChanged never ran for it.
     */
    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        readIntentExtras()
        setupToolbar()
        setupClickListeners()
        setupSearchField()
        setupTabs()
        setupRecyclerView()
        updateClearButton()
    }

    private fun readIntentExtras() {
        intent?.extras?.let {
            mUserFlowType =
                it.getParcelable(AppConstants.userFlowType) as UserFlowType?
            mLocationType = it.getParcelable(AppConstants.locationType) as LocationType?
            startLocation = it.getParcelable(SharedKeys.startLocationKey)
            mDemandId = it.getLong(AppConstants.demandId)
            // For example, an intent built with addressPosition 2 shows "2" in positionText and
            // later gets two tabs.
            addressPosition = it.getInt(addressPositionKey)

            addressPosition?.let { position ->
                binding.positionText.text = position.toString()
            }

            // Set initial text
            binding.startLocation.setText(startLocation?.address)

            // Setup UI based on location type
            when (mLocationType) {
                LocationType.FROM_LOCATION -> {
                    binding.startLocation.hint = AddressUtils.getString2(
                        R.string.qu_start_location_hint
                    )
                    binding.ivLocationIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.ic_start
                        )
                    )

                    // The select-all runs 500 ms later on the main thread, after the prefilled
                    // address has been set above.
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.startLocation.selectAll()
                    }, 500)

                    adapter.setForStartLocation(true)
                }

                LocationType.TO_LOCATION -> {
                    binding.startLocation.hint = AddressUtils.getString2(
                        R.string.qu_end_location_hint
                    )
                    binding.ivLocationIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.ic_end
                        )
                    )
                    adapter.setForStartLocation(false)
                }

                LocationType.VIA_LOCATION -> {
                    binding.startLocation.hint = AddressUtils.getString2(
                        R.string.od_enter_location_hint
                    )
                    binding.ivLocationIcon.visibility = View.GONE
                    binding.positionText.visibility = View.VISIBLE
                    binding.emptyStateView.visibility = View.GONE

                    // Unlike the start case, a via location focuses the field and selects its text
                    // immediately.
                    binding.startLocation.requestFocus()
                    binding.startLocation.selectAll()
                    adapter.setForStartLocation(true)
                }

                else -> {}
            }

            // Trigger initial search
            val query = startLocation?.locationName ?: ""
            // The initial search uses the place's locationName, while the field shows its address;
            // with no start place the query is empty.
            runSearch(query)
        }
    }

    /**
     * Must run after readIntentExtras, since the title check reads mLocationType.
     */
    private fun setupToolbar() {
        if (mLocationType == LocationType.VIA_LOCATION) {
            binding.toolbar.title.text = getString(R.string.qu_select_location)
        }

        binding.toolbar.title.visibility = View.VISIBLE
        binding.toolbar.endImage.visibility = View.GONE
        binding.toolbar.backButton.visibility = View.VISIBLE
        // Back reports a cancelled result with no data, after the flow-specific back event is
        // tracked.
        binding.toolbar.backButton.setSafeOnClickListener {
            trackBackNavigation()
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    private fun setupClickListeners() {
        // Setting null text triggers the watcher, which sees an empty query and runs
        // runSearch("").
        binding.ivClearStart.setSafeOnClickListener {
            binding.startLocation.setText(null)
        }

        // Call fetchDemandAudit when search field is clicked
        binding.startLocation.setSafeOnClickListener {
            // Only records a tracking event, and only in the confirm-demand flow, before
            // refocusing the field and selecting its text.
            fetchDemandAudit()
            binding.startLocation.requestFocus()
            binding.startLocation.selectAll()
        }
    }

    private fun setupSearchField() {
        // On each focus gain the adapter is set to start-location mode only for FROM_LOCATION, so
        // a via location set to true earlier becomes false here.
        binding.startLocation.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                if (mLocationType == LocationType.FROM_LOCATION) {
                    adapter.setForStartLocation(true)
                } else {
                    adapter.setForStartLocation(false)
                }
            }
        }

        binding.startLocation.addTextChangedListener(startLocationTextListener)
    }

    /**
     * Adds one tab labelled as saved loading addresses when addressPosition is 0, and loading and
     * unloading tabs otherwise; a null position adds none.
     */
    private fun setupTabs() {
        addressPosition?.let {
            if (it == loadingAddressPosition) {
                binding.tabLayout.addTab(
                    binding.tabLayout.newTab().setText(
                        R.string.qu_saved_loading_address
                    )
                )
            } else {
                binding.tabLayout.addTab(
                    binding.tabLayout.newTab().setText(
                        R.string.qu_loading
                    )
                )
                binding.tabLayout.addTab(
                    binding.tabLayout.newTab().setText(
                        R.string.qu_unloading
                    )
                )
            }
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Tab and pager are synced both ways. Selecting an already-selected tab calls
                    // onTabReselected, not onTabSelected, so the two listeners do not loop.
                    binding.viewPager.currentItem = it.position
                    // Call EventTracker.trackFilter based on tab position
                    EventTracker.trackFilter(
                        when (it.position) {
                            0 -> "loading"
                            else -> "unloading"
                        }
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position))
            }
        })
    }

    private fun setupRecyclerView() {
        binding.recyclerView.adapter = adapter
    }

    /**
     * Removes any pending post, then shows the spinner only if no result clears it within
     * PLACE_API_CALL_WAIT. A fast response therefore never shows the spinner.
     */
    private fun scheduleSearchResults() {
        locationPlaceSearchLoader.removeCallbacksAndMessages(null)
        locationPlaceSearchLoader.postDelayed({
            binding.progressView.visibility = View.VISIBLE
            binding.ivClearStart.visibility = View.GONE
        }, LocationSearchDataSource.PLACE_API_CALL_WAIT)
    }

    /**
     * Cancels a spinner that has not yet appeared, hides one that has, and restores the clear
     * button according to the current text.
     */
    private fun clearSearchResults() {
        locationPlaceSearchLoader.removeCallbacksAndMessages(null)
        binding.progressView.visibility = View.GONE
        updateClearButton()
    }

    /**
     * The watcher is detached around setText, so filling in the chosen address does not start a
     * new search.
     */
    private fun applyStartLocation(place: Places) {
        binding.startLocation.removeTextChangedListener(startLocationTextListener)
        binding.startLocation.setText(place.address)
        binding.startLocation.addTextChangedListener(startLocationTextListener)
        startLocation = place

        // startLocation was just assigned a non-null place, so in practice this reaches
        // handleSelection through the else branch.
        if (binding.startLocation.text.toString().trim().isEmpty() && startLocation == null) {
            binding.startLocation.requestFocus()
            runSearch("")
            handleSelection()
        } else {
            handleSelection()
        }
    }

    /**
     * Drives the search from typing: onTextChanged keeps the clear button in step, and
     * afterTextChanged decides whether to query.
     */
    private inner class StartLocationTextWatcher : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            updateClearButton()
        }

        override fun afterTextChanged(editable: Editable?) {
            val query = binding.startLocation.text.toString()

            // "abc" (3 chars) schedules the spinner and searches. "  " trims to empty and runs
            // runSearch(""). "ab" only clears, with no query. Three spaces pass the length check
            // and are searched as they are.
            if (query.length > 2) {
                scheduleSearchResults()
                runSearch(query)
            } else if (query.trim().isEmpty()) {
                runSearch("")
            } else {
                clearSearchResults()
            }
        }
    }

    /**
     * The scroll is posted 100 ms after notifyDataSetChanged, so it runs after the list has been
     * refreshed.
     */
    private fun scrollToTopDelayed() {
        Handler(Looper.getMainLooper()).postDelayed({
            binding.recyclerView.scrollToPosition(0)
        }, 100)
    }

    private fun updateClearButton() {
        binding.ivClearStart.visibility =
            if (TextUtils.isEmpty(binding.startLocation.text)) View.GONE else View.VISIBLE
    }

    /**
     * With a null addressPosition nothing happens after the keyboard is hidden. Loading mode
     * finishes at once. A via location with a placeId waits for the dialog, and all other cases
     * finish.
     */
    private fun handleSelection() {
        hideKeyboard()

        addressPosition?.let {
            if (it == loadingAddressPosition) {
                finishWithSelection()
                return
            }

            // For a via location with a placeId set, the address type dialog is shown and finishing
            // waits for onAddressTypeSelected.
            if (startLocation?.placeId != null && mLocationType == LocationType.VIA_LOCATION) {
                AddressTypeDialog.newInstance(this)
                    .show(supportFragmentManager, AddressTypeDialog::class.java.simpleName)
            } else {
                finishWithSelection()
            }
        }
    }

    private fun trackBackNavigation() {
        when (mUserFlowType) {
            UserFlowType.CREATE_DEMAND_V3 -> {
                EventTracker.trackSearchLoadingLocationBack()
            }

            UserFlowType.CONFIRM_DEMAND_V3 -> {
                EventTracker.trackUpdateLoadingAddBackFromSearch(demandId = mDemandId.toString())
            }

            else -> {}
        }
    }

    /**
     * The startLocation text argument is not read here; position and pastDemandSource feed the
     * flow-specific events.
     */
    private fun trackItemSelection(
        data: Places,
        position: Int,
        startLocation: String,
        pastDemandSource: Int
    ) {
        when (mUserFlowType) {
            UserFlowType.CREATE_DEMAND_V3 -> {
                EventTracker.trackFilteredCount(
                    AddressUtils.getTypeCode(data.name),
                    position,
                    "na"
                )
                // Reports the pick as position over the list size, e.g. "3/10" for position 3 in
                // ten results.
                EventTracker.trackSearchLoadingLocationSelectDemand(
                    "${position}/${adapter.itemCount}"
                )
            }

            UserFlowType.CONFIRM_DEMAND_V3 -> {
                EventTracker.trackUpdateLoadingAddSavedAddress(
                    mDemandId.toString(),
                    position,
                    pastDemandSource
                )
            }

            else -> {}
        }
    }

    private fun fetchDemandAudit() {
        when (mUserFlowType) {
            UserFlowType.CONFIRM_DEMAND_V3 -> {
                EventTracker.trackUpdateLoadingAddContinueFromSearch(demandId = mDemandId.toString())
            }

            else -> {}
        }
    }

    /**
     * Sends the place, the clicked position and the location type back with RESULT_OK. This
     * happens only when the search field holds text; with an empty field the activity stays open
     * and no result is set.
     */
    private fun finishWithSelection() {
        // The loading address flow always marks the chosen place as a loading point
        if (addressPosition == loadingAddressPosition) {
            // The caller therefore always receives LOADING as the address type in loading mode,
            // whatever the place carried before.
            startLocation?.addressType = LoadingState.LOADING.name
        }

        val intent = Intent()
        if ((binding.startLocation.text?.length ?: 0) > 0) {
            intent.putExtra(
                SharedKeys.startLocationKey,
                startLocation
            )
            intent.putExtra(
                AppConstants.position,
                itemClickedPos
            )
            // Cast with as?, so a type that is not Parcelable is sent as null instead of throwing.
            intent.putExtra(
                AppConstants.locationType,
                mLocationType as? Parcelable
            )
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    // PlaceSelectListener implementation
    override fun onStartLocationSelected(data: Places, position: Int, pastDemandSource: Int) {
        // The position is stored before applyStartLocation, which may finish the activity and send
        // this value in the result.
        itemClickedPos = position
        val startLocation = binding.startLocation.text.toString()
        trackItemSelection(data, position, startLocation, pastDemandSource)
        applyStartLocation(data)
    }

    /**
     * Unlike a start pick, this leaves itemClickedPos unchanged, so the result carries the earlier
     * value (initially -1).
     */
    override fun onEndLocationSelected(data: Places, position: Int, pastDemandSource: Int) {
        applyStartLocation(data)
    }

    /**
     * Runs on every resume, including when the address type dialog closes, calling the
     * flow-specific screen hook.
     */
    override fun onResume() {
        super.onResume()
        when (mUserFlowType) {
            UserFlowType.CREATE_DEMAND_V3 -> {
                FilterScreen.submitFilter()
            }

            UserFlowType.CONFIRM_DEMAND_V3 -> {
                DemandPreviewScreen.resetDemand()
            }

            else -> {}
        }
    }

    // AddressTypeListener implementation
    override fun onAddressTypeSelected(addressType: LoadingState) {
        startLocation?.addressType = addressType.name

        // For example, LOADING is tracked with "lp", and every other type with "up".
        val countString = when (addressType) {
            LoadingState.LOADING -> "lp"
            else -> "up"
        }

        EventTracker.trackFilteredSource(
            addressType.name,
            itemClickedPos,
            countString
        )

        // Finishing is deferred until here, so the returned place already carries the address type
        // chosen in the dialog.
        finishWithSelection()
    }
}
