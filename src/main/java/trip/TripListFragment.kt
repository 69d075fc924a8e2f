/*
 * Shows one tab's paged list of trips for the status string passed in the fragment arguments, and
 * sends card taps to detail, rebooking or rating screens. initData reads the status, observes the
 * view model's PagingData stream and submits it to the lazily created adapter. The adapter calls
 * back into onItemChanged, because this fragment is its ItemCallback. A rating tap stores the trip
 * id in mDemandId and asks the view model for rating data. The observer registered in initView
 * then opens RatingDialog, and its submit callback refreshes the list. isItemClick records that a
 * tap opened another screen, so onResume reloads the list once on return.
 */
package trip

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.keys.AppConstants
import analytics.keys.Resource
import app.base2.BaseActivity
import app.base3.BaseBindingFragment
import app.callback2.ItemCallback
import app.databinding2.FragmentTripListBinding
import app.deeplink.ExternalUrlOpener
import app.di.ApplicationComponentAccess
import app.mytrip.MyTripAdapter
import app.navigation3.DaggerWeQuoteFragmentComponent
import app.navigation3.FragmentViewModels
import app.perf.PerformanceTracer
import app.prefs.AppPreferences
import app.query.DemandScreen2
import app.query.EventTracker
import clicks.setSafeOnClickListener
import com.tortetec.webase.AppUtils
import com.tortetec.webase.pagePerformance.PageEnum
import com.tortetec.wecommon.response.RatingResponse
import com.tortetec.wequote.R
import com.tortetec.wequote.feature.demandOrder.ui.activity.ActivityQuareVex
import com.tortetec.wequote.feature.multiAddress.ui.activity.ActivityDemandAddressEntry
import com.tortetec.wequote.feature.myTrip.bean.MyTripInfo
import com.tortetec.wequote.feature.ndc.ui.activity.ActivityDemandCreation
import com.tortetec.wequote.feature.elveZo.ui.activity.ActivityElveZoCreation
import feedback.RatingDialog
import app.trip.expense.ResourceProvider
import com.tortetec.consigner.BR
import app.trip.TripListViewModel

