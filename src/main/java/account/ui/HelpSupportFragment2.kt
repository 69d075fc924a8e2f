/*
 * Runs a help screen that shows a paged list of the user's demands and an FAQ list, and sends taps
 * on a demand to the raise-issue activity. initData wires the list observers through
 * setupObservers, while initView watches connectivity and FAQ responses. When the raise-issue
 * activity returns RESULT_OK, the fragment tells Flutter and closes the screen. The isItemClick
 * flag links FAQ CTA taps to onResume, which then refetches issues. The hosting context must
 * implement LifecycleCallback, because onAttach casts it.
 */
package account.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.di.AccountFragmentComponent
import app.account.di.FragmentViewModels
import app.analytics5.AppRoutes
import app.analytics8.ScreenTracker
import app.base3.BaseBindingFragment
import app.callback2.ItemCallback
import app.callback2.LifecycleCallback
import app.deeplink.BaseAction
import demand.paging.DemandPagingSource
import app.demand.ui.DemandAdapter2
import app.di.ApplicationComponentAccess
import app.faq.FaqCtaNavigator
import app.flutter2.FlutterManagerHolder
import app.perf.PerformanceTracer
import app.support.IssuesViewModel
import app.tracking2.TrackingEvents
import com.tortetec.consigner.BR
import clicks.setSafeOnClickListener
import com.tortetec.weaccount.R
import com.tortetec.weaccount.ui.activity.ActivityRaiseIssue
import com.tortetec.webase.AppUtils
import com.tortetec.webase.pagePerformance.PageEnum
import com.tortetec.wecommon.response.model.DemandInfo
import databinding.FragmentHelpSupportV2Binding
import app.bridge.FlutterNativeBridge as FlutterBaseManager

open class HelpSupportFragment2 : BaseBindingFragment<FragmentHelpSupportV2Binding, IssuesViewModel>(), ItemCallback<DemandInfo> {
    private var mFragmentListener: LifecycleCallback? = null
    /**
     * Created lazily with this fragment as its ItemCallback, so row taps arrive in onItemChanged.
     */
    private val adapterViewRaiseIssueTrip by lazy { DemandAdapter2(this) }

    /**
     * Set true when an FAQ CTA is tapped and reset each time FAQs arrive, so onResume refetches
     * issues only after such a tap.
     */
    private var isItemClick = false

    /**
     * Holds the status stream that is currently observed, so setupObservers can tell by identity
     * when getDemandStatus hands back a different LiveData.
     */
    private var observedDemandStatus: LiveData<*>? = null

    override fun getVariableId(): Int =
        BR.viewModel
    override fun provideLayoutId(): Int =
        R.layout.fragment_help_support_v2

