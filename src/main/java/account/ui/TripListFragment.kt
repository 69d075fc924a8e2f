/*
 * Shows one of two help views, chosen by a type code in its arguments: a paged list of demands or
 * a resolved-issues panel. createWithType starts a performance trace that onResume stops. initData
 * branches on the stored code, and only the list branch fetches data and observes paging status
 * and pages. Tapping a row launches ActivityRaiseIssue for a result through resultLauncher; an OK
 * result is forwarded to the Flutter side and the screen then presses back. A loading signal from
 * the base class makes the list reload by invalidating its data source, unless the last status was
 * SUCCESS.
 */
package account.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.di.AccountFragmentComponent
import app.account.di.FragmentViewModels
import app.analytics5.AppRoutes
import app.analytics8.ScreenTracker
import app.base3.BaseBindingFragment
import app.bridge.FlutterNativeBridge
import app.callback2.ItemCallback
import app.demand.ui.DemandAdapter2
import app.di.ApplicationComponentAccess
import app.flutter2.FlutterManagerHolder
import app.perf.PerformanceTracer
import app.support.IssuesViewModel
import app.tracking2.TrackingEvents
import com.tortetec.consigner.BR
import com.tortetec.weaccount.R
import com.tortetec.weaccount.ui.activity.ActivityRaiseIssue
import com.tortetec.webase.pagePerformance.PageEnum
import com.tortetec.wecommon.response.model.DemandInfo
import databinding.FragmentHelpSupportListBinding
import demand.paging.DemandPagingSource

class TripListFragment : BaseBindingFragment<FragmentHelpSupportListBinding, IssuesViewModel>(), ItemCallback<DemandInfo> {

    companion object {
        fun createWithType(type: Int): TripListFragment {
            // The trace begun here is stopped in onResume, so it spans from creation to the
            // fragment resuming.
            PerformanceTracer.startTraceIfAbsent(PageEnum.FM_HELP_N_SUPPORT_TRIP_LISTING.value)
            val args = Bundle()
            val fragment = TripListFragment()
            // The key and the codes come from HelpSupportFragment so both screens agree on them.
            args.putInt(HelpSupportFragment.actionType, type)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Lazy, so the adapter is built on first use in setupTripList or initView; passing this routes
     * row taps to onItemChanged.
     */
    private val adapterViewRaiseIssueTrip by lazy { DemandAdapter2(this) }

    override fun getVariableId(): Int = BR.viewModel

    override fun provideLayoutId(): Int = R.layout.fragment_help_support_list

    override fun prepare() {
        AccountFragmentComponent.builder()
            .baseApplicationComponent(
                ApplicationComponentAccess.getApplicationComponent(requireActivity().applicationContext)
            )
            .accountFragmentModule(FragmentViewModels(this))
            .build()
            .inject(this)
    }

    override fun initData(view: View) {
        ScreenTracker.logScreenView(AppRoutes.NEED_HELP_TRIPS, TripListFragment::class.java)
        binding.rvTrips.layoutManager = LinearLayoutManager(context)
        val args = this.arguments
        if (args != null) {
            // If no type was stored, getInt returns 0, which matches neither code, so only the
            // layout manager is set.
            val type = args.getInt(HelpSupportFragment.actionType)
            if (type == HelpSupportFragment.viewAllType) {
                binding.layoutContainer.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.background_color))
                setupTripList()
            } else if (type == HelpSupportFragment.viewResolvedType) {
                // The resolved branch only reveals a static view; it loads no list and never calls
                // setupTripList.
                binding.resolvedView.visibility = View.VISIBLE
                binding.layoutContainer.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.background_color))
            }
        }
    }

    private fun setupTripList() {
        // fetchDemands runs before the adapter and observers are attached, and the loader is
        // hidden only once a status arrives.
        showLoader()
        viewModel.fetchDemands()
        binding.rvTrips.adapter = adapterViewRaiseIssueTrip
        // Status observation begins only after getDemandCount has emitted at least once.
        viewModel.getDemandCount()?.observe(this, Observer<DemandPagingSource> { _ ->
            viewModel.getDemandStatus()?.observe(this, Observer<DemandPagingSource.NetworkState?> { state ->
                when (state) {
                    DemandPagingSource.NetworkState.FAILED -> {
                        // The activity check keeps the message from being shown once the fragment
                        // has lost its host.
                        if (activity != null) {
                            showProgressMessage(
                                com.tortetec.webase.AppUtils.resolveString(R.string.com_some_error_occured)
                            )
                        }
                    }
                    DemandPagingSource.NetworkState.INTERNET_ERROR -> {
                        if (activity != null) {
                            showProgressMessage(
                                com.tortetec.webase.AppUtils.resolveString(R.string.internet_unavailable)
                            )
                        }
                    }
                    else -> { }
                }
                // Every status, including SUCCESS and null, hides the loader.
                hideLoader()
            })
        })
        // Each PagedList emitted is handed to the adapter as a whole.
        viewModel.getDemandList().observe(this, Observer<PagedList<DemandInfo>> { agentList ->
            adapterViewRaiseIssueTrip.submitList(agentList)
        })
    }

    override fun initView() {
        observeLoading()?.observe(this, Observer<Boolean> { isLoading ->
            if (isLoading) {
                // Unless the last status was SUCCESS, invalidating the data source behind the
                // current list lets paging load a fresh one; with no list yet, the safe calls do
                // nothing.
                if (viewModel.getDemandStatus()?.value != DemandPagingSource.NetworkState.SUCCESS) {
                    adapterViewRaiseIssueTrip.currentList?.dataSource?.invalidate()
                }
            }
        })
    }

    override fun onItemChanged(data: DemandInfo?, position: Int, tag: Int) {
        // Tracking runs before the context check, so a tap is logged even when the launch is
        // skipped because the fragment has no context.
        TrackingEvents.trackItemSelected(position, data?.id)
        resultLauncher.launch(ActivityRaiseIssue.createIntent(context ?: return, data))
    }

    override fun onResume() {
        super.onResume()
        PerformanceTracer.stopTrace(PageEnum.FM_HELP_N_SUPPORT_TRIP_LISTING.value)
    }

    /**
     * Registered in a property initializer, which runs while the fragment is constructed and so
     * before the point where registering is no longer allowed; any result other than RESULT_OK is
     * ignored and the list stays open.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Let the Flutter side know a result came back, then close this screen shortly after
                FlutterManagerHolder.flutterBaseManager?.invokeMethod(
                    FlutterNativeBridge.MethodChannelName.COMMUNICATION_WITH_FLUTTER,
                    "ON_ACTIVITY_RESULT",
                    true
                )
                Handler(Looper.getMainLooper()).postDelayed({
                    // When the delay ends the fragment may already be detached; activity is then
                    // null and nothing happens.
                    val activity = this@TripListFragment.activity
                    activity?.onBackPressed()
                }, 500)
            }
        }
}