class TripListFragment : BaseBindingFragment<FragmentTripListBinding, TripListViewModel>(),
    RatingDialog.RatingSubmitListener, ItemCallback<MyTripInfo> {

    /**
     * Trip id from the last rating tap. handleRatingResult runs later, when the fetchRating result
     * is observed, and passes this id to RatingDialog.
     */
    private var mDemandId: Long? = null
    /**
     * Set by openTripDetails and selectTrip but not by openElveZo. onResume refreshes the list
     * once while it is true, then clears it.
     */
    private var isItemClick = false

    /**
     * Created on first use, so the RecyclerView, the load-state listener, the rating callback and
     * onResume all share one adapter instance. The adapter gets this fragment as its item
     * callback.
     */
    private val demandListAdapterDelegate by lazy { MyTripAdapter(this) }
    private fun getDemandListAdapter() = demandListAdapterDelegate

    override fun provideLayoutId(): Int {
        return R.layout.fragment_my_trip_list
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Does nothing unless the host is a BaseActivity. There, the list is refreshed whether or not
     * the trip was rated. Only isRated true with a rating of exactly 5f also opens the activity's
     * rating dialog; for example, 4f with isRated true only refreshes.
     */
    override fun onRatingSubmitted(demandId: Long?, rating: Float?, isRated: Boolean?) {
        val activity = activity
        if (activity is BaseActivity<*, *>) {
            if (isRated == true) {
                if (rating == 5f) {
                    (activity).showRatingDialog(demandId)
                }
            }
            getDemandListAdapter().refresh()
        }
    }

    override fun initView() {
        // Observed with this fragment as lifecycle owner; each rating result requested by
        // fetchRating arrives here.
        viewModel.getRatingObserver().observe(this) {
            handleRatingResult(it)
        }
    }


    /**
     * Submitting data before setupRecyclerView attaches the adapter still works, because the lazy
     * delegate returns the same adapter instance both times.
     */
    override fun initData(view: View) {
        loadTripsFromArguments()
        setupRecyclerView()
        setupHeaderBanner()
    }

    private fun loadTripsFromArguments() {
        // With no status argument, no stream is observed and the list never receives pages.
        val status = arguments?.getString(AppConstants.READER.status)
        status?.let {
            viewModel.getTripsByStatus(it)
                .observe(this) { tripsData ->
                    submitTrips(tripsData)
                }
        }
    }

    private fun submitTrips(tripsData: PagingData<MyTripInfo>?) {
        tripsData?.let {
            // Passing the fragment lifecycle scopes the paging collection to it; null emissions
            // are skipped.
            getDemandListAdapter().submitData(lifecycle, it)
        }
    }

    private fun setupRecyclerView() {
        binding.rvTrips.apply {
            // nothing else gives the list its layout manager (the scroll listener below reads it as one)
            layoutManager = LinearLayoutManager(context)
            adapter = getDemandListAdapter()
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Shows the back-to-top button once the first fully visible row is past index
                    // 2, for example 3. It is hidden for 0 to 2, and for -1 when no row is fully
                    // visible. Visibility is only written when it actually changes.
                    val position =
                        (binding.rvTrips.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                    if (position > 2) {
                        if (binding.ivBackToTop.visibility != View.VISIBLE)
                            binding.ivBackToTop.visibility = View.VISIBLE
                    } else {
                        if (binding.ivBackToTop.visibility != View.GONE)
                            binding.ivBackToTop.visibility = View.GONE
                    }
                }
            })
        }
        // The loader follows the combined refresh state, so it stays up while any refresh is
        // loading.
        getDemandListAdapter().addLoadStateListener { loadState ->
            if (loadState.refresh is LoadState.Loading)
                showLoader()
            else
                hideLoader()
            // Empty view only when loading has finished and the list has no items
            if (loadState.source.refresh is LoadState.NotLoading
                && loadState.append.endOfPaginationReached
                && getDemandListAdapter().itemCount <= 0
            )
                binding.layoutEmpty.visibility = View.VISIBLE
            else
                binding.layoutEmpty.visibility = View.GONE
        }

        binding.ivBackToTop.setSafeOnClickListener {
            binding.rvTrips.smoothScrollToPosition(0)
        }
        // Starts address entry with an empty address list, marked as coming from the trip list.
        binding.btnBookTruck.setSafeOnClickListener {
            startActivity(
                ActivityDemandAddressEntry.createIntent(
                    requireContext(),
                    ArrayList(),
                    true,
                    isMyTrip = true
                )
            )
        }
    }

    private fun setupHeaderBanner() {
        val ptlDetail = AppPreferences.getPtlDetail()
        // Without stored detail, the header keeps its layout-defined visibility. With detail, it
        // is hidden if either URL is empty, for example a banner URL with no link URL. The image
        // and click handler are still set in that case, and the refresh event is only reported
        // when the header is visible.
        ptlDetail?.let { detail ->
            binding.ivPtlHeader.visibility =
                if (TextUtils.isEmpty(detail.myTripBannerUrl) || TextUtils.isEmpty(detail.myTripUrl)) View.GONE else View.VISIBLE
            with(AppUtils) { binding.ivPtlHeader.loadImageFromBase(detail.myTripBannerUrl) }
            binding.ivPtlHeader.setSafeOnClickListener {
                context?.let { context -> with(ExternalUrlOpener) { context.openUrl(detail.myTripUrl, "my_trip") } }
                DemandScreen2.bindOpenAction()
            }
            if (binding.ivPtlHeader.visibility == View.VISIBLE) {
                DemandScreen2.bindRefreshAction()
            }
        }
    }

    /**
     * eventType 0 means the card body, 1 the primary CTA and any other value the secondary CTA.
     * The resulting action string picks the handler, and a null or unmatched action is ignored.
     * The four detail-style actions all lead to openTripDetails.
     */
    override fun onItemChanged(demand: MyTripInfo?, position: Int, eventType: Int) {
        val ctaType = when (eventType) {
            0 -> AppConstants.READER.ctaCardDetail
            1 -> demand?.primaryCta?.action
            else -> demand?.secondaryCta?.action
        }
        when (ctaType) {
            AppConstants.READER.ctaDemandTrack -> {
                openTripDetails(demand, position)
            }
            AppConstants.READER.ctaDemandConfirm -> {
                openTripDetails(demand, position)
            }
            AppConstants.READER.ctaDemandDetail -> {
                openTripDetails(demand, position)
            }
            AppConstants.READER.ctaCardDetail -> {
                openTripDetails(demand, position)
            }
            AppConstants.READER.ctaBookAgain -> {
                openElveZo(demand)
            }
            AppConstants.READER.ctaRating -> {
                selectTrip(demand)
            }
        }
    }

    private fun openTripDetails(demand: MyTripInfo?, position: Int) {
        // The tap is tracked and isItemClick is set before the activity null check, so both happen
        // even when the fragment is detached and nothing opens.
        EventTracker.trackFilterCount(demand?.id?.toString(), position, demand?.state?.desc)
        isItemClick = true
        val activity = activity ?: return
        // Trips still in a searching or price-confirmation state reopen the creation flow in
        // trip-listing mode. Any other state, including a null trip, opens ActivityQuareVex after
        // calling startTraceIfAbsent for the DEMAND_DETAILS page.
        when (demand?.tripState) {
            "SEARCHING_VEHICLE", "PRICE_CONFIRMATION", "SEARCHING_PRICE" -> {
                startActivity(
                    ActivityDemandCreation.buildIntent(
                        requireContext(),
                        demand?.id,
                        tripListing = true
                    )
                )
            }
            else -> {
                startActivity(
                    PerformanceTracer.startTraceIfAbsent(PageEnum.DEMAND_DETAILS.value).run {
                        ActivityQuareVex.createIntent(
                            requireContext(),
                            demand?.id
                        )
                    }
                )
            }
        }
    }

    private fun selectTrip(demand: MyTripInfo?) {
        isItemClick = true
        // The response is delivered through the observer set up in initView, which reads
        // mDemandId.
        viewModel.fetchRating(demand?.id)
        mDemandId = demand?.id
    }

    private fun openElveZo(demand: MyTripInfo?) {
        context?.let {
            startActivity(ActivityElveZoCreation.createIntent(it, demand?.id))
        }
    }

    /**
     * On SUCCESS, shows RatingDialog with the stored id and response data, with this fragment as
     * submit listener. Any other status shows the result message, or a generic error string when
     * that message is null.
     */
    private fun handleRatingResult(result: Resource<RatingResponse>) {
        if (result.status == Resource.Status2.SUCCESS) {
            RatingDialog.newInstance(
                mDemandId, result.data,
                RatingDialog.getSourceName(), listener = this, extras = null
            )
                .show(childFragmentManager, RatingDialog::class.java.simpleName)
        } else
            showProgressMessage(result.message ?: ResourceProvider.getStringResource(R.string.com_some_error_occured))
    }

    override fun onResume() {
        super.onResume()
        DemandScreen2.bindDismissAction()
        // Stops the TRIP_LISTING trace that the pager starts when it creates each page.
        PerformanceTracer.stopTrace(PageEnum.TRIP_LISTING.value)
        if (isItemClick) {
            getDemandListAdapter().refresh()
            isItemClick = false
        }
    }


    companion object {
        /**
         * The status is stored under AppConstants.READER.status, the same key that
         * loadTripsFromArguments reads.
         */
        fun newInstance(status: String): TripListFragment {
            val bundle = Bundle()
            val fragment = TripListFragment()
            bundle.putString(AppConstants.READER.status, status)
            fragment.setArguments(bundle)
            return fragment
        }
    }

    /**
     * Builds the fragment's Dagger component from the application component and a
     * FragmentViewModels module, then injects this fragment.
     */
    override fun prepare() {
        DaggerWeQuoteFragmentComponent.builder()
            .setBaseApplicationComponent(ApplicationComponentAccess.getApplicationComponent(requireActivity().applicationContext))
            .setWeQuoteFragmentModule(FragmentViewModels(this))
            .build()
            .inject(this)
    }
}