    /**
     * Registered in a field initializer so the launcher exists before the fragment starts, which
     * registerForActivityResult requires.
     */
    private var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            FlutterManagerHolder.flutterBaseManager?.invokeMethod(FlutterBaseManager.MethodChannelName.COMMUNICATION_WITH_FLUTTER, "ON_ACTIVITY_RESULT", true)
            // Posted on the main looper to run 500 ms after the Flutter call, then pops the
            // hosting activity's back stack.
            Handler(Looper.getMainLooper()).postDelayed({
                activity?.onBackPressed()
            }, 500)
        }
    }

    private fun setupObservers() {
        // The loader shown here is hidden later by the status observer or by the FAQ observer.
        showLoader()
        viewModel.fetchDemands(true)
        viewModel.fetchIssues()
        binding.rvRaiseIssueTrips.layoutManager = LinearLayoutManager(context)
        binding.rvRaiseIssueTrips.adapter = adapterViewRaiseIssueTrip

        viewModel.getDemandCount()?.observe(this) {
            // The network-state observer is registered inside the paging-source observer, once per
            // network-state stream; every state change hides the loader, not only the failure states.
            val status = viewModel.getDemandStatus()
            // A repeat emission that carries the same stream object returns early, so that stream
            // never gets a second observer.
            if (status === observedDemandStatus) return@observe
            // Detaches every observer this fragment placed on the previous stream before it
            // switches to the new one.
            observedDemandStatus?.removeObservers(this)
            observedDemandStatus = status
            status?.observe(this) {
                when (it) {
                    DemandPagingSource.NetworkState.FAILED -> {
                        // The activity check skips the message once the fragment is detached.
                        activity?.let {
                            showProgressMessage(AppUtils.resolveString(R.string.com_some_error_occured))
                        }
                    }
                    DemandPagingSource.NetworkState.INTERNET_ERROR -> {
                        activity?.let {
                            showProgressMessage(AppUtils.resolveString(R.string.internet_unavailable))
                        }
                    }
                    else -> {}
                }
                hideLoader()
            }
        }
        viewModel.getDemandList().observe(this) {
            // The adapter keeps this paged list, and initView reaches its dataSource to force a
            // reload.
            adapterViewRaiseIssueTrip.submitList(it)
        }
    }

    override fun initView() {
        // When the connection comes back and the last load did not succeed, reload the list
        observeLoading()?.observe(this) { connected ->
            if (connected == true) {
                // A null status stream or value also counts as not SUCCESS, so it triggers the
                // reload as well.
                if (viewModel.getDemandStatus()?.value != DemandPagingSource.NetworkState.SUCCESS) {
                    // Invalidating the current data source makes the paging library build a fresh
                    // source and reload from the start.
                    adapterViewRaiseIssueTrip.currentList?.dataSource?.invalidate()
                }
            }
        }
        viewModel.issuesFaq.observe(this) { response ->
            hideLoader()
            isItemClick = false
            // If the activity is not a BaseAction.ActionListener, the elvis return skips
            // rendering, after the loader is already hidden and the flag reset.
            binding.faqListView.showFaqs(
                host = AppRoutes.needHelp,
                null,
                faqs = response.data?.faqs,
                actionListener = (activity as? BaseAction.ActionListener) ?: return@observe
            ) { cta ->
                isItemClick = true
                with(FaqCtaNavigator) {
                    handleCtaForHost(
                        model = cta,
                        screenName = AppRoutes.needHelp
                    )
                }
            }
        }
    }

    override fun initData(view: View) {
        ScreenTracker.logScreenView(
            "need_help",
            HelpSupportFragment2::class.java
        )
        binding.tvViewAllRecentTrips.setSafeOnClickListener {
            TrackingEvents.trackScreenOpen()
            // Tells the host, with an empty bundle, RESULT_OK and HelpSupportFragment.viewAllType,
            // to show all recent trips.
            mFragmentListener?.onSavedState(
                Bundle(),
                Activity.RESULT_OK,
                HelpSupportFragment.viewAllType
            )
        }
        setupObservers()
    }

    /**
     * Only the item is used, and both positions are ignored. A null item is still passed on to
     * createIntent.
     */
    override fun onItemChanged(item: DemandInfo?, adapterPosition: Int, changePosition: Int) {
        context?.let {
            resultLauncher.launch(ActivityRaiseIssue.createIntent(it, item))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The nullable cast still throws ClassCastException when a non-null context does not
        // implement LifecycleCallback.
        mFragmentListener = context as LifecycleCallback?
    }

    override fun onResume() {
        super.onResume()
        // Ends the trace that create() started, and runs on every resume.
        PerformanceTracer.stopTrace(PageEnum.FM_HELP_N_SUPPORT_V2.value)
        if (isItemClick) {
            viewModel.fetchIssues()
        }
    }

    override fun prepare() {
        // Needs an attached activity, because requireActivity throws otherwise. The built
        // component then injects this fragment's dependencies.
        val accountComponent = AccountFragmentComponent.builder()
            .baseApplicationComponent(ApplicationComponentAccess.getApplicationComponent(requireActivity().applicationContext))
            .accountFragmentModule(FragmentViewModels(this))
            .build()
        accountComponent.inject(this)
    }

    companion object {
        fun create(): HelpSupportFragment2 {
            // Starts the page trace only if one is not already running, so repeated create calls
            // keep the first start time.
            PerformanceTracer.startTraceIfAbsent(PageEnum.FM_HELP_N_SUPPORT_V2.value)
            return HelpSupportFragment2()
        }
    }
}
