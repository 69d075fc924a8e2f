/*
 * Lets the user build and edit an ordered list of route stops. The stops come in through the
 * arguments, each one is edited by launching a search screen, and rows are reordered by dragging.
 * readArguments stores the list on the shared AddressViewModel, adding one blank entry while under
 * the cap, and setupRecyclerView then hands that list to PlacesAdapter. onAddressResult writes
 * each picked place back into both the adapter and the view model, while the view-model observers
 * patch coordinates into adapter entries. The continue button requires the last filtered entry to
 * be in the CONSIGNEE state. It then either returns the list to the calling activity in the edit
 * flow, or asks the view model to submit it, in which case a later SUCCESS status opens demand
 * creation through submitAddresses.
 */
package feature.multiaddress.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.keys.AppConstants
import analytics.keys.Resource
import app.address.AddressViewModel
import base.BaseActivity
import app.databinding2.FragmentListBinding
import app.di.ApplicationComponentAccess
import app.loadstate.LoadingState
import app.navigation3.ActivityViewModels
import app.navigation3.WeQuoteActivityComponent
import app.perf.PerformanceTracer
import app.evsania.PlaceMapper
import app.query.EventTracker
import app.query.RouteInputScreen
import clicks.setSafeOnClickListener
import com.tortetec.webase.pagePerformance.PageEnum
import com.tortetec.webase.response.Places
import com.tortetec.webase.utils.LocationType
import com.tortetec.webase.utils.UserFlowType
import com.tortetec.wequote.R
import com.tortetec.wequote.feature.ndc.ui.activity.ActivityDemandCreation
import com.tortetec.wequote.feature.ndc.ui.activity.ActivitySearchAddress
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartActivityContract
import places.PlacesAdapter
import places.SwipeCallback
import com.tortetec.consigner.BR
import th.PlaceListener
import keys.SharedKeys
import util.AddressUtils
import java.util.Collections

class MultiAddressEntryFragment : TicketDetailsSheet<FragmentListBinding>() {

    /**
     * Read in readArguments; decides whether a finished list is returned as an activity result or
     * passed on to demand creation.
     */
    private var isEditFlow = false

    /**
     * Registered while the fragment is being constructed, since the Activity Result API requires
     * registration before the fragment is started; every result is handled by onAddressResult.
     */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityContract()) { onAddressResult(it) }

    companion object {
        private val addressListKey by lazy { "address_list" }
        val addressListArgKey get() = addressListKey
        /**
         * Cap on the number of entries. readArguments appends a blank row only while the list is
         * below this cap, and setupRecyclerView flags lastItem when the list is exactly this size.
         * For example, five incoming addresses get no blank row, while three become four.
         */
        private val totalAddressCount by lazy { 5 }
        val maxAddressCount get() = totalAddressCount

        /**
         * The addresses and the edit flag are stored under the same keys that readArguments reads
         * back.
         */
        fun newInstance(addresses: ArrayList<Places>, isEditFlow: Boolean = false): MultiAddressEntryFragment =
            MultiAddressEntryFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(addressListArgKey, addresses)
                    putBoolean(AppConstants.READER.isEdit, isEditFlow)
                }
            }
    }

    override fun provideLayoutId(): Int = R.layout.fragment_multi_address_entry

    override fun getBindingVariable(): Int = BR.viewModel

    /**
     * Built from the application component and the hosting BaseActivity; when the fragment has no
     * activity, or the host is not a BaseActivity, null is passed to the builder instead.
     */
    override fun injectDependencies() {
        WeQuoteActivityComponent
            .builder()
            .setBaseApplicationComponent(
                activity?.applicationContext?.let { ApplicationComponentAccess.getApplicationComponent(it) }
            )
            .setWeQuoteActivityModule((activity as? BaseActivity<*, *>)?.let { ActivityViewModels(it) })
            .build()
            .inject(this)
    }

    override fun observeViewModel() {
        with(viewModel as AddressViewModel) {
            // Both ends arrive together: data.first goes to the first filtered entry and
            // data.second to the last. This happens only when there are at least two entries, so
            // first and last are distinct rows.
            locationResults.observe(this@MultiAddressEntryFragment) {
                hideProgress()
                if (it.status == Resource.Status2.SUCCESS) {
                    val places = adapter.filteredPlaces
                    if ((places?.size ?: 0) > 1) {
                        places?.first()?.latLng(it.data?.first)
                        places?.last()?.latLng(it.data?.second)
                        refreshListState()
                    }
                } else {
                    showErrorMessage(
                        it.message ?: AddressUtils.getString(R.string.com_some_error_occured)
                    )
                }
            }

            // Needs only one entry, because only the first row receives coordinates.
            startLocation.observe(this@MultiAddressEntryFragment) {
                hideProgress()
                if (it.status == Resource.Status2.SUCCESS) {
                    val places = adapter.filteredPlaces
                    if ((places?.size ?: 0) > 0) {
                        places?.first()?.latLng(it.data?.first)
                        refreshListState()
                    }
                } else {
                    showErrorMessage(
                        it.message ?: AddressUtils.getString(R.string.com_some_error_occured)
                    )
                }
            }

            // Requires more than one entry, so the end coordinates never land on the first row.
            endLocation.observe(this@MultiAddressEntryFragment) {
                hideProgress()
                if (it.status == Resource.Status2.SUCCESS) {
                    val places = adapter.filteredPlaces
                    if ((places?.size ?: 0) > 1) {
                        places?.last()?.latLng(it.data?.second)
                        refreshListState()
                    }
                } else {
                    showErrorMessage(
                        it.message ?: AddressUtils.getString(R.string.com_some_error_occured)
                    )
                }
            }

            // Uses the itemPosition stored in onPlaceClick. Null or -1 means no row was chosen,
            // and then only the progress indicator is hidden. It indexes adapter.places rather
            // than filteredPlaces, so the index matches the clicked row.
            itemLocation.observe(this@MultiAddressEntryFragment) {
                hideProgress()
                if (it.status == Resource.Status2.SUCCESS) {
                    val position = itemPosition
                    if (position != null && position != -1) {
                        adapter.places?.get(position)?.latLng(it.data)
                        refreshListState()
                    }
                } else {
                    showErrorMessage(
                        it.message ?: AddressUtils.getString(R.string.com_some_error_occured)
                    )
                }
            }

            addressEntryStatus.observe(this@MultiAddressEntryFragment) {
                when (it.status) {
                    Resource.Status2.ERROR ->
                        showErrorMessage(it.message ?: getString(R.string.com_some_error_occured))
                    Resource.Status2.SUCCESS -> {
                        submitAddresses()
                        // Marking the same object as LOADING means a redelivery of it, as LiveData
                        // does when an observer becomes active again, does not call
                        // submitAddresses a second time.
                        it.status = Resource.Status2.LOADING
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Order matters: readArguments must fill addressesList before setupRecyclerView hands it to
     * the adapter.
     */
    override fun setupViews(view: View) {
        readArguments()
        setupStickyButton()
        setupRecyclerView()
        setupHeader()
        logScreenShown()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so stopTrace is called each time the screen comes back, not only
        // on first display.
        PerformanceTracer.stopTrace(PageEnum.MULTI_ADDRESS_ENTRY.value)
        RouteInputScreen.setupListeners()
    }

    private fun readArguments() {
        arguments?.apply {
            val addresses = getParcelableArrayList<Places>(addressListArgKey)
            isEditFlow = getBoolean(AppConstants.READER.isEdit)

            addresses?.let {
                with(viewModel as AddressViewModel) {
                    addressesList = it
                    // Adds an empty Places as the next row to fill. For example, two addresses
                    // become three rows, but five stay five.
                    if ((addressesList?.size ?: 0) < maxAddressCount) addressesList?.add(Places())
                }
            }
        }
    }

    private fun logScreenShown() =
        EventTracker.trackViaPointsView()


    private fun submitAddresses() {
        val formattedList = adapter.filteredPlaces
        // Shows the error when filteredPlaces is null or when persistAddressesAndNavigate returns
        // false.
        if (formattedList?.let { persistAddressesAndNavigate(it) } != true) {
            showErrorMessage(getString(R.string.qu_fill_loading_unloading_address))
        }
    }

    // Returns false only when the edit flow has no activity to finish
    private fun persistAddressesAndNavigate(list: ArrayList<Places>): Boolean =
        if (isEditFlow) {
            val data = Intent().putParcelableArrayListExtra(SharedKeys.addressesKey, list)
            activity?.setResult(Activity.RESULT_OK, data)
            activity?.finish() != null
        } else {
            // With no context nothing is started, yet the branch still reports true.
            context?.let {
                startActivity(
                    ActivityDemandCreation.newIntent(it, null, list)
                )
            }
            true
        }

    private fun onAddressResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Defaults to -1 when the extra is absent. It feeds only trackAddressSelection; the
            // row actually written is itemPosition from the view model.
            val position = result.data?.getIntExtra(AppConstants.READER.position, -1)
            result.data?.getParcelableExtra<Places>(SharedKeys.placeKey)?.let { place ->
                with(viewModel as AddressViewModel) {
                    itemPosition?.let { pos ->
                        if ((addressesList?.size ?: 0) < maxAddressCount) {
                            // Below the cap, an entry with no loading state is the blank row and
                            // goes through updatePlaceAt, while an entry that already has a state
                            // is overwritten with setPlaceAt. At the cap, every row uses
                            // setPlaceAt.
                            if (addressesList?.get(pos)?.loadingState() == null) {
                                adapter.updatePlaceAt(pos, place)
                            } else {
                                adapter.setPlaceAt(pos, place)
                            }
                        } else {
                            adapter.setPlaceAt(pos, place)
                        }
                        trackAddressSelection(position, place)
                        // Keeps the view model's list in step with the adapter at the same index.
                        addressesList?.set(pos, place)
                        onPlaceSelected(place)
                    }
                }
            }
        }
    }

    private val swipeGesture = object : SwipeCallback() {
        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            // While a row is held it gets the background colour; clearView turns it white again
            // when the gesture ends.
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                val background = context?.let {
                    ContextCompat.getColor(it, R.color.colorBackground)
                }
                background?.let { viewHolder?.itemView?.setBackgroundColor(it) }
            }
        }

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            // Both indices refer to adapter.places, the same list that itemLocation indexes.
            val fromPosition = viewHolder.absoluteAdapterPosition
            val toPosition = target.absoluteAdapterPosition

            adapter.places?.let { items ->
                // The first entry stays in place
                if (fromPosition != 0 && toPosition != 0) {
                    // Exchanges only the two rows involved in this step of the drag, so a longer
                    // drag is built up from successive calls.
                    Collections.swap(items, fromPosition, toPosition)
                    placePair(items, fromPosition, toPosition).also {
                        EventTracker.trackIndexedSource(it.first, it.second)
                    }
                    // Only the move is reported while the row is held; the rows rebind for their
                    // new indices once the gesture ends in clearView.
                    adapter.notifyItemMoved(fromPosition, toPosition)
                    onListChanged()
                } else {
                    return false
                }
            }
            return true
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            context?.let { ContextCompat.getColor(it, R.color.white) }?.let {
                viewHolder.itemView.setBackgroundColor(it)
            }
            // Posted so that all rows are rebound after the touch helper's callback returns,
            // rather than inside it.
            recyclerView.post { adapter.notifyItemRangeChanged(0, adapter.itemCount) }
        }
    }

    private fun placePair(items: MutableList<Places>?, fromPosition: Int, toPosition: Int) =
        Pair("", "")

    private fun trackAddressSelection(position: Int?, place: Places) {
        // Only CONSIGNEE and LOADING entries are tracked; any other state, including null, sends
        // no event.
        if (place.loadingState() == LoadingState.CONSIGNEE.name) {
            EventTracker.trackCountSource(
                AddressUtils.getTypeCode(place.type()), position
            )
        } else if (place.loadingState() == LoadingState.LOADING.name) {
            EventTracker.trackSourceCount(
                AddressUtils.getTypeCode(place.type()), position
            )
        }
    }

    private fun setupRecyclerView() {
        adapter = PlacesAdapter(
            arrayListOf(),
            object : PlaceListener {
                // The type argument is treated as the row index: it is stored as itemPosition and
                // passed on as addressIndex, so the search result comes back to the same row.
                override fun onPlaceClick(place: Places, type: Int, itemCount: Int) {
                    (viewModel as AddressViewModel).itemPosition = type
                    resultLauncher.launch(
                        context?.let {
                            ActivitySearchAddress.newIntent(
                                it, place, locationType = LocationType.VIA_LOCATION, userFlowType = UserFlowType.CREATE_DEMAND_V3, addressIndex = type
                            )
                        }
                    )
                }

                override fun onAddClicked() {
                    onListChanged()
                }
            }
        )
        binding.itemList.layoutManager = LinearLayoutManager(context)
        binding.itemList.adapter = adapter
        // lastItem is set only when the list is exactly at the cap, which happens when the
        // cap-sized list arrived with no blank row added.
        adapter.places = (viewModel as AddressViewModel).addressesList
        if ((viewModel as AddressViewModel).addressesList?.size == maxAddressCount) {
            adapter.lastItem = true
        }
        ItemTouchHelper(
            swipeGesture
        ).attachToRecyclerView(binding.itemList)
    }

    private fun setupStickyButton() {
        binding.stateHolder.continueButton.apply {
            text = getString(R.string.qu_continue)
            background.setTint(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.black
                )
            )
            setSafeOnClickListener {
                adapter.filteredPlaces?.let {
                    // A list that does not end in a CONSIGNEE entry is rejected with the invalid
                    // address dialog, and nothing is submitted.
                    if (it.last().loadingState() == LoadingState.CONSIGNEE.name) {
                        persistAddresses(it)
                        // The edit flow returns right away, while the other flow waits for
                        // addressEntryStatus to report SUCCESS, which then calls submitAddresses.
                        if (isEditFlow) {
                            val data =
                                Intent().putParcelableArrayListExtra(SharedKeys.addressesKey, it)
                            activity?.setResult(Activity.RESULT_OK, data)
                            activity?.finish()
                        } else {
                            (viewModel as AddressViewModel).submitAddressRequest(PlaceMapper.toStopList(it))
                        }
                    } else {
                        context?.let { ctx ->
                            (viewModel as AddressViewModel).showInvalidAddressDialog(ctx)
                        }
                    }
                }
            }
        }
    }

    /**
     * Only forwards the list to EventTracker.trackPlacesOnly.
     */
    private fun persistAddresses(it: ArrayList<Places>) {
        EventTracker.trackPlacesOnly(it)
    }
}
